/*
 * Collects a step's parts in public fields: configure sets the loader, and addCallback appends
 * callbacks in call order, keeping duplicates.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Builds an onboarding step: its loader, show condition, callbacks and exit transition. */
public final class StepBuilder {
    public StepLoader loader;
    /**
     * Left null until set from outside.
     */
    public Object showFragmentIf;
    public Object exitTransition;
    public final List<Object> callbacks = new ArrayList<>();

    public void configure(StepLoader loader) {
        this.loader = loader;
    }

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }
}
