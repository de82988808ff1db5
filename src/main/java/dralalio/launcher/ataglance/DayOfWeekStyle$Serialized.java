/*
 * Pairs the weekday and date text styles for storage, serialized through Companion.serializer(),
 * which hands back the single $serializer instance every time.
 */
package dralalio.launcher.ataglance;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The stored form of the day-of-week style: one style for the weekday name, one for the date. */
public final class DayOfWeekStyle$Serialized {
    /**
     * Both fields are final and SerializedStyle holds only vals, so an instance never changes
     * after construction.
     */
    public final SerializedStyle dayOfWeek;
    public final SerializedStyle date;

    public DayOfWeekStyle$Serialized(SerializedStyle dayOfWeek, SerializedStyle date) {
        this.dayOfWeek = dayOfWeek;
        this.date = date;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<DayOfWeekStyle$Serialized> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<DayOfWeekStyle$Serialized> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Fixed text with a dot where the JVM name has $; renaming the class does not change
            // it.
            super("dralalio.launcher.ataglance.DayOfWeekStyle.Serialized", DayOfWeekStyle$Serialized.class);
        }
    }
}
