package app.core;

/** STAND-IN for media3's ExtractorsFactory (media3-extractor isn't on the build): no extractors run here. */
public interface ExtractorsFactory {
    /** The factory with no extractors. */
    ExtractorsFactory EMPTY = new ExtractorsFactory() {};
}
