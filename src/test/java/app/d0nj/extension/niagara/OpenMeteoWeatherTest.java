/*
 * Checks OpenMeteoWeather.forecast against a local HTTP service whose address is passed through a
 * system property: a fresh payload comes from it, a failed fetch falls back to the last good
 * payload for that place or to FAILED, a client error is not retried, and requireForecast replaces
 * failures with a fallback payload.
 */
package app.d0nj.extension.niagara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.OpenMeteoStandIn;

@RunWith(RobolectricTestRunner.class)
public class OpenMeteoWeatherTest {

    private OpenMeteoStandIn service;

    @Before
    public void start() throws Exception {
        service = new OpenMeteoStandIn();
        // The endpoint property is set before any forecast call, so every request goes to this
        // service.
        System.setProperty("niagara.openmeteo.endpoint", service.endpoint());
    }

    @After
    public void stop() {
        service.stop();
        // The property is cleared so a later test doesn't send requests to a stopped service.
        System.clearProperty("niagara.openmeteo.endpoint");
    }

    @Test
    public void coordinatesGiveAFreshPayload() throws Exception {
        JSONObject payload = new JSONObject(OpenMeteoWeather.forecast(new Place(48.85f, 2.35f)));

        assertEquals("open-meteo", payload.getString("source"));
        assertEquals("48.85", payload.getString("lat"));
        JSONObject current = payload.getJSONObject("current");
        // The current reading's dt has to be within an hour of the wall clock.
        assertTrue(Math.abs(current.getLong("dt") - System.currentTimeMillis() / 1000) <= 3600);
        // Weather ids start at 200, and the description is never left as unknown.
        assertTrue(current.getJSONArray("weather").getJSONObject(0).getInt("id") >= 200);
        assertNotEquals("unknown", current.getJSONArray("weather").getJSONObject(0).getString("description"));
        // Seven days of hourly entries: 7 × 24 = 168.
        assertEquals(7 * 24, payload.getJSONArray("hourly").length());
        JSONObject day = payload.getJSONArray("daily").getJSONObject(0);
        assertTrue(day.getLong("sunrise") < day.getLong("dt") && day.getLong("dt") < day.getLong("sunset"));
        JSONObject temp = day.getJSONObject("temp");
        // The day temperature is the mean of max and min, so max 20 and min 10 give 15, within
        // 0.01.
        assertEquals((temp.getDouble("max") + temp.getDouble("min")) / 2, temp.getDouble("day"), 0.01);
    }

    @Test
    public void aFailedFetchGivesTheLastGoodPayloadElseFailed() {
        Place place = new Place(-33.87f, 151.21f);
        String good = OpenMeteoWeather.forecast(place);
        // With the service stopped, later fetches can only fail.
        service.stop();

        // The place that succeeded before gets its cached payload back.
        assertEquals(good, OpenMeteoWeather.forecast(place));
        assertSame(OpenMeteoWeather.FAILED, OpenMeteoWeather.forecast(new Place(10f, 10f)));
        // Both a new place and an argument that isn't a Place give the shared FAILED instance.
        assertSame(OpenMeteoWeather.FAILED, OpenMeteoWeather.forecast(new Object()));
    }

    @Test
    public void aClientErrorIsNotRetriedAndGivesNull() {
        long start = System.nanoTime();
        // Latitude 95 is out of range, so the service rejects the request; fetch gives null
        // straight away instead of retrying.
        assertEquals(null, OpenMeteoWeather.fetch(95f, 0f));
        // Finishing in under a second shows that no retry delay was waited through.
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
    }

    @Test
    public void requireForecastReplacesOnlyFailures() throws Exception {
        // FAILED becomes a payload that reads "Weather unavailable" and has no daily entries.
        JSONObject fallback = new JSONObject(OpenMeteoWeather.requireForecast(OpenMeteoWeather.FAILED));
        assertEquals("Weather unavailable",
                fallback.getJSONObject("current").getJSONArray("weather").getJSONObject(0).getString("description"));
        assertEquals(0, fallback.getJSONArray("daily").length());
        // null is handled like FAILED, and its fallback payload reports latitude "0".
        assertEquals("0", new JSONObject(OpenMeteoWeather.requireForecast(null)).getString("lat"));

        String real = OpenMeteoWeather.forecast(new Place(35.68f, 139.69f));
        // A real payload is passed through as the same instance.
        assertSame(real, OpenMeteoWeather.requireForecast(real));
    }
}
