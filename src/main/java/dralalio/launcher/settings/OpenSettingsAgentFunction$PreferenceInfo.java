/*
 * Describes one preference of an opened settings screen by its key and title, as an entry of
 * Result's list. Companion.serializer() returns a single $serializer registered under the dotted
 * type name.
 */
package dralalio.launcher.settings;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** One preference on an opened settings screen, as the agent is told of it: its key and title. */
public final class OpenSettingsAgentFunction$PreferenceInfo {
    public final String key;
    public final String title;

    public OpenSettingsAgentFunction$PreferenceInfo(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<OpenSettingsAgentFunction$PreferenceInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The serial name is fixed here as a string literal, so it stays the same if the class is
     * renamed or moved.
     */
    public static final class $serializer extends FieldsSerializer<OpenSettingsAgentFunction$PreferenceInfo> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.settings.OpenSettingsAgentFunction.PreferenceInfo", OpenSettingsAgentFunction$PreferenceInfo.class);
        }
    }
}
