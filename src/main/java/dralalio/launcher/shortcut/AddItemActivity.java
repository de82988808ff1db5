package dralalio.launcher.shortcut;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.core.IconProvider;
import app.core.JbXMRG8pSD6iTvTlENZGIVGr7;
import app.core.N1Lc1n8wPkugC3daNBZYuB;
import app.core.UserProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Takes a shortcut or widget that an app asks to pin (LauncherApps.PinItemRequest). */
public class AddItemActivity extends Activity {
    /** The request type a pin of a shortcut has (LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT). */
    public static final int MODE = LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT;

    public Lazy<Object> userProvider = LazyKt.lazy(() -> fromKoin(UserProvider.class));
    public Lazy<Object> iconProvider = LazyKt.lazy(() -> fromKoin(IconProvider.class));
    public LauncherApps.PinItemRequest pinItemRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pinItemRequest = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
    }

    /** The widget's preview the requesting app sent along, or null. */
    public static RemoteViews getPreviewViews(LauncherApps.PinItemRequest request) {
        Bundle extras = request == null ? null : request.getExtras();
        return extras == null ? null : (RemoteViews) extras.getParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW);
    }

    private static Object fromKoin(Class<?> type) {
        return JbXMRG8pSD6iTvTlENZGIVGr7.NVWQvD8H2vJcbyV7SixvZuivwhwJ().yvDYRE8RFSS00l.IvFeSsnXDosPH9fNYr9A191IO3VR
                .eSJGrvKPBPitfKIQMS3pC(N1Lc1n8wPkugC3daNBZYuB.eSJGrvKPBPitfKIQMS3pC(type), null, null);
    }
}
