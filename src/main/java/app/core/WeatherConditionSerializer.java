/*
 * Adds nothing to ListTypeSerializer: the constructor hands the element serializer straight to it.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/** A list serializer under another name (first named for the list of weather conditions). */
public final class WeatherConditionSerializer extends ListTypeSerializer {
    public WeatherConditionSerializer(KSerializer<?> element) {
        super(element);
    }
}
