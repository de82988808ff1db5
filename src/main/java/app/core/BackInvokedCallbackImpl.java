/*
 * Adapts a `BackAction` to the platform's `OnBackInvokedCallback`, so each back event the platform
 * delivers runs the action once.
 */
package app.core;

import android.window.OnBackInvokedCallback;

/** A platform back callback that runs its BackAction (kind 0 is the only kind). */
public final class BackInvokedCallbackImpl implements OnBackInvokedCallback {
    private final int kind;
    private final BackAction action;

    public BackInvokedCallbackImpl(int kind, BackAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.invoke();
    }
}
