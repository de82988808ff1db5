/*
 * A two-level revenue map, by event name and then by an inner key, with one kotlinx serializer
 * reached through Companion.
 */
package dralalio.launcher.analytics;

import java.util.Map;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The revenue of each key event, by event name and then by a second key (e.g. product). */
public final class KeyEventRevenueMap {
    /**
     * Assigned as passed, so later changes to the caller's map show through this field.
     */
    public final Map<String, Map<String, Money>> revenues;

    public KeyEventRevenueMap(Map<String, Map<String, Money>> revenues) {
        this.revenues = revenues;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<KeyEventRevenueMap> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<KeyEventRevenueMap> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Fixed text, so moving or renaming the class leaves the serial name unchanged.
            super("dralalio.launcher.analytics.KeyEventRevenueMap", KeyEventRevenueMap.class);
        }
    }
}
