/*
 * A singleton that delegates to kotlinx's JsonNull serializer, taken from JsonNull.INSTANCE when
 * the class loads.
 */
package app.core;

import kotlinx.serialization.json.JsonNull;

/** kotlinx's serializer of JSON null. */
public final class NullSerializer extends DelegatingSerializer<JsonNull> {
    public static final NullSerializer INSTANCE = new NullSerializer();

    private NullSerializer() {
        super(JsonNull.INSTANCE.serializer());
    }
}
