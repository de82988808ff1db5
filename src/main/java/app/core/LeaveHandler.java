/*
 * Holds the queue and preferences that LeaveTask uses to remove the flag JoinTask sets under
 * JoinHandler's key.
 */
package app.core;

import android.content.SharedPreferences;

/** Takes the user out of the study: clears the recorded membership, on its queue. */
public final class LeaveHandler {
    public final TaskQueue queue;
    final SharedPreferences preferences;

    public LeaveHandler(TaskQueue queue, SharedPreferences preferences) {
        this.queue = queue;
        this.preferences = preferences;
    }
}
