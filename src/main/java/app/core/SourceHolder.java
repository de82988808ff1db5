/*
 * Wraps one Source in a final field; a null source is stored as given.
 */
package app.core;

public final class SourceHolder {
    public final Source value;

    /**
     * Stores the given Source as-is. The field cannot be reassigned afterwards.
     */
    public SourceHolder(Source maybeMemoryMappedBuffer) {
        this.value = maybeMemoryMappedBuffer;
    }
}
