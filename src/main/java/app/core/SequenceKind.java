/*
 * Forwards its SerialKindType to DescriptorKind; the package-private constructor means only code
 * in app.core creates one.
 */
package app.core;

/** kotlinx's PolymorphicKind as a DescriptorKind. */
public final class SequenceKind extends DescriptorKind {
    SequenceKind(SerialKindType type) {
        super(type);
    }
}
