package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of safe parcelables (play-services AbstractSafeParcelable role). */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
