/*
 * Holds primary and secondary StyleElement values, each a font and colour that may be null, with
 * one shared serializer reached through Companion.
 */
package dralalio.launcher.ataglance;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The stored form of the minimalist text style: the primary and the secondary text's style. */
public final class MinimalistTextStyle$Serialized {
    /**
     * StyleElement has the same fields as SerializedStyle but is a separate type, so values of one
     * are not values of the other.
     */
    public final StyleElement primary;
    public final StyleElement secondary;

    public MinimalistTextStyle$Serialized(StyleElement primary, StyleElement secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<MinimalistTextStyle$Serialized> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<MinimalistTextStyle$Serialized> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Fixed text with a dot where the JVM name has $; renaming the class does not change
            // it.
            super("dralalio.launcher.ataglance.MinimalistTextStyle.Serialized", MinimalistTextStyle$Serialized.class);
        }
    }
}
