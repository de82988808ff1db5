/*
 * derive hashes the package name, a slash and the key name, as UTF-8, with SHA-256, and uses the
 * 32-byte digest as the AES key.
 */
package app.core;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

/**
 * Derives the legacy session key. Its derivation is not known here: this is a plain one, the
 * SHA-256 of the package name and the key name as an AES-256 key.
 */
public final class SessionKeys {
    private SessionKeys() {}

    public static SessionKey derive(Context context, String keyName) throws NoSuchAlgorithmException {
        // The slash separates the two parts in the hashed text; the same package and key name
        // always give the same key, so it is rebuilt on each call and never stored.
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((context.getPackageName() + "/" + keyName).getBytes(StandardCharsets.UTF_8));
        return new SessionKey(new SecretKeySpec(hash, "AES"));
    }
}
