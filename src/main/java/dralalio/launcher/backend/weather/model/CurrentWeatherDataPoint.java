/*
 * Holds the current reading of a weather payload: a time, two temperatures and a list of
 * conditions, all public final fields set once by the constructor. Companion.serializer() returns
 * the single $serializer INSTANCE, a FieldsSerializer named after the class.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The current weather of a weather payload (times in epoch seconds, temperatures in °C). */
public final class CurrentWeatherDataPoint {
    public final long dt;
    public final double temp;
    public final double feels_like;
    /**
     * weather is a list, so one reading can carry several conditions or none.
     */
    public final List<WeatherCondition> weather;

    public CurrentWeatherDataPoint(long dt, double temp, double feels_like, List<WeatherCondition> weather) {
        this.dt = dt;
        this.temp = temp;
        this.feels_like = feels_like;
        this.weather = weather;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<CurrentWeatherDataPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<CurrentWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint", CurrentWeatherDataPoint.class);
        }
    }
}
