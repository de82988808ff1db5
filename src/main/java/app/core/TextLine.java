package app.core;

/** media3 Format role: a track format (see TextLayoutEngine). */
public class TextLine {
}
