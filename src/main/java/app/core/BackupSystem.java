/*
 * Holds the context and the live preferences, and makes one `BackupTask` per user; a task reads
 * the preferences only when it executes, not when it is created.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Backs up the app's preferences per user, into the preferences file "backup_user_<id>". */
public final class BackupSystem {
    public final Context context;
    public final SharedPreferences preferences;

    public BackupSystem(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** overwrite false keeps a backup the user already has. */
    public BackupTask createTask(int userId, boolean overwrite) {
        return new BackupTask(this, userId, overwrite);
    }
}
