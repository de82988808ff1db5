/*
 * An immutable stored row: AppEntryDaoImpl builds one from each cursor row and writes entries
 * back, treating id 0 as not yet stored.
 */
package app.core;

import android.content.ComponentName;

/**
 * A stored app entry: row id, activity component, user serial, flag bits, time it was written
 * and how often it was launched.
 */
public class AppEntry {
    public final int id;
    public final String packageName;
    public final String className;
    public final long serial;
    public final int flags;
    public final long time;
    public final int launchCount;
    public final ItemKey key;

    public AppEntry(int id, String packageName, String className, long serial, int flags, long time, int launchCount) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.serial = serial;
        this.flags = flags;
        this.time = time;
        this.launchCount = launchCount;
        // The key pairs a ComponentName built from the package and class with the user serial, so
        // the same activity under two users gives two keys. It is built once here, in the
        // constructor.
        this.key = new ItemKey(new ComponentName(packageName, className), serial);
    }
}
