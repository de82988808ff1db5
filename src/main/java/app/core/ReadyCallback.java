/*
 * Implemented by whatever must act once the session is ready; it takes no arguments.
 */
package app.core;

/** Told once its session has started (SuspendTask's default body). */
public interface ReadyCallback {
    void onReady();
}
