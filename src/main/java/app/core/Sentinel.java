/*
 * The private constructor keeps INSTANCE the only object of this class, so == against it is enough
 * to recognise it.
 */
package app.core;

/** The marker object that a holder compares against before adding an entry. */
public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {}
}
