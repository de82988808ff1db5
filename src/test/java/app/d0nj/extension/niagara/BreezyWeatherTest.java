/*
 * Checks BreezyWeather.forecast against a content provider installed under the weather app's
 * authority: the nearest known location is chosen, its data becomes a JSON payload, and on failure
 * the last good payload for that place is returned, else FAILED. requireForecast turns FAILED into
 * a payload whose description gives the reason, which reason() reads back.
 */
package app.d0nj.extension.niagara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BreezyProviderStandIn;

@RunWith(RobolectricTestRunner.class)
public class BreezyWeatherTest {

    private static BreezyProviderStandIn install() {
        // Registers a fresh provider under the authority forecast queries; tests that never call
        // this see the app as not installed.
        return Robolectric.setupContentProvider(BreezyProviderStandIn.class, "org.breezyweather.provider.weather");
    }

    private static String reason(Place place) throws Exception {
        // requireForecast turns FAILED into a payload, so this works for both outcomes and gives
        // the failure reason when the fetch failed.
        return new JSONObject(BreezyWeather.requireForecast(BreezyWeather.forecast(place)))
                .getJSONObject("current").getJSONArray("weather").getJSONObject(0).getString("description");
    }

    @Test
    public void coordinatesGiveAFreshPayloadFromTheNearestLocation() throws Exception {
        BreezyProviderStandIn provider = install();
        provider.addLocation("1", 40.0, -74.0, "America/New_York", false);
        provider.addLocation("2", 51.5, -0.12, "Europe/London", false);

        // (51.7, -0.2) is far nearer location 2 at 51.5 than location 1 at 40.0, so the payload
        // takes location 2's latitude.
        JSONObject payload = new JSONObject(BreezyWeather.forecast(new Place(51.7f, -0.2f)));

        assertEquals("breezy-weather", payload.getString("source"));
        assertEquals("51.5", payload.getString("lat"));
        JSONObject current = payload.getJSONObject("current");
        // Icon codes are two digits followed by d or n.
        assertTrue(current.getJSONArray("weather").getJSONObject(0).getString("icon").matches("\\d\\d[dn]"));
        assertEquals(24, payload.getJSONArray("hourly").length());
        JSONObject day = payload.getJSONArray("daily").getJSONObject(0);
        // The first day's dt lies between its sunrise and sunset.
        assertTrue(day.getLong("sunrise") < day.getLong("dt") && day.getLong("dt") < day.getLong("sunset"));
        assertTrue(day.getJSONObject("temp").getDouble("max") >= day.getJSONObject("temp").getDouble("min"));
    }

    @Test
    public void aFailedFetchGivesTheLastGoodPayloadElseFailed() throws Exception {
        BreezyProviderStandIn provider = install();
        provider.addLocation("7", 48.85, 2.35, "Europe/Paris", false);
        Place place = new Place(48.85f, 2.35f);
        String good = BreezyWeather.forecast(place);
        // Setting major version 1 makes every later fetch fail as unsupported.
        provider.setMajorVersion(1);

        // The same place falls back to the payload cached from the earlier good fetch.
        assertEquals(good, BreezyWeather.forecast(place));
        // A place with nothing cached gets the shared FAILED instance, compared by identity.
        assertSame(BreezyWeather.FAILED, BreezyWeather.forecast(new Place(48.9f, 2.4f)));
        assertEquals("Unsupported Breezy Weather version", reason(new Place(48.9f, 2.4f)));
    }

    @Test
    public void requireForecastGivesTheFailureReasonOrPassesAPayloadThrough() throws Exception {
        assertEquals("Breezy Weather is not installed", reason(new Place(1f, 1f)));

        BreezyProviderStandIn provider = install();
        provider.addLocation("3", 10.0, 10.0, "Africa/Lagos", false);
        // Location 3 at (10, 10) is not near enough to (12, 12), so no location is found.
        assertEquals("No Breezy Weather location near this one", reason(new Place(12f, 12f)));
        provider.addLocation("4", 30.0, 30.0, "Africa/Cairo", true);
        // Location 4 at (30, 30), added with true, is chosen for (12, 12) even though location 3,
        // which was refused, is closer.
        String here = BreezyWeather.forecast(new Place(12f, 12f));
        assertEquals("30.0", new JSONObject(here).getString("lat"));
        // A real payload is returned as the same instance, not rebuilt.
        assertSame(here, BreezyWeather.requireForecast(here));

        PackageInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Removing the app's requested permissions makes the next fetch fail on the read
        // permission, even for (10, 10), which matches location 3.
        app.requestedPermissions = new String[0];
        assertEquals("Grant Niagara the Breezy Weather read permission", reason(new Place(10f, 10f)));
    }
}
