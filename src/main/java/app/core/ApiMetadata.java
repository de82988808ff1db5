/*
 * Holds a compliance-options object and an enabled flag and writes them into an Android Parcel as
 * a field-numbered object. The written form is a fixed int, then an object header, then field 1
 * with the options, then field 2 with the flag as a four-byte int, and finally the header closed
 * with the marker from beginObjectHeader. Setting skipParcel makes the write remove the parcel's
 * last four bytes instead. Reading back goes through the shared creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends ParcelableBase {
    public static final ApiMetadata EMPTY;

    public final ComplianceOptions complianceOptions;
    public final boolean enabled;

    public boolean skipParcel;

    public ApiMetadata(ComplianceOptions complianceOptions, boolean enabled) {
        this.complianceOptions = complianceOptions;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        // skipParcel takes part in equality even though it is not written out, so two objects with
        // equal options and flag differ when only one skips; hashCode uses the same three fields
        // to stay consistent.
        if (!(obj instanceof ApiMetadata other)) return false;
        return ObjectUtils.equal(this.complianceOptions, other.complianceOptions)
                && this.skipParcel == other.skipParcel
                && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{complianceOptions, skipParcel, enabled});
    }

    @Override
    public final String toString() {
        return (new StringBuilder(11)).append("ApiMetadata(complianceOptions=").append(complianceOptions).append(")")
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (skipParcel) {
            // Drop the four bytes already written instead of writing this object.
            out.setDataPosition(out.dataPosition() - 4);
            out.setDataSize(out.dataSize() - 4);
        } else {
            int magic = -204102970;
            out.writeInt(magic);
            int size = ParcelWriter.beginObjectHeader(out, 20293);
            ParcelWriter.writeParcelableField(out, 1, complianceOptions, flags);
            // Field 2 is declared four bytes long, matching the single writeInt that follows; the
            // flag is stored as 1 or 0.
            ParcelWriter.writeFieldHeader(out, 2, 4);
            out.writeInt(this.enabled ? 1 : 0);
            ParcelWriter.finishObjectHeader(out, size);
        }
    }

    static {
        // EMPTY has null options and enabled false, and it is written normally because skipParcel
        // is false.
        ApiMetadata metadata = new ApiMetadata((ComplianceOptions) null, false);
        metadata.skipParcel = false;
        EMPTY = metadata;
    }

    public static final Parcelable.Creator<ApiMetadata> CREATOR = ApiMetadataCreator.INSTANCE;
}
