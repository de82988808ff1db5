/*
 * Carries the task queue and preference store that JoinTask and LeaveTask use to write or clear
 * one boolean flag under a shared key.
 */
package app.core;

import android.content.SharedPreferences;

/** Enrols the user in the study: records the membership in the preferences, on its queue. */
public final class JoinHandler {
    static final String KEY_JOINED = "dralalio.launcher.key.DWI_STUDY_JOINED";

    public final TaskQueue queue;
    final SharedPreferences preferences;

    public JoinHandler(TaskQueue queue, SharedPreferences preferences) {
        this.queue = queue;
        this.preferences = preferences;
    }
}
