package app.core;

/** Kotlin's Function1 under another name. */
public interface Function2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
