/*
 * decode takes Base64 text, splits it into IV and ciphertext and returns the AES-GCM plaintext as
 * UTF-8; every Base64 or crypto error is turned into DecException.
 */
package app.core;

import android.util.Base64;

import dralalio.launcher.util.exception.DecException;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Decrypts the legacy session file. Its format is not known: this reads the plainest form, Base64
 * of a 12-byte IV followed by the AES-GCM ciphertext of the session's UTF-8 text.
 */
public final class SessionDecoder {
    private SessionDecoder() {}

    public static String decode(String content, SessionKey key) throws DecException {
        try {
            // trim drops surrounding whitespace such as a trailing newline; Base64.decode throws
            // IllegalArgumentException on malformed input, which the catch below handles.
            byte[] data = Base64.decode(content.trim(), Base64.DEFAULT);
            // Lengths 13 to 27 pass this check but are shorter than IV plus the 16-byte tag, so
            // doFinal fails and the catch turns that into DecException.
            if (data.length <= 12) {
                throw new DecException("Session data too short", null);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV and 128 is the tag length in bits; a wrong key or
            // altered data makes doFinal throw AEADBadTagException.
            cipher.init(Cipher.DECRYPT_MODE, key.key, new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
            throw new DecException("Cannot decrypt session", e);
        }
    }
}
