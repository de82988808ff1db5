/*
 * Gives app.core code ResultKt.throwOnFailure without importing Kotlin's class of the same name.
 */
package app.core;

/** kotlin.ResultKt under the same name in app.core. */
public final class ResultKt {
    private ResultKt() {}

    /** Throws the failure a resume value holds; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
