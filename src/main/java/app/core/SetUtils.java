/*
 * build wraps the accumulator in a read-only view rather than a copy, so later adds to the
 * accumulator still show through the returned set.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

/** Kotlin's buildSet end: the built set, read-only. */
public final class SetUtils {
    private SetUtils() {}

    public static Set build(SetAccumulator accumulator) {
        return Collections.unmodifiableSet(accumulator);
    }
}
