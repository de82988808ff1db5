/*
 * Gives values and velocity by play time; isFinishedAt counts a time equal to the duration as
 * finished, so a zero-length animation is finished at time 0.
 */
package app.core;

/** An animation over time (Compose's Animation role): value and velocity at a play time, ending after its duration. */
public interface Timeline {
    long getDurationNanos();

    Object getValueAt(long timeNs);

    FloatVector getVelocityVector(long timeNs);

    Object getResult();

    VectorConverter getSource();

    boolean isSeekable();

    default boolean isFinishedAt(long timeNs) {
        return timeNs >= getDurationNanos();
    }
}
