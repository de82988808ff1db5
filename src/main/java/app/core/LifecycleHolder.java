/*
 * Builds a LifecycleObservers for the given lifecycle once, when the holder is built, and exposes
 * it as a final field.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

/** A component's lifecycle and the observers registered on it. */
public final class LifecycleHolder {
    public final LifecycleObservers observers;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.observers = new LifecycleObservers(lifecycle);
    }
}
