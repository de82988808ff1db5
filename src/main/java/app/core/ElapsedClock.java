/*
 * Stateless singleton with no methods; only the shared DEFAULT instance exists to be passed
 * around.
 */
package app.core;

/** media3 Clock role; DEFAULT is the system clock (callers read SystemClock directly). */
public final class ElapsedClock {
    public static final ElapsedClock DEFAULT = new ElapsedClock();
}
