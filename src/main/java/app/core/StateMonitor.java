/*
 * Observes a lifecycle and walks its listener list on each start and stop, calling register or
 * unregister on every item.
 */
package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Switches its Switchable listeners on while its lifecycle is started and off while stopped. */
public final class StateMonitor implements DefaultLifecycleObserver {
    public final ListenerList listeners = new ListenerList();

    @Override
    public void onStart(LifecycleOwner owner) {
        // The loop runs over an array taken before it starts; an item that is not Switchable
        // throws ClassCastException.
        for (Object listener : listeners.items.toArray()) {
            ((Switchable) listener).register();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        for (Object listener : listeners.items.toArray()) {
            ((Switchable) listener).unregister();
        }
    }
}
