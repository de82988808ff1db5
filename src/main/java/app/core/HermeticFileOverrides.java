/*
 * A single get() call returns the overrides object, typed only as Object.
 */
package app.core;

/** Supplies the flag overrides (a Supplier role). */
public interface HermeticFileOverrides {
    Object get();
}
