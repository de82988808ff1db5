/*
 * Wraps two HorizontalClockStyle values, each holding only whether seconds show, with
 * Companion.serializer() always returning the same $serializer object.
 */
package dralalio.launcher.ataglance;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The stored form of the horizontal clock's styles: one for the hours, one for the minutes. */
public final class HorizontalClockStyle$Serialized {
    /**
     * hours and minutes set showSeconds separately, so e.g. one line can show seconds and the
     * other not.
     */
    public final HorizontalClockStyle hours;
    public final HorizontalClockStyle minutes;

    public HorizontalClockStyle$Serialized(HorizontalClockStyle hours, HorizontalClockStyle minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<HorizontalClockStyle$Serialized> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<HorizontalClockStyle$Serialized> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Fixed text with a dot where the JVM name has $; renaming the class does not change
            // it.
            super("dralalio.launcher.ataglance.HorizontalClockStyle.Serialized", HorizontalClockStyle$Serialized.class);
        }
    }
}
