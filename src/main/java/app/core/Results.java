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
}
