/*
 * The constructor is package-private, so only code in app.core can create one, passing its
 * SerialKindType.
 */
package app.core;

/** kotlinx's StructureKind.MAP as a DescriptorKind. */
public final class MapLikeKind extends DescriptorKind {
    MapLikeKind(SerialKindType type) {
        super(type);
    }
}
