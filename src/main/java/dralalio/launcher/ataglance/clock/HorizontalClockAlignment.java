/*
 * Plain tags with no fields; the overlap clock's stored style holds one.
 */
package dralalio.launcher.ataglance.clock;

/** Where a clock sits horizontally. */
public enum HorizontalClockAlignment {
    START,
    CENTER,
    END
}
