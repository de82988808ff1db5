package app.core;

/**
 * An immutable wrapper around one StoredValue, which uses identity equality.
 */
public final class ValueHolder {
    public final StoredValue value;

    public ValueHolder(StoredValue value) {
        this.value = value;
    }
}
