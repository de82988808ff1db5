package app.core;

/** media3 MediaChunkIterator role: iterates the chunks ahead (see TextLayoutEngine). */
public interface DecorationSpan {
}
