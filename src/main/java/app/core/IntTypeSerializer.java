/*
 * Fetches the built-in Int serializer through Int's companion and keeps only its descriptor, which
 * is fixed when the class loads.
 */
package app.core;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx's Int serializer, of which only the descriptor is used. */
public final class IntTypeSerializer {
    public static final SerialDescriptor DESCRIPTOR =
            BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();

    private IntTypeSerializer() {}
}
