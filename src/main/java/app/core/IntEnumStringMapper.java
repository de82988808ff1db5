/*
 * With the descriptor's minValue 1, value 3 is names[2]: a value's name sits at the value minus
 * minValue.
 */
package app.core;

/** The names of an int enum's values, from its lowest value up. */
public final class IntEnumStringMapper {
    public final IntEnumDescriptor descriptor;
    public final String[] names;

    public IntEnumStringMapper(IntEnumDescriptor descriptor, String[] names) {
        this.descriptor = descriptor;
        this.names = names;
    }
}
