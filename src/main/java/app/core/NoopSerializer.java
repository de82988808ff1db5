/*
 * Delegates every call to kotlinx's built-in Unit serializer, obtained through its extension on
 * the Unit object.
 */
package app.core;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's serializer of Unit: writes an empty structure and reads back Unit. */
public final class NoopSerializer extends DelegatingSerializer<kotlin.Unit> {
    public NoopSerializer() {
        super(BuiltinSerializersKt.serializer(kotlin.Unit.INSTANCE));
    }
}
