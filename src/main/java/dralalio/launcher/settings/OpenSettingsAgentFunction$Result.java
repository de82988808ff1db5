/*
 * Answers an open_settings call with a flag for whether the screen opened and a list of
 * PreferenceInfo records. It is serialized through the single $serializer that
 * Companion.serializer() returns.
 */
package dralalio.launcher.settings;

import java.util.List;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The result of the "open_settings" agent function: whether the screen opened, and its preferences. */
public final class OpenSettingsAgentFunction$Result {
    public final boolean opened;
    /**
     * Holds the caller's list itself rather than a copy, so later changes to that list show in
     * this result.
     */
    public final List<OpenSettingsAgentFunction$PreferenceInfo> preferences;

    public OpenSettingsAgentFunction$Result(boolean opened, List<OpenSettingsAgentFunction$PreferenceInfo> preferences) {
        this.opened = opened;
        this.preferences = preferences;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<OpenSettingsAgentFunction$Result> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * One shared instance, built when this nested class is first used, serves every call.
     */
    public static final class $serializer extends FieldsSerializer<OpenSettingsAgentFunction$Result> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.settings.OpenSettingsAgentFunction.Result", OpenSettingsAgentFunction$Result.class);
        }
    }
}
