package app.core;

/** Kotlin's Function2 under another name (a suspend lambda of one argument plus its continuation). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
