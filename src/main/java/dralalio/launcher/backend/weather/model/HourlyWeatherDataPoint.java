/*
 * Holds one hourly reading of a weather payload: the same fields as CurrentWeatherDataPoint plus
 * pop. Its Companion.serializer() returns the single $serializer INSTANCE, a FieldsSerializer
 * named after the class.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** One hour of a weather payload; pop is the chance of precipitation, 0 to 1. */
public final class HourlyWeatherDataPoint {
    public final long dt;
    public final double temp;
    public final double feels_like;
    /**
     * A value of 0.3 stands for a 30% chance; the constructor stores whatever it gets and nothing
     * here clamps it to 0 to 1.
     */
    public final double pop;
    public final List<WeatherCondition> weather;

    public HourlyWeatherDataPoint(long dt, double temp, double feels_like, double pop, List<WeatherCondition> weather) {
        this.dt = dt;
        this.temp = temp;
        this.feels_like = feels_like;
        this.pop = pop;
        this.weather = weather;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<HourlyWeatherDataPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<HourlyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint", HourlyWeatherDataPoint.class);
        }
    }
}
