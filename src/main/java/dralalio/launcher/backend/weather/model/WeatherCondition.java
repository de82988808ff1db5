/*
 * Holds one condition entry, the type that the current, hourly and daily data points all use in
 * their weather lists. The constructor sets the three fields once, and Companion.serializer()
 * returns the single $serializer INSTANCE.
 */
package dralalio.launcher.backend.weather.model;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** A weather condition as the weather payload gives it: OpenWeatherMap's id, its text and icon. */
public final class WeatherCondition {
    /**
     * id is kept as the int the payload carries; this class maps it to nothing.
     */
    public final int id;
    public final String description;
    public final String icon;

    public WeatherCondition(int id, String description, String icon) {
        this.id = id;
        this.description = description;
        this.icon = icon;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<WeatherCondition> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<WeatherCondition> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.WeatherCondition", WeatherCondition.class);
        }
    }
}
