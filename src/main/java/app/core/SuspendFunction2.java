package app.core;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 (the shape of a suspend lambda of one argument plus its continuation). */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
