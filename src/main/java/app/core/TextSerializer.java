/*
 * Keeps one shared instance that hands every call to the built-in String serializer of
 * kotlinx-serialization through DelegatingSerializer.
 */
package app.core;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's String serializer. */
public final class TextSerializer extends DelegatingSerializer<String> {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
