/*
 * Holds the space above a dialog's content, in dp.
 */
package app.core;

/** How a dialog places its content layout: the space above it, in dp. */
public final class ContentSpec {
    public final int spacingDp;

    public ContentSpec(int spacingDp) {
        this.spacingDp = spacingDp;
    }
}
