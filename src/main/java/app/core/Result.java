/*
 * Wraps a suspend call's outcome: a kotlin.Result.Failure value means failure, and anything else,
 * null included, is a success value. onSuccess runs the action only for a success and returns this
 * so calls can be chained; the cast to T is unchecked.
 */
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

    /** Runs action with the value when this is a success (Result.onSuccess). */
    @SuppressWarnings("unchecked")
    public Result<T> onSuccess(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> action) {
        if (!(value instanceof kotlin.Result.Failure)) {
            action.invoke((T) value);
        }
        return this;
    }
}
