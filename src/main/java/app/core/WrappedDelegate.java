/*
 * Adapts the platform accessibility callbacks to a DelegateWrapper. The view calls this delegate,
 * and each override forwards the same host and arguments to the matching wrapper method, returning
 * its result where there is one. Only node info changes shape on the way, being wrapped in
 * AccessibilityNodeInfoCompat. No override calls the superclass, so the platform's default
 * handling runs only if the wrapper invokes it.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The platform delegate a view holds for a DelegateWrapper (androidx AccessibilityDelegateAdapter). */
public final class WrappedDelegate extends View.AccessibilityDelegate {
    public final DelegateWrapper wrapper;

    public WrappedDelegate(DelegateWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return wrapper.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        wrapper.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The compat object wraps the platform node rather than copying it, so changes the wrapper
        // makes land on the node the view reports.
        wrapper.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        wrapper.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return wrapper.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        wrapper.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        wrapper.sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return wrapper.performAccessibilityAction(host, action, args);
    }
}
