/*
 * Static helpers that read and set a view's accessibility delegate and announce changes.
 * setAccessibilityDelegate wraps a DelegateWrapper in a WrappedDelegate, so the view calls back
 * into the wrapper. refreshAccessibility chooses between a live-region event and a parent
 * notification.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Field;

/** androidx ViewCompat's accessibility-delegate helpers. */
public final class ViewAccessibility {
    private ViewAccessibility() {}

    /** The view's platform delegate; before API 29 it is read from the view's field. */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        // The public getter exists from API 29 on; older releases keep the delegate only in a
        // private field.
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        try {
            // Reads a hidden field by reflection. When the field can't be found or read, the
            // method returns null, the same answer as for a view with no delegate.
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            return (View.AccessibilityDelegate) field.get(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void setAccessibilityDelegate(View view, DelegateWrapper wrapper) {
        view.setAccessibilityDelegate(new WrappedDelegate(wrapper));
    }

    /**
     * Tells accessibility services the view changed: a live region sends its own content-changed
     * event, other views report it to their parent. Nothing is sent while accessibility is off.
     */
    public static void refreshAccessibility(View view, int changeType) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing manager is treated the same as accessibility being switched off.
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        // A live region announces its own changes, so the event is sent from the view itself.
        if (view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            // changeType goes through unchanged as the event's content-change flags.
            event.setContentChangeTypes(changeType);
            // The unchecked send skips the enabled check, which already ran above.
            view.sendAccessibilityEventUnchecked(event);
        } else if (view.getParent() != null) {
            // A detached view with no parent sends no notification at all.
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
