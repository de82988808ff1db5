/*
 * Fetches kotlinx's built-in Long serializer once, when the class loads, and keeps only its
 * descriptor for every later use.
 */
package app.core;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of kotlinx's Long serializer ("kotlin.Long"). */
public final class LongDescriptor {
    public static final SerialDescriptor DESCRIPTOR =
            BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor();

    private LongDescriptor() {}
}
