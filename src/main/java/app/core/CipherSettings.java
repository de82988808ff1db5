/*
 * Makes a ready AES cipher for backup files from two settings. The key is computed again on each
 * call from the version alone, so reading a backup needs the same version it was written with. The
 * caller supplies an IV of ivLength bytes, and decryption needs the same IV that encryption used.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * How a backup is encrypted: AES, CBC or (gcm) GCM, with a key derived from the format version
 * alone so that any install can restore the backup. It keeps the contents from plain reading,
 * not from someone who has this code.
 */
public final class CipherSettings {
    public final int version;
    public final boolean gcm;

    public CipherSettings(int version, boolean gcm) {
        this.version = version;
        this.gcm = gcm;
    }

    public int ivLength() {
        // 12 bytes is the standard GCM nonce size; CBC needs one AES block, which is 16 bytes.
        return gcm ? 12 : 16;
    }

    /** A cipher for Cipher.ENCRYPT_MODE or DECRYPT_MODE with this IV. */
    public Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        // SHA-256 yields 32 bytes, so the key is an AES-256 key.
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(("dralalio.launcher.backup.v" + version).getBytes(StandardCharsets.UTF_8));
        // GCM appends a 128-bit tag, so the ciphertext is 16 bytes longer than the plaintext, and
        // decrypting altered data throws AEADBadTagException at doFinal.
        AlgorithmParameterSpec spec = gcm ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
        // CBC with PKCS5 padding rounds output up to a multiple of 16, and an IV that is not
        // exactly 16 bytes makes init throw.
        Cipher cipher = Cipher.getInstance(gcm ? "AES/GCM/NoPadding" : "AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), spec);
        return cipher;
    }
}
