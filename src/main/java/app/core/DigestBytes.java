/*
 * Wraps raw digest bytes in an okio ByteString once, at construction, and gives their standard
 * Base64 text on demand.
 */
package app.core;

import okio.ByteString;

/** okio's ByteString over a digest, for its Base64 form. */
public final class DigestBytes {
    private final ByteString bytes;

    public DigestBytes(byte[] data) {
        this.bytes = ByteString.of(data);
    }

    public String toBase64() {
        return bytes.base64();
    }
}
