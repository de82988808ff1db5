/*
 * Keeps each prompt's answers in SharedPreferences, under keys built from the prompt's id.
 * stateOf() wraps the preferences in a Status. Each Status reads and writes the preferences
 * directly, so several Status objects for one prompt see the same state.
 */
package app.core;

import android.content.SharedPreferences;

/** Acts on prompt buttons, keeping each prompt's reminders and refusal in the given preferences. */
public class PromptActionHandler extends ActionHandler {
    public PromptActionHandler(SharedPreferences preferences) {
        super(0, preferences);
    }

    public Status stateOf(PromptState prompt) {
        return new Status((SharedPreferences) owner, prompt);
    }

    /** One prompt's answers so far. */
    public static final class Status {
        private final SharedPreferences preferences;
        private final String remindersKey;
        private final String declinedKey;
        private final int maxReminders;

        Status(SharedPreferences preferences, PromptState prompt) {
            this.preferences = preferences;
            remindersKey = "prompt_" + prompt.id + "_reminders";
            declinedKey = "prompt_" + prompt.id + "_declined";
            maxReminders = prompt.maxReminders;
        }

        public boolean canRemindLater() {
            // Gives false once the prompt is declined. For example, with maxReminders 2, after two
            // remindLater() calls the count is 2 and 2 < 2 fails.
            return !preferences.getBoolean(declinedKey, false) && preferences.getInt(remindersKey, 0) < maxReminders;
        }

        public void remindLater() {
            // A missing count reads as 0, so the first call stores 1.
            preferences.edit().putInt(remindersKey, preferences.getInt(remindersKey, 0) + 1).apply();
        }

        public void decline() {
            preferences.edit().putBoolean(declinedKey, true).apply();
        }
    }
}
