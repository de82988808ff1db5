package app.core;

/** media3 Chunk role: a loaded media chunk (see TextLayoutEngine). */
public abstract class TextLayoutContext {
}
