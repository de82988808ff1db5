package app.core;

/** STAND-IN for media3's DefaultExtractorsFactory: the factory of every container's extractor. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
