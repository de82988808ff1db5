/*
 * Sorts a serial descriptor's kind into a DescriptorKind subtype by testing in a fixed order:
 * first the list kind, then polymorphic kinds, then the map kind, and otherwise a plain wrapper.
 */
package app.core;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx's serial kinds as DescriptorKinds: polymorphic kinds are SequenceKinds, the map kind a MapLikeKind. */
public final class KindConstants {
    public static final DescriptorKind LIST = new DescriptorKind(SerialKindType.of(StructureKind.LIST.INSTANCE));

    private KindConstants() {}

    public static DescriptorKind kindOf(SerialDescriptor descriptor) {
        SerialKind kind = descriptor.getKind();
        if (kind == StructureKind.LIST.INSTANCE) {
            // Lists reuse the LIST constant, so no new object is made for each call.
            return LIST;
        }
        if (kind instanceof PolymorphicKind) {
            return new SequenceKind(SerialKindType.of(kind));
        }
        // For example, a class descriptor of kind StructureKind.CLASS falls through both tests and
        // gets a plain DescriptorKind.
        return kind == StructureKind.MAP.INSTANCE ? new MapLikeKind(SerialKindType.of(kind)) : new DescriptorKind(SerialKindType.of(kind));
    }
}
