/*
 * Holds one day of a weather payload: a time, the sun times, a nested DailyTemperature, a
 * precipitation chance and a list of conditions. Its fields are public and final, set once by the
 * constructor, and Companion.serializer() returns the single $serializer INSTANCE.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** One day of a weather payload: its local noon, sun times, temperatures and conditions. */
public final class DailyWeatherDataPoint {
    public final long dt;
    /**
     * sunrise and sunset are longs like dt and are stored as given; nothing here checks that
     * sunrise comes before sunset.
     */
    public final long sunrise;
    public final long sunset;
    public final DailyTemperature temp;
    /**
     * pop is stored as given, with no clamping to any range.
     */
    public final double pop;
    public final List<WeatherCondition> weather;

    public DailyWeatherDataPoint(long dt, long sunrise, long sunset, DailyTemperature temp, double pop, List<WeatherCondition> weather) {
        this.dt = dt;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.temp = temp;
        this.pop = pop;
        this.weather = weather;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<DailyWeatherDataPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<DailyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.DailyWeatherDataPoint", DailyWeatherDataPoint.class);
        }
    }
}
