/*
 * Index 0..15 gives that nibble's digit, e.g. CHARS[10] is 'a'.
 */
package app.core;

/** The lower-case hex digits. */
public final class HexDigits {
    private HexDigits() {}

    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
