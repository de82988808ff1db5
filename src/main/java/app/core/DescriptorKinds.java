/*
 * Exposes SerialKindType.CLASS directly, not wrapped in a DescriptorKind.
 */
package app.core;

/** The serial kinds (SerialKindType) under another name. */
public final class DescriptorKinds {
    public static final SerialKindType CLASS = SerialKindType.CLASS;

    private DescriptorKinds() {}
}
