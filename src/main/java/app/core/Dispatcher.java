package app.core;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under another name. */
public interface Dispatcher extends Continuation<Object> {
}
