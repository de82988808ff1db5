/*
 * Pairs the LocationCallbackStub that received a result with that LocationResult, both fixed at
 * construction.
 */
package app.core;

import com.google.android.gms.location.LocationResult;

/** Event: the stub received a location result. */
public final class LocationTask {
    public final LocationCallbackStub source;
    public final LocationResult result;

    public LocationTask(LocationCallbackStub source, LocationResult result) {
        this.source = source;
        this.result = result;
    }
}
