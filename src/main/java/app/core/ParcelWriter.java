/*
 * Writes safe-parcel headers: object headers whose size is patched in later, and field headers
 * that pack id and size into one int when the size fits.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Safe-parcel writing (play-services SafeParcelWriter role). */
public final class ParcelWriter {
    private ParcelWriter() {}

    /** Writes an object header with a size placeholder; returns the position the size counts from. */
    public static int beginObjectHeader(Parcel out, int id) {
        // 0xFFFF in the high half marks that a size int follows; the 0 is that size, which
        // finishObjectHeader patches using the returned position.
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void writeParcelableField(Parcel out, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(out, id, value, flags, false);
    }

    /** Sizes of 0xFFFF and more take an int of their own after the id. */
    public static void writeFieldHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            // Size 8 for id 2 packs to 0x00080002; ids must fit in 16 bits, or they spill into the
            // size.
            out.writeInt(size << 16 | id);
        }
    }

    public static void finishObjectHeader(Parcel out, int start) {
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
