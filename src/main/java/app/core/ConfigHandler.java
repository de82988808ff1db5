package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The app's coroutine scope (kotlinx CoroutineScope role), the receiver of its suspend lambdas. */
public interface ConfigHandler extends CoroutineScope {
}
