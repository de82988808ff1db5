/*
 * Holds the epoch-day numbers of the earliest and latest dates LocalDate supports, computed once
 * when the class loads.
 */
package app.core;

import java.time.LocalDate;

public abstract class EpochDayBounds {

    public static final int ZERO = 0;

    public static final long MIN_EPOCH_DAY;
    public static final long MAX_EPOCH_DAY;

    static {
        MIN_EPOCH_DAY = LocalDate.MIN.toEpochDay();
        MAX_EPOCH_DAY = LocalDate.MAX.toEpochDay();
    }
}
