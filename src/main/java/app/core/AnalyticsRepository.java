/*
 * Keeps the analytics flag and a DI factory lambda; enable returns a Switch whose listeners run at
 * once on the calling thread.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The app's analytics settings. Holds the DI module's definition of AuthRepository. */
public class AnalyticsRepository {
    /**
     * Ignores the scope and the parameters and builds a new AuthRepository on every call.
     */
    public static final Function2<Object, Object, Object> analyticsRepository = new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object parameters) {
            return new AuthRepository();
        }
    };

    public boolean enabled;

    /** Switches analytics on or off; the switch is done at once, so listeners run when added. */
    public Switch enable(boolean on) {
        enabled = on;
        return new Switch();
    }

    /** The result of a switch. */
    public static final class Switch {
        public void addListener(Runnable listener) {
            // Runs synchronously inside addListener; nothing is stored, so each listener runs
            // exactly once.
            listener.run();
        }
    }
}
