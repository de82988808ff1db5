package app.core;

/** kotlinx-coroutines' CoroutineScope under the package's name: the receiver of the settings lambdas. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
