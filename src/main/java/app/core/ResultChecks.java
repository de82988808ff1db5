/*
 * Throws the exception held in a Result failure; any other value returns normally.
 */
package app.core;

/** Kotlin's ResultKt.throwOnFailure under another name. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
