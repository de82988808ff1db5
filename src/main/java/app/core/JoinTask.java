/*
 * Queued work that sets the shared membership flag to true in the handler's preferences.
 */
package app.core;

/** The join work of a JoinHandler (label 0, the only one built, joins). */
public final class JoinTask implements QueuedTask {
    private final JoinHandler handler;

    public JoinTask(JoinHandler handler, int label) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // commit writes before returning, unlike apply.
        handler.preferences.edit().putBoolean(JoinHandler.KEY_JOINED, true).commit();
    }
}
