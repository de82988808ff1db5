/*
 * Immutable holder of one Amount, made by DurationFactory.of.
 */
package app.core;

/** A length of time given by an Amount. */
public final class Duration {
    public final Amount amount;

    public Duration(Amount amount) {
        this.amount = amount;
    }
}
