package app.core;

/** kotlinx-coroutines' CoroutineScope under another name: the scope tasks run in. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
