/*
 * Copies every supported entry of the live preferences into the user's backup file, replacing its
 * contents, unless a backup already exists and `overwrite` is off.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/** One user's preferences backup (see BackupSystem); execute is a suspend function that finishes at once. */
public final class BackupTask {
    public final BackupSystem system;
    public final int userId;
    public final boolean overwrite;

    public BackupTask(BackupSystem system, int userId, boolean overwrite) {
        this.system = system;
        this.userId = userId;
        this.overwrite = overwrite;
    }

    @SuppressWarnings("unchecked")
    public Object execute(kotlin.coroutines.Continuation<?> completion) {
        SharedPreferences backup = system.context.getSharedPreferences("backup_user_" + userId, Context.MODE_PRIVATE);
        // Even one key counts as an existing backup; an empty backup is rebuilt whatever
        // `overwrite` says.
        if (overwrite || backup.getAll().isEmpty()) {
            // Clearing first drops keys that are no longer in the live preferences.
            SharedPreferences.Editor editor = backup.edit().clear();
            for (Map.Entry<String, ?> entry : system.preferences.getAll().entrySet()) {
                Object value = entry.getValue();
                String key = entry.getKey();
                // Set values are string sets in `SharedPreferences`; values of any other type are
                // not copied.
                if (value instanceof String) editor.putString(key, (String) value);
                else if (value instanceof Integer) editor.putInt(key, (Integer) value);
                else if (value instanceof Long) editor.putLong(key, (Long) value);
                else if (value instanceof Float) editor.putFloat(key, (Float) value);
                else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
                else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
            }
            // `commit` writes synchronously, so the backup is on disk when `Unit` is returned; the
            // continuation is never used.
            editor.commit();
        }
        return kotlin.Unit.INSTANCE;
    }
}
