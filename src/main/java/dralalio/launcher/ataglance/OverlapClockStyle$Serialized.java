/*
 * Stores the overlap clock's alignment along with hour and minute StyleElements;
 * Companion.serializer() gives the single $serializer, a FieldsSerializer for this class.
 */
package dralalio.launcher.ataglance;

import app.core.FieldsSerializer;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import kotlinx.serialization.KSerializer;

/** The stored form of the overlap clock's style: its alignment and the hours' and minutes' styles. */
public final class OverlapClockStyle$Serialized {
    /**
     * One of START, CENTER or END from HorizontalClockAlignment.
     */
    public final HorizontalClockAlignment alignment;
    /**
     * Font and colour in each StyleElement may be null on their own, so hours and minutes can set
     * different parts.
     */
    public final StyleElement hours;
    public final StyleElement minutes;

    public OverlapClockStyle$Serialized(HorizontalClockAlignment alignment, StyleElement hours, StyleElement minutes) {
        this.alignment = alignment;
        this.hours = hours;
        this.minutes = minutes;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<OverlapClockStyle$Serialized> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<OverlapClockStyle$Serialized> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Fixed text with a dot where the JVM name has $; renaming the class does not change
            // it.
            super("dralalio.launcher.ataglance.OverlapClockStyle.Serialized", OverlapClockStyle$Serialized.class);
        }
    }
}
