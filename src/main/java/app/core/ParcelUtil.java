/*
 * Reads incoming call data: nullable parcelables behind a presence int, and a final check that
 * nothing was left unread.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reading AIDL call data. */
public final class ParcelUtil {
    private ParcelUtil() {}

    /** A presence int, then the value when it is not 0. */
    public static Object readParcelable(Parcel in, Parcelable.Creator<?> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    public static void enforceNoDataAvail(Parcel in) {
        int left = in.dataAvail();
        // Any unread byte throws, so trailing data is never silently ignored.
        if (left > 0) throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
}
