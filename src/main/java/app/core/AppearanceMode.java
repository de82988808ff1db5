/*
 * An immutable int box that accepts any value, with no range check.
 */
package app.core;

/** A boxed appearance mode (Kotlin value class); 1 is the non-standard mode. */
public final class AppearanceMode {
    public final int value;

    public AppearanceMode(int value) {
        this.value = value;
    }
}
