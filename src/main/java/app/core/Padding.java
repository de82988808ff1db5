/*
 * Immutable padding: a size and a byte of edge flags.
 */
package app.core;

/** Padding of a built screen: size and edge bits. */
public class Padding {
    public final int size;
    public final byte edges;

    public Padding(int size, byte edges) {
        this.size = size;
        this.edges = edges;
    }
}
