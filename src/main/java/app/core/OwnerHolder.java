/*
 * The source returns its key at once, so resolve("a") then resolve("b") both give "a", the first
 * key cached.
 */
package app.core;

/** The shared Owner whose source resolves a key to the key itself. */
public final class OwnerHolder {
    public static final Owner INSTANCE = new Owner((key, completion) -> key);

    private OwnerHolder() {}
}
