/*
 * Carries one Factory in a final field, fixed at construction.
 */
package app.core;

/** Holds a Factory. */
public final class Wrapper {
    public final Factory factory;

    public Wrapper(Factory factory) {
        this.factory = factory;
    }
}
