/*
 * Holds a kind number; invoke leaves the builder untouched for every kind.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** One config step, picked by kind; what each kind changes is not known, so it leaves the builder as is. */
public final class ConfigStep implements Function1<Object, Object> {
    public final int kind;

    public ConfigStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
