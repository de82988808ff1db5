/*
 * Wraps a SerialDescriptor and answers only one question, the descriptor of the element at an
 * index, by asking the wrapped descriptor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A structure's SerialDescriptor as the element reads of InlineDecoder see it. */
public final class StructureCursor {
    private final SerialDescriptor descriptor;

    public StructureCursor(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }
}
