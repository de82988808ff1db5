/*
 * Stores the flip clock's hour and minute styles as two SerializedStyle values, serialized through
 * the one $serializer that Companion.serializer() returns.
 */
package dralalio.launcher.ataglance;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The stored form of the flip clock's style: one style for the hours, one for the minutes. */
public final class FlipClockStyle$Serialized {
    /**
     * Each style's font and colour may be null on their own, so hours and minutes can set
     * different parts.
     */
    public final SerializedStyle hours;
    public final SerializedStyle minutes;

    public FlipClockStyle$Serialized(SerializedStyle hours, SerializedStyle minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<FlipClockStyle$Serialized> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<FlipClockStyle$Serialized> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Fixed text with a dot where the JVM name has $; renaming the class does not change
            // it.
            super("dralalio.launcher.ataglance.FlipClockStyle.Serialized", FlipClockStyle$Serialized.class);
        }
    }
}
