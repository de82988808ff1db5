/*
 * AuthHelper.prepare runs first, so the two segments follow its setup in order and end in
 * invite/redeem.
 */
package app.core

/** Sets the invite redemption address: the backend's (setting "launcher.account.url") + invite/redeem. */
class InviteListener {
    fun configure(request: AuthCallback) {
        AuthHelper.prepare(request)
        request.appendPath("invite")
        request.appendPath("redeem")
    }
}
