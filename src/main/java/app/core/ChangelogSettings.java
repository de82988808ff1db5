/*
 * A plain immutable value: four ints fixed at construction, with no range check on count.
 */
package app.core;

/** Changelog settings: title, subtitle and footer string ids, and the number of changelog entries. */
public class ChangelogSettings {
    public final int title;
    public final int subtitle;
    public final int footer;
    public final int count;

    public ChangelogSettings(int title, int subtitle, int footer, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.count = count;
    }
}
