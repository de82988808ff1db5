/*
 * Cuts a key after its last dot.
 */
package app.core;

/** String helpers of Kotlin's stdlib. */
public final class StringOps {
    private StringOps() {}

    /**
     * substringAfterLast('.') of key; defaults bit 2 (Kotlin's $default mask) keeps the whole key
     * when it has no dot, the only form the code uses.
     */
    public static String derive(int defaults, String key) {
        // With no dot lastIndexOf is -1, so the whole key returns; "a.b.c" gives c.
        return key.substring(key.lastIndexOf('.') + 1);
    }
}
