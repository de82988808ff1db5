/*
 * Parcelable creator for ApiMetadata: it checks a leading int marker, then walks the safe-parcel
 * object field by field, keeping field 1 as ComplianceOptions and field 2 as a boolean.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads ApiMetadata back: the magic, then its safe-parcel fields; without the magic, EMPTY. */
public final class ApiMetadataCreator implements Parcelable.Creator<ApiMetadata> {
    public static final ApiMetadataCreator INSTANCE = new ApiMetadataCreator();

    @Override
    public ApiMetadata createFromParcel(Parcel in) {
        int start = in.dataPosition();
        // With fewer than 4 bytes left or a different first int, the position is rewound so the
        // parcel reads as untouched, and EMPTY is returned.
        if (in.dataAvail() < 4 || in.readInt() != -204102970) {
            in.setDataPosition(start);
            return ApiMetadata.EMPTY;
        }
        int end = SafeParcelReader.validateObjectHeader(in);
        ComplianceOptions options = null;
        boolean enabled = false;
        // Reads until the object's end offset; unknown field ids are skipped, and fields that are
        // absent keep their starting values of null and false.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: options = SafeParcelReader.createParcelable(in, header, ComplianceOptions.CREATOR); break;
                case 2: enabled = SafeParcelReader.readBoolean(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ApiMetadata(options, enabled);
    }

    @Override
    public ApiMetadata[] newArray(int size) {
        return new ApiMetadata[size];
    }
}
