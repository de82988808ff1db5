package app.core;

/** Kotlin's Function1 under another name. */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1 {
}
