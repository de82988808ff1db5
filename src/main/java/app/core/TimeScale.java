/*
 * Exposes kotlin.time's MILLISECONDS as a static field for Java callers.
 */
package app.core;

import kotlin.time.DurationUnit;

/** kotlin.time.DurationUnit under another name. */
public final class TimeScale {
    public static final DurationUnit MILLISECONDS = DurationUnit.MILLISECONDS;

    private TimeScale() {}
}
