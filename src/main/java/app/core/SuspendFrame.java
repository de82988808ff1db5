package app.core;

/** Kotlin's Continuation under another name. */
public interface SuspendFrame extends kotlin.coroutines.Continuation<Object> {
}
