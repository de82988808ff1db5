/*
 * The no-arg form keeps the default behaviour, while the other forwards to the view's given
 * AccessibilityDelegate.
 */
package app.core;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

/** androidx AccessibilityDelegateCompat, optionally over a view's original delegate. */
public class DelegateWrapper extends AccessibilityDelegateCompat {
    public DelegateWrapper() {
        super();
    }

    public DelegateWrapper(View.AccessibilityDelegate original) {
        super(original);
    }
}
