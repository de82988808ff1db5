/*
 * Carries the single argument of the open_settings agent function, the screen to open.
 * Companion.serializer() returns a single serializer that names the type by its dotted path.
 */
package dralalio.launcher.settings;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The arguments of the "open_settings" agent function: the settings screen to open. */
public final class OpenSettingsAgentFunction$Arguments {
    public final SettingsScreen screen;

    public OpenSettingsAgentFunction$Arguments(SettingsScreen screen) {
        this.screen = screen;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<OpenSettingsAgentFunction$Arguments> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The private constructor plus INSTANCE make this the only serializer. Because the serial name
     * is a string literal, it stays the same if the class is renamed or moved.
     */
    public static final class $serializer extends FieldsSerializer<OpenSettingsAgentFunction$Arguments> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.settings.OpenSettingsAgentFunction.Arguments", OpenSettingsAgentFunction$Arguments.class);
        }
    }
}
