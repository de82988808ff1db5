/*
 * Wraps the given Lifecycle in one LifecycleHolder, which is created in the constructor and never
 * replaced.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

/** The app's component, whose lifecycle starts and stops the parts registered with it. */
public final class AppComponentImpl implements AppComponent {
    public final LifecycleHolder lifecycleHolder;

    public AppComponentImpl(Lifecycle lifecycle) {
        this.lifecycleHolder = new LifecycleHolder(lifecycle);
    }
}
