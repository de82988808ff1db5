/*
 * Wraps a SerialKindType; CLASS is shared, and the protected constructor leaves any other kind to
 * subclasses.
 */
package app.core;

/** A kotlinx serial kind, given as its SerialKindType. */
public class DescriptorKind {
    public static final DescriptorKind CLASS = new DescriptorKind(SerialKindType.CLASS);

    public final SerialKindType type;

    protected DescriptorKind(SerialKindType type) {
        this.type = type;
    }
}
