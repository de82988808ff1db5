/*
 * Mutable analytics fields; tag starts null and kind starts at 0 until they are set.
 */
package app.core;

/** What analytics records of a dialog: its screen tag and kind. */
public final class DialogSettings {
    public String tag;
    public int kind;
}
