/*
 * Reads the owner's values map; an absent key and a stored null both give null.
 */
package app.core;

/** Looks up a ContextOwner's value; null when it holds none. */
public final class Resolver {
    private Resolver() {}

    public static Object resolve(ContextOwner owner, ContextKey key) {
        return owner.values.get(key);
    }
}
