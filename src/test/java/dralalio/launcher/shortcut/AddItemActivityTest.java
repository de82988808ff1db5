/*
 * Feeds AddItemActivity a widget pin request built on a hand-made IPinItemRequest binder whose
 * answers the test controls. The activity must show the widget's label and a preview icon sized
 * from the widget's minimum width. Pressing add must accept the request and finish the activity.
 */
package dralalio.launcher.shortcut;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.core.BitmapIconDrawable;

import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddItemActivityTest {
    @Test
    public void widgetRequestShowsPreviewAndAddAccepts() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo widget = new AppWidgetProviderInfo();
        widget.providerInfo = new ActivityInfo();
        widget.providerInfo.nonLocalizedLabel = "Clock";
        widget.minWidth = TypedValue.createComplexDimension(120, 0);  // px
        // Unit 0 is COMPLEX_UNIT_PX, so both minimums stay raw pixels and do not scale with
        // density.
        widget.minHeight = TypedValue.createComplexDimension(60, 0);
        Bundle extras = new Bundle();
        // The preview travels in the request's extras under EXTRA_APPWIDGET_PREVIEW, built from
        // one of the app's own layouts so that it can inflate in this context.
        extras.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(ctx.getPackageName(), R.layout.dialog_sheet_message));
        // A one-element array, because the anonymous binder cannot assign a local boolean but can
        // set an array element the test reads afterwards.
        boolean[] accepted = {false};
        IPinItemRequest inner = new IPinItemRequest.Stub() {
            public boolean isValid() { return true; }
            public boolean accept(Bundle options) { return accepted[0] = true; }
            // A widget request carries no shortcut.
            public ShortcutInfo getShortcutInfo() { return null; }
            public AppWidgetProviderInfo getAppWidgetProviderInfo() { return widget; }
            public Bundle getExtras() { return extras; }
        };
        // Typed as an app-widget request, matching the widget info and extras that the binder
        // returns.
        Intent intent = new Intent().putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, new LauncherApps.PinItemRequest(inner,
                LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET));
        AddItemActivity activity = Robolectric.buildActivity(AddItemActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main looper during setup, so the label and
        // preview are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Clock", ((TextView) activity.findViewById(R.id.add_item_label)).getText().toString());
        BitmapIconDrawable preview = (BitmapIconDrawable) ((ImageView) activity.findViewById(R.id.add_item_icon)).getDrawable();
        // 120 is the minimum width set above, so the preview bitmap is sized from minWidth.
        assertEquals(120, preview.getBitmap().getWidth());
        activity.findViewById(R.id.add_item_add).performClick();
        assertTrue(accepted[0]);
        assertTrue(activity.isFinishing());
    }
}
