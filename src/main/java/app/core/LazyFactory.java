/*
 * Builds LazyValue wrappers from an int mode number.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Creates LazyValues (Kotlin's lazy(mode, initializer)); the mode is its ordinal + 1. */
public final class LazyFactory {
    private LazyFactory() {}

    public static LazyValue of(int mode, Function0<Object> initializer) {
        // Mode 1 selects SYNCHRONIZED, the first constant, while 0 or a number above the count
        // throws ArrayIndexOutOfBoundsException.
        return new LazyValue(LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer));
    }
}
