/*
 * Wraps a kotlinx SerialKind. CLASS is one shared instance for StructureKind.CLASS, but of makes a
 * new wrapper on every call and equals is not overridden, so two wrappers of the same kind are
 * unequal; compare their kind fields instead.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** A kotlinx SerialKind under another name. */
public final class SerialKindType {
    public static final SerialKindType CLASS = new SerialKindType(StructureKind.CLASS.INSTANCE);

    public final SerialKind kind;

    private SerialKindType(SerialKind kind) {
        this.kind = kind;
    }

    public static SerialKindType of(SerialKind kind) {
        return new SerialKindType(kind);
    }
}
