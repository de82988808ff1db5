/*
 * Shows a confirmation screen for a pin request sent by another app. A shortcut is wrapped in a
 * ShortcutItem with its user's serial number and icon, while a widget passes its provider info.
 * Either way, a background task's result later fills in the icon and label. Add accepts the
 * request and closes the screen; Cancel only closes it, leaving the request unaccepted.
 */
package dralalio.launcher.shortcut;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.core.AppContainer;
import app.core.Coroutines;
import app.core.IconProvider;
import app.core.ObjectResolver;
import app.core.ShortcutInfo;
import app.core.ShortcutItem;
import app.core.SuspendTask;
import app.core.UserProvider;

import dralalio.launcher.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Takes a shortcut or widget that an app asks to pin (LauncherApps.PinItemRequest). */
public class AddItemActivity extends Activity {
    /** The request type a pin of a shortcut has (LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT). */
    public static final int MODE = LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT;

    /**
     * Both providers are resolved from the container only on first access, not when the activity
     * is built.
     */
    public Lazy<Object> userProvider = LazyKt.lazy(() -> fromKoin(UserProvider.class));
    public Lazy<Object> iconProvider = LazyKt.lazy(() -> fromKoin(IconProvider.class));
    public LauncherApps.PinItemRequest pinItemRequest;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pinItemRequest = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        // With no pin request in the intent, no layout is set and no button is wired.
        if (pinItemRequest == null) {
            return;
        }
        setContentView(R.layout.add_item);
        TextView label = findViewById(R.id.add_item_label);
        ImageView icon = findViewById(R.id.add_item_icon);
        SuspendTask task;
        // Only the shortcut type matches here; any other request type, such as a widget pin, takes
        // the else branch.
        if (pinItemRequest.getRequestType() == MODE) {
            android.content.pm.ShortcutInfo info = pinItemRequest.getShortcutInfo();
            // The short label shows at once. The icon drawable is requested at density 0, meaning
            // the default density, and goes into the item.
            label.setText(info.getShortLabel());
            // The item's key takes an int id, so the shortcut's string id is hashed.
            ShortcutItem item = new ShortcutItem(
                    new ShortcutInfo(info.getId().hashCode(), info.getPackage(), String.valueOf(info.getShortLabel()), info.isEnabled()),
                    getSystemService(UserManager.class).getSerialNumberForUser(info.getUserHandle()),
                    getSystemService(LauncherApps.class).getShortcutIconDrawable(info, 0));
            // The fourth argument tells the kind apart: 0 for the shortcut item built above, 1 for
            // a widget's provider info below.
            task = new SuspendTask(this, item, null, 0);
        } else {
            task = new SuspendTask(this, pinItemRequest.getAppWidgetProviderInfo(this), null, 1);
        }
        kotlinx.coroutines.Deferred<?> shown = Coroutines.async(scope, true, false, task).deferred;
        shown.invokeOnCompletion(cause -> {
            // The value is either a Pair of drawable and label, which replaces both views, or a
            // drawable alone, which replaces only the icon.
            Object result = shown.getCompleted();
            if (result instanceof Pair) {
                icon.setImageDrawable((Drawable) ((Pair<?, ?>) result).getFirst());
                label.setText((String) ((Pair<?, ?>) result).getSecond());
            } else {
                icon.setImageDrawable((Drawable) result);
            }
            return Unit.INSTANCE;
        });
        findViewById(R.id.add_item_add).setOnClickListener(v -> {
            pinItemRequest.accept();
            finish();
        });
        findViewById(R.id.add_item_cancel).setOnClickListener(v -> finish());
    }

    /** The widget's preview the requesting app sent along, or null. */
    public static RemoteViews getPreviewViews(LauncherApps.PinItemRequest request) {
        // A null request and a request with no extras both give null rather than throwing.
        Bundle extras = request == null ? null : request.getExtras();
        return extras == null ? null : (RemoteViews) extras.getParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW);
    }

    /**
     * Resolves by Kotlin class from the container's root with no qualifier or parameters.
     */
    private static Object fromKoin(Class<?> type) {
        return ((ObjectResolver) AppContainer.current().registry.root)
                .resolve(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
