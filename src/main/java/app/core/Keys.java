/*
 * One shared constant key under which a Context is stored and looked up.
 */
package app.core;

/** The key of a ContextOwner's Context. */
public final class Keys {
    private Keys() {}

    public static final ContextKey CONTEXT = new ContextKey("context");
}
