package app.core;

/**
 * Kotlin's Result box (Result.box-impl): the outcome of a suspend call, either its value or a
 * failure made by kotlin.ResultKt.createFailure.
 */
public class Result<T> {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
