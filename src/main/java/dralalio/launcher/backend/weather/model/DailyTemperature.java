/*
 * Holds six temperatures for one day as doubles set once by the constructor; DailyWeatherDataPoint
 * carries one of these as its temp. Companion.serializer() returns the single $serializer
 * INSTANCE.
 */
package dralalio.launcher.backend.weather.model;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** A day's temperatures in a weather payload. */
public final class DailyTemperature {
    /**
     * day, night, eve and morn sit next to min and max; the constructor does not check that min <=
     * max or that the other four lie between them.
     */
    public final double day;
    public final double min;
    public final double max;
    public final double night;
    public final double eve;
    public final double morn;

    public DailyTemperature(double day, double min, double max, double night, double eve, double morn) {
        this.day = day;
        this.min = min;
        this.max = max;
        this.night = night;
        this.eve = eve;
        this.morn = morn;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<DailyTemperature> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<DailyTemperature> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.DailyTemperature", DailyTemperature.class);
        }
    }
}
