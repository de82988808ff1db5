/*
 * Turns a byte count into a number and a unit by dividing by 1000 or 1024 until the value is at
 * most 900, then choosing decimals from its size. For 1,500,000 bytes in decimal units the value
 * goes 1500, then 1.5 at MB, and prints as 1.50 MB, or as 1.5 MB when shorter is set.
 */
package app.core;

import android.content.res.Resources;

import java.util.Locale;

/** Readable byte sizes ("1.50 MB"), rounded as android.text.format.Formatter does, in the resources' locale. */
public final class SizeFormatter {
    private static final String[] UNITS = {"B", "kB", "MB", "GB", "TB", "PB"};
    private static final String[] IEC_UNITS = {"B", "KiB", "MiB", "GiB", "TiB", "PiB"};

    private SizeFormatter() {}

    /** shorter: fewer decimals; iecUnits: powers of 1024 instead of 1000. */
    public static String format(long bytes, Resources res, boolean shorter, boolean iecUnits) {
        int unit = iecUnits ? 1024 : 1000;
        float value = Math.abs((float) bytes);
        int suffix = 0;
        // Stops at PB, so larger counts stay above 900 and print with no decimals.
        while (value > 900 && suffix < UNITS.length - 1) {
            value /= unit;
            suffix++;
        }
        String pattern;
        if (suffix == 0 || value >= 100) {
            pattern = "%.0f";
        } else if (value < 1) {
            pattern = "%.2f";
        } else if (value < 10) {
            pattern = shorter ? "%.1f" : "%.2f";
        } else {
            pattern = shorter ? "%.0f" : "%.2f";
        }
        Locale locale = res.getConfiguration().getLocales().get(0);
        String number = String.format(locale, pattern, bytes < 0 ? -value : value);
        return number + " " + (iecUnits ? IEC_UNITS : UNITS)[suffix];
    }
}
