/*
 * An immutable event value with a kotlinx serializer reached through Companion.serializer(), which
 * always returns the one $serializer instance. That serializer is a FieldsSerializer given a fixed
 * serial name and this class.
 */
package dralalio.launcher.analytics;

import java.util.Map;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** An analytics event as the Firebase event validator reads it: its name and its string parameters. */
public final class FirebaseEventValidator$EventDto {
    public final String name;
    /**
     * Assigned as passed, so later changes to the caller's map show through this field.
     */
    public final Map<String, String> params;

    public FirebaseEventValidator$EventDto(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<FirebaseEventValidator$EventDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<FirebaseEventValidator$EventDto> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // The serial name has a dot where the JVM class name has $, and as fixed text it stays
            // the same if the class is renamed or moved.
            super("dralalio.launcher.analytics.FirebaseEventValidator.EventDto", FirebaseEventValidator$EventDto.class);
        }
    }
}
