/*
 * Carries the URL of an account request while it is assembled: `AuthHelper.prepare` sets the base,
 * then path segments are appended.
 */
package app.core;

import android.net.Uri;

/** An account-server request being built: its URL. */
public final class AuthCallback {
    public Uri.Builder url = new Uri.Builder();

    public void appendPath(String segment) {
        url.appendPath(segment);
    }
}
