/*
 * Wraps kotlinx's ListSerializer around the element serializer and leaves all the work to
 * DelegatingSerializer.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's list serializer of the given element serializer. */
public class ListTypeSerializer extends DelegatingSerializer<List<Object>> {
    /**
     * The cast is unchecked, so an element serializer of the wrong type fails only when a list is
     * encoded or decoded.
     */
    @SuppressWarnings("unchecked")
    public ListTypeSerializer(KSerializer<?> element) {
        super(BuiltinSerializersKt.ListSerializer((KSerializer<Object>) element));
    }
}
