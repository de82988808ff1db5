/*
 * Helpers over resume values, where a kotlin.Result.Failure instance stands for a failure and any
 * other object is the value itself. failure builds such an instance, throwOnFailure rethrows it,
 * and valueOrNull drops it.
 */
package app.core;

/** Kotlin's Result helpers for a resume value that may hold a failure. */
public final class Results {
    private Results() {}

    /** Throws the failure a resume value holds; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The resume value that carries a failure (kotlin.ResultKt.createFailure). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Result.getOrNull: the value, or null for a failure. */
    public static Object valueOrNull(Object result) {
        // A success that is itself null also gives null, so the return value alone cannot tell the
        // two cases apart.
        return result instanceof kotlin.Result.Failure ? null : result;
    }
}
