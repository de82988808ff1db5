/*
 * Builds kotlinx's EnumSerializer for the given constants and passes it to DelegatingSerializer's
 * constructor.
 */
package app.core;

import kotlinx.serialization.internal.EnumSerializer;

/** kotlinx's EnumSerializer: an enum written by its constant names under the given serial name. */
public class EnumTypeSerializer<E extends Enum<E>> extends DelegatingSerializer<E> {
    public EnumTypeSerializer(String serialName, E[] values) {
        super(new EnumSerializer<>(serialName, values));
    }
}
