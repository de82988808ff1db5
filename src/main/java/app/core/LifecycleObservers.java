/*
 * Connects parts to an androidx Lifecycle: every registered part gets its own observer, so its
 * start runs on each ON_START and its stop on each ON_STOP.
 */
package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Registers parts on an androidx Lifecycle: started on its ON_START, stopped on its ON_STOP. */
public final class LifecycleObservers {
    private final Lifecycle lifecycle;

    public LifecycleObservers(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * The part must implement StartStopAware; otherwise the cast throws ClassCastException before
     * any observer is added. Registering the same part twice adds two observers, so start and stop
     * then run twice.
     */
    public void register(Object part) {
        StartStopAware aware = (StartStopAware) part;
        // An androidx observer added late is brought up to the lifecycle's current state, so a
        // part registered while started gets start at once.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                aware.start();
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                aware.stop();
            }
        });
    }
}
