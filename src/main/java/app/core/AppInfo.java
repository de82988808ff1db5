/*
 * An immutable record of a launchable app: the fields of AppEntry without the time and with a
 * label added. All are set once in the constructor and none is checked, so the label or the names
 * may be null.
 */
package app.core;

/** A launchable app of a snapshot: id, component, user serial, label, flag bits and launch count. */
public class AppInfo {
    public final int id;
    public final String packageName;
    public final String className;
    public final long serial;
    public final String label;
    public final int flags;
    public final int launchCount;

    public AppInfo(int id, String packageName, String className, long serial, String label, int flags, int launchCount) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.serial = serial;
        this.label = label;
        this.flags = flags;
        this.launchCount = launchCount;
    }
}
