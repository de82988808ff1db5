/*
 * Starts at zero duration and is changed in place by whoever holds it.
 */
package app.core

import kotlin.time.Duration

/** The back-off delay shared by the blocks of one sync run. */
class DelayRef {
    var value: Duration = Duration.ZERO
}
