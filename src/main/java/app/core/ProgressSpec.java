/*
 * Immutable progress-bar values. Nothing here checks that progress lies between 0 and max, and
 * label can be any object or null.
 */
package app.core;

/** A dialog's progress bar: progress of max steps, with an optional label under it. */
public final class ProgressSpec {
    public final int max;
    public final int progress;
    public final Object label;

    public ProgressSpec(int max, int progress, Object label) {
        this.max = max;
        this.progress = progress;
        this.label = label;
    }
}
