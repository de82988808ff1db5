package app.core;

/** Kotlin's Continuation under another name: the caller a suspend helper resumes. */
public interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}
