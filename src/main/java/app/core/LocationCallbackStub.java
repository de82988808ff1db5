/*
 * Receives location callback transactions through a binder stub and turns each into a task handed
 * to the callback's EventDispatcher. Code 1 carries a LocationResult, code 2 a
 * LocationAvailability, and code 3 no payload; any other code returns false and dispatches
 * nothing.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderStub implements LocationCallbackInterface {

    public final SettingBuilder callback;
    public static final int DEFAULT_FLAGS = 0;

    public LocationCallbackStub(SettingBuilder callback) {
        super("com.google.android.gms.location.ILocationCallback", 5);
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(Parcel parcel, int i) {
        SettingBuilder callback = this.callback;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                // Code 3 has no payload, so nothing is read from the parcel before dispatching.
                notifyEmptyEvent();
                return true;
            }
            LocationAvailability locationAvailability = (LocationAvailability) ParcelUtil.readParcelable(parcel, LocationAvailability.CREATOR);
            ParcelUtil.enforceNoDataAvail(parcel);
            ((EventDispatcher) callback.dispatcher).dispatch(new ErrorTask(2));
            return true;
        }
        // The payload is read before enforceNoDataAvail runs, so the check applies to whatever the
        // parcel holds after the result.
        LocationResult locationResult = (LocationResult) ParcelUtil.readParcelable(parcel, LocationResult.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        ((EventDispatcher) callback.dispatcher).dispatch(new LocationTask(this, locationResult));
        return true;
    }

    /**
     * Code 3 also comes through here, so the same task is dispatched whether it arrives by
     * transaction or by a direct call.
     */
    public final void notifyEmptyEvent() {
        ((EventDispatcher) callback.dispatcher).dispatch(new NotifyEmptyTask(5, this));
    }
}
