package app.core;

import kotlin.jvm.functions.Function1;

/** One direction of a VectorConverter (Kotlin's Function1 role). */
public interface VectorFunction extends Function1<Object, Object> {
}
