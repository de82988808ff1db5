/*
 * Wraps the SecretKey that SessionDecoder passes to the AES-GCM cipher; the field is final.
 */
package app.core;

import javax.crypto.SecretKey;

/** The AES key of the legacy session file. */
public final class SessionKey {
    public final SecretKey key;

    public SessionKey(SecretKey key) {
        this.key = key;
    }
}
