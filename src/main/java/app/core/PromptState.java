/*
 * An immutable prompt description. Its id forms the preference keys in PromptActionHandler, so two
 * prompts with the same id share their reminders and refusal.
 */
package app.core;

/** A prompt put to the user: its id and how often "remind me later" may put it off. */
public final class PromptState {
    public final String id;
    public final int maxReminders;

    public PromptState(String id, int maxReminders) {
        this.id = id;
        this.maxReminders = maxReminders;
    }
}
