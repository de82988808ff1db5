package app.core;

import kotlin.coroutines.CoroutineContext;

/** The key of a coroutine context element (CoroutineContext.Key role). */
public interface ElementKey extends CoroutineContext.Key<ContextElement> {}
