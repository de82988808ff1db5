/*
 * Holds three fixed parts, a name, the lowest int value and a function from a constant to its
 * value; nothing is checked.
 */
package app.core;

/** An enum stored as an int: its name, its lowest value and how a constant gives its value. */
public final class IntEnumDescriptor {
    public final String name;
    public final int minValue;
    public final kotlin.jvm.functions.Function1<Object, Object> valueGetter;

    public IntEnumDescriptor(String name, int minValue, kotlin.jvm.functions.Function1<Object, Object> valueGetter) {
        this.name = name;
        this.minValue = minValue;
        this.valueGetter = valueGetter;
    }
}
