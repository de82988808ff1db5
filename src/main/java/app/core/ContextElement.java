package app.core;

import kotlin.coroutines.CoroutineContext;

/** An element of a coroutine context (CoroutineContext.Element role). */
public interface ContextElement extends CoroutineContext.Element, CoroutineScopeRef {}
