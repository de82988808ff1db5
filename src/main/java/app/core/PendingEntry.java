/*
 * Pairs the byte buffer of one open structure with a child count. The buffer reference is fixed,
 * while count stays mutable so it can change after the entry is made.
 */
package app.core;

/** An open CBOR structure: its buffered bytes and how many children it has so far. */
public final class PendingEntry {
    public final ByteOutput output;
    public int count;

    public PendingEntry(ByteOutput output, int count) {
        this.output = output;
        this.count = count;
    }
}
