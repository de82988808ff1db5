package app.core;

import kotlin.jvm.functions.Function1;

/** Applies config steps to a builder: the given ones in order, then the last. */
public final class ConfigBuilders {
    private ConfigBuilders() {}

    /**
     * Each step runs on the same builder, in array order, and its return value is dropped; with an
     * empty array, only last runs.
     */
    public static void apply(ConfigBuilder builder, Function1<Object, Object>[] steps, Function1<Object, Object> last) {
        for (Function1<Object, Object> step : steps) {
            step.invoke(builder);
        }
        last.invoke(builder);
    }
}
