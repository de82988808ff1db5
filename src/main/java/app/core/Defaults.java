/*
 * Built once when the class loads; every caller shares the same Factory.
 */
package app.core;

/** Shared defaults of the launcher item model: the item factory over an empty source. */
public final class Defaults {
    public static final Factory itemFactory = new Factory(new Source());

    private Defaults() {}
}
