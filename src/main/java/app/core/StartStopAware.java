/*
 * Two calls with no arguments and no result, one per lifecycle edge.
 */
package app.core;

/** A part its component's lifecycle starts and stops (see LifecycleObservers). */
public interface StartStopAware {
    void start();

    void stop();
}
