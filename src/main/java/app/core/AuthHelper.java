/*
 * Single shared helper that points account requests at the server address read from a system
 * property, with a built-in default.
 */
package app.core;

/** Authentication helper; one shared instance. */
public final class AuthHelper implements AuthType {
    public static final AuthHelper INSTANCE = new AuthHelper();

    private AuthHelper() {}

    /** Starts an account request at the account server's address (setting "launcher.account.url"). */
    public static void prepare(AuthCallback request) {
        // Replaces the whole builder, so segments appended before this call are lost; call this
        // first, then `appendPath`.
        request.url = android.net.Uri.parse(System.getProperty("launcher.account.url", "http://localhost:8080/account")).buildUpon();
    }
}
