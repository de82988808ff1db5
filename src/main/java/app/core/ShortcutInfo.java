/*
 * Plain value of a pinned shortcut; ShortcutItem builds its item key from id and reports enabled
 * as its own enabled state.
 */
package app.core;

/** A pinned shortcut of a snapshot: id, package, label and whether it is enabled. */
public class ShortcutInfo {
    public final int id;
    public final String packageName;
    public final String label;
    public final boolean enabled;

    public ShortcutInfo(int id, String packageName, String label, boolean enabled) {
        this.id = id;
        this.packageName = packageName;
        this.label = label;
        this.enabled = enabled;
    }
}
