/*
 * A single callback with no arguments, called when a monitor starts.
 */
package app.core;

/** Told when a TimeChangeMonitor starts. */
public interface StartListener {
    void onStarted();
}
