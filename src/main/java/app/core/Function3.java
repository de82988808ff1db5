package app.core;

/** Kotlin's Function3 (a suspend lambda of two arguments plus its continuation). */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
