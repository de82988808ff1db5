/*
 * Stateless singleton, reachable only through INSTANCE.
 */
package app.core;

/** A shared default marker object; instances have no state. */
public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {}
}
