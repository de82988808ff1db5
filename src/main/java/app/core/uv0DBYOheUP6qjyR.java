package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's Lazy under an obfuscated name: the value is computed on the first getValue. */
public final class uv0DBYOheUP6qjyR {
    private final Lazy<Object> lazy;

    public uv0DBYOheUP6qjyR(Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
