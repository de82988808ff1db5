/*
 * Names one slot in a ContextOwner's map.
 */
package app.core;

/** The key of one value a ContextOwner holds. */
public final class ContextKey {
    /**
     * equals is not overridden, so two keys with the same name are still different keys.
     */
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }
}
