/*
 * A holder for one shared ContextKey, named "state".
 */
package app.core;

/** The key of a ContextOwner's ViewState. */
public final class StateKeys {
    private StateKeys() {}

    public static final ContextKey STATE = new ContextKey("state");
}
