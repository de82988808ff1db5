/*
 * Adapts a SerialDescriptorBuilder and a DescriptorKind to the BuiltSerialDescriptor constructor
 * by passing on the builder's inner builder and the kind's type; everything else is inherited.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A class descriptor built from a SerialDescriptorBuilder's elements (kotlinx's SerialDescriptorImpl role). */
public final class ClassSerialDescriptor extends BuiltSerialDescriptor {
    public ClassSerialDescriptor(String serialName, DescriptorKind kind, int elementsCount,
            List<SerialDescriptor> typeParameters, SerialDescriptorBuilder builder) {
        super(serialName, kind.type, elementsCount, typeParameters, builder.builder);
    }
}
