/*
 * Adds nothing to BuiltSerialDescriptor: the constructor passes serial name, kind, element count,
 * type parameters and builder through in the same order.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** BuiltSerialDescriptor under another name. */
public final class SimpleSerialDescriptor extends BuiltSerialDescriptor {
    public SimpleSerialDescriptor(String serialName, SerialKindType kind, int elementsCount,
            List<SerialDescriptor> typeParameters, DescriptorBuilder builder) {
        super(serialName, kind, elementsCount, typeParameters, builder);
    }
}
