/*
 * Checked, so callers must catch or declare it; only a cause is kept, and the message comes from
 * the cause's toString.
 */
package com.google.android.libraries.identity.googleid;

/** googleid's checked exception for a credential bundle that cannot be read. */
public class GoogleIdTokenParsingException extends Exception {
    public GoogleIdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
