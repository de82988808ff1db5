/*
 * Holds one boxed result; check for kotlin.Result.Failure before treating value as a success.
 */
package app.core;

/** A boxed kotlin.Result: value is either the success value or the kotlin.Result.Failure a suspend call gave. */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
