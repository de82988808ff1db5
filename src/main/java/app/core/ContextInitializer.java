/*
 * Builds a lazy value from the captured argument, choosing by id; each invoke makes a new object.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/** Lazy initializers that build a value from a captured argument, chosen by id (7: the EntryFactory of a LauncherContext). */
public final class ContextInitializer implements Function0<Object> {
    public final int id;
    public final Object arg;

    public ContextInitializer(int id, Object arg) {
        this.id = id;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 7:
                // arg must be a LauncherContext, or the cast throws ClassCastException.
                return new EntryFactory((LauncherContext) arg);
            default:
                // Any id other than 7 fails at the time of invoke, not at construction.
                throw new IllegalArgumentException("Unknown initializer " + id);
        }
    }
}
