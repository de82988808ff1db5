/*
 * of is static, so it behaves the same whatever DurationFactory instance or subclass is at hand.
 */
package app.core;

/** Makes Durations. */
public class DurationFactory {
    public static Duration of(Amount amount) {
        return new Duration(amount);
    }
}
