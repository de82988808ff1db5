package app.core;

public final class ValueHolder3 {
    public final Source value;

    /**
     * Stores the given Source as-is. The field cannot be reassigned afterwards.
     */
    public ValueHolder3(Source maybeMemoryMappedBuffer) {
        this.value = maybeMemoryMappedBuffer;
    }
}
