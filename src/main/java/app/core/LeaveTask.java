/*
 * Queued work that removes the membership flag, so a later read gets its default value instead of
 * true.
 */
package app.core;

/** The leave work of a LeaveHandler (label 0, the only one built, leaves). */
public final class LeaveTask implements QueuedTask {
    private final LeaveHandler handler;

    public LeaveTask(LeaveHandler handler, int label) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // This reuses JoinHandler's key so that both tasks touch the same entry.
        handler.preferences.edit().remove(JoinHandler.KEY_JOINED).commit();
    }
}
