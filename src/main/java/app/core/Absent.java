/*
 * One shared instance wraps kotlinx's JsonElement serializer in DelegatingSerializer, and the
 * private constructor keeps it the only one.
 */
package app.core;

import kotlinx.serialization.json.JsonElement;

/** kotlinx's JsonElement serializer as a single object (value serializer of a map). */
public final class Absent extends DelegatingSerializer<JsonElement> {
    public static final Absent instance = new Absent();

    private Absent() {
        super(JsonElement.Companion.serializer());
    }
}
