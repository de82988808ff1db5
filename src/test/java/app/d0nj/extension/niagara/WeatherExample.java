/*
 * Exercises both weather sources against local fakes: an OpenMeteoStandIn HTTP service, whose
 * address goes into a system property, and a registered BreezyProviderStandIn seeded with Paris
 * and Sydney. Each place goes through both sources in turn, and the failure case comes last.
 */
package app.d0nj.extension.niagara;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BreezyProviderStandIn;
import standin.OpenMeteoStandIn;

/**
 * The host's part, run under Robolectric: hands a coordinates object to each weather source and
 * prints the payloads, for two places and for a failure. Run with
 * mvn -q test -Dtest=WeatherExample
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherExample {

    @Test
    public void run() throws Exception {
        OpenMeteoStandIn service = new OpenMeteoStandIn();
        // Set before any forecast call, so whatever reads this property sees the local service's
        // address.
        System.setProperty("niagara.openmeteo.endpoint", service.endpoint());
        BreezyProviderStandIn provider = Robolectric.setupContentProvider(
                BreezyProviderStandIn.class, "org.breezyweather.provider.weather");
        // The Place coordinates below are rounded to two decimals, so they lie near these stored
        // ones but are not equal to them.
        provider.addLocation("1", 48.8566, 2.3522, "Europe/Paris", false);
        provider.addLocation("2", -33.8688, 151.2093, "Australia/Sydney", false);

        Place[] places = {new Place(48.85f, 2.35f), new Place(-33.87f, 151.21f)};
        for (Place place : places) {
            show("Open-Meteo " + place.latitude + "," + place.longitude,
                    OpenMeteoWeather.requireForecast(OpenMeteoWeather.forecast(place)));
            show("Breezy Weather " + place.latitude + "," + place.longitude,
                    BreezyWeather.requireForecast(BreezyWeather.forecast(place)));
        }
        // A latitude of 95 lies outside the valid range of -90 to 90, so it is the failing place
        // for both sources.
        Place nowhere = new Place(95f, 0f);
        show("Open-Meteo failure", OpenMeteoWeather.requireForecast(OpenMeteoWeather.forecast(nowhere)));
        show("Breezy Weather failure", BreezyWeather.requireForecast(BreezyWeather.forecast(nowhere)));
        service.stop();
    }

    private static void show(String title, String payload) {
        System.out.println("== " + title);
        System.out.println(payload);
    }
}
