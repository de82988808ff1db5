/*
 * Holds one StoredValue, set by the constructor and never reassigned.
 */
package app.core;

public final class ValueHolder2 {

    public final StoredValue value;

    public ValueHolder2(StoredValue value) {
        this.value = value;
    }
}
