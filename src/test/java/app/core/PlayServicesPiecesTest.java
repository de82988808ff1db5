/*
 * Unit-checks several small pieces that sit around Play services calls, each in its own test with
 * no state shared between them. They are: the network-state summary built from
 * ConnectivityManager, ApiMetadata parcelling, ApiUtils query-string building and status delivery,
 * a pending result forced to fail, the binder stub that turns location calls into events, and the
 * AdIdClient auto-disconnect watchdog. Framework services come from Robolectric shadows, and one
 * test swaps in a shadow that refuses network queries.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPiecesTest {
    @Implements(ConnectivityManager.class)
    public static class DeniedConnectivity extends ShadowConnectivityManager {
        @Implementation
        protected NetworkInfo getActiveNetworkInfo() {
            throw new SecurityException("ACCESS_NETWORK_STATE");
        }
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void activeNetworkGivesItsState() {
        ConnectivityManager cm = connectivity();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Only VALIDATED is added to the active network's capabilities; NOT_METERED is absent,
        // which is why the summary is expected to report metered.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // With true passed in, every field of the resulting summary is expected to be true.
        ConnectivityStatus s = NetworkStateUtil.getNetworkState(cm, true);
        assertTrue(s.connected && s.validated && s.metered && s.notRoaming && s.flag);
    }

    @Test
    @Config(shadows = DeniedConnectivity.class)
    public void deniedQueryGivesDisconnected() {
        ConnectivityStatus s = NetworkStateUtil.getNetworkState(connectivity(), false);
        // When the query throws SecurityException, getNetworkState returns a summary with
        // everything false except notRoaming, rather than letting the exception escape.
        assertFalse(s.connected || s.validated || s.metered || s.flag);
        assertTrue(s.notRoaming);
    }

    @Test
    public void metadataParcelsBackEqualOrDropsTrailingBytes() {
        ApiMetadata m = new ApiMetadata(new ComplianceOptions(), true);
        Parcel p = Parcel.obtain();
        m.writeToParcel(p, 0);
        // Rewinds to the start so createFromParcel reads from the first byte that was written.
        p.setDataPosition(0);
        assertEquals(m, ApiMetadata.CREATOR.createFromParcel(p));

        // The new parcel already holds one int (4 bytes), yet with skipParcel set, writeToParcel
        // is expected to leave dataSize at 0, so the bytes already there do not survive.
        p = Parcel.obtain();
        p.writeInt(1);
        m.skipParcel = true;
        m.writeToParcel(p, 0);
        assertEquals(0, p.dataSize());
    }

    @Test
    public void queryStringAndStatusDelivery() {
        StringBuilder q = new StringBuilder();
        // Entries are read as key then value pairs; a null value writes the bare key without '=',
        // so [a, 1, b, null] gives "a=1&b".
        ApiUtils.appendQueryParams(Arrays.asList("a", "1", "b", null), q);
        assertEquals("a=1&b", q.toString());

        List<Object> got = new ArrayList<>();
        ResultCallback cb = new ResultCallback() {
            public void onSuccess(Object value) { got.add(value); }
            public void onFailure(Exception e) { got.add(((ApiException) e).getStatusCode()); }
        };
        // A success status hands the value to onSuccess, while a failing status (code 8) reaches
        // onFailure as an ApiException carrying that code.
        ApiUtils.deliverResult(Status.RESULT_SUCCESS, "v", cb);
        ApiUtils.deliverResult(new Status(8), "v", cb);
        assertEquals(Arrays.asList("v", 8), got);
    }

    @Test
    public void failedPendingResultIsTheStatus() {
        // Forcing failure on a pending result that has no result yet makes await return that same
        // Status object, even with a zero timeout.
        StatusPendingResult pending = new StatusPendingResult(null);
        Status timeout = Status.RESULT_TIMEOUT;
        pending.forceFailureUnlessReady(timeout);
        assertSame(timeout, pending.await(0, TimeUnit.MILLISECONDS));
    }

    @Test
    public void locationCallsBecomeEvents() {
        List<Object> events = new ArrayList<>();
        SettingBuilder holder = new SettingBuilder(0, false);
        // The stub posts its events through the holder's dispatcher, and here the dispatcher just
        // collects them into the list.
        holder.dispatcher = (EventDispatcher) events::add;
        LocationCallbackStub stub = new LocationCallbackStub(holder);
        LocationResult result = LocationResult.create(Arrays.asList(new Location("gps")));

        // Each data parcel begins with int 1 before the parcelable, the marker that a non-null
        // value follows; code 1 reads a LocationResult and code 2 a LocationAvailability.
        Parcel p = Parcel.obtain();
        p.writeInt(1);
        result.writeToParcel(p, 0);
        p.setDataPosition(0);
        assertTrue(stub.onTransact(p, 1));
        p = Parcel.obtain();
        p.writeInt(1);
        LocationAvailability.zza.writeToParcel(p, 0);
        p.setDataPosition(0);
        assertTrue(stub.onTransact(p, 2));
        // Code 3 needs no payload and still counts as handled, while code 4 is not handled,
        // returns false and adds no event.
        assertTrue(stub.onTransact(Parcel.obtain(), 3));
        assertFalse(stub.onTransact(Parcel.obtain(), 4));

        // There is one event per handled code, in call order: a LocationTask holding the same
        // result, an ErrorTask of kind 2, and a NotifyEmptyTask whose source is the stub.
        assertEquals(3, events.size());
        assertEquals(result, ((LocationTask) events.get(0)).result);
        assertEquals(2, ((ErrorTask) events.get(1)).kind);
        assertSame(stub, ((NotifyEmptyTask) events.get(2)).source);
    }

    @Test
    public void adIdWatchdogDisconnectsUnlessCountedDown() throws Exception {
        AdIdClient kept = new AdIdClient();
        // Rescheduling replaces the watchdog, so the first thread, set for 60 000 ms, must have
        // ended. After the zero-delay call the client is still connected.
        kept.scheduleAutoDisconnect(60_000);
        AdIdAutoDisconnectThread first = kept.watchdog;
        kept.scheduleAutoDisconnect(0);
        assertFalse(first.isAlive());
        assertTrue(kept.connected);

        AdIdClient idle = new AdIdClient();
        // A 10 ms delay with no later call lets the watchdog fire; join waits up to 5 s for it to
        // end before the disconnect is checked.
        idle.scheduleAutoDisconnect(10);
        idle.watchdog.join(5_000);
        assertFalse(idle.connected);
    }
}
