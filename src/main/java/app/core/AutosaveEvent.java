/*
 * Immutable pair of strings, a key and its value, for one scenario value to save.
 */
package app.core;

/** A scenario value to save as the user moves on. */
public final class AutosaveEvent {
    public final String key;
    public final String value;

    public AutosaveEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
