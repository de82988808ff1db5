/*
 * Defines the open_settings function. Its constructor validates the settings screen entries, then
 * takes serializers for the function's arguments and result from their companions and keeps them
 * in public fields.
 */
package dralalio.launcher.settings;

import core.Companion;
import core.Defaults;
import core.Durations;
import core.Function;
import core.SerialModule;
import core.TimeUnits;
import core.Validator;

import kotlinx.serialization.KSerializer;

public final class OpenSettingsFunction implements Function {
	public static final Companion Companion = new Companion();

	static {
		SerialModule module = Defaults.SERIAL_MODULE;

		Durations.of(50, TimeUnits.MILLISECONDS);
	}

	public final KSerializer argumentsSerializer;

	public final KSerializer resultSerializer;

	public OpenSettingsFunction() {
		Validator.check(SettingsScreen.getEntries(), null, null, null, null, 63);
		// Both fields are final and set only in the constructor, so each instance keeps the same
		// argument and result serializers.
		argumentsSerializer = OpenSettingsAgentFunction$Arguments.Companion.serializer();
		resultSerializer = OpenSettingsAgentFunction$Result.Companion.serializer();
	}

	@Override
	public final String getName() {
		return "open_settings";
	}
}
