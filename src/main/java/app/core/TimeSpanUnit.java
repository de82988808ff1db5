/*
 * Exposes kotlin.time's SECONDS as a static field for Java callers.
 */
package app.core;

import kotlin.time.DurationUnit;

/** kotlin.time.DurationUnit under another name. */
public final class TimeSpanUnit {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private TimeSpanUnit() {}
}
