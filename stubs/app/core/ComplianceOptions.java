package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * STAND-IN for play-services-basement's ComplianceOptions (newer than the 18.1.0 on the build). Nothing
 * here reads its fields, so it carries none: an empty safe-parcel object, all instances equal.
 */
public final class ComplianceOptions extends ParcelableBase {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new Parcelable.Creator<>() {
        @Override
        public ComplianceOptions createFromParcel(Parcel in) {
            // Jumps to the object's end, so any fields a real ComplianceOptions wrote are skipped
            // rather than read.
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new ComplianceOptions();
        }

        @Override
        public ComplianceOptions[] newArray(int size) {
            return new ComplianceOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComplianceOptions;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
