/*
 * Reads the descriptor once, when the class loads, from kotlinx's internal Int serializer
 * singleton.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

/** kotlinx's descriptor of Int. */
public final class IntDescriptorSource {
    public static final SerialDescriptor create = IntSerializer.INSTANCE.getDescriptor();

    private IntDescriptorSource() {}
}
