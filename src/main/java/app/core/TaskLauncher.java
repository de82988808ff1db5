/*
 * Static forwarder to Coroutines.launch; mask flags the arguments that take their defaults, as in
 * Kotlin's default-argument form.
 */
package app.core;

/** kotlinx-coroutines' launch$default under a second name (see Coroutines.launch). */
public final class TaskLauncher {
    private TaskLauncher() {}

    @SuppressWarnings("rawtypes")
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return Coroutines.launch(scope, context, start, block, mask);
    }
}
