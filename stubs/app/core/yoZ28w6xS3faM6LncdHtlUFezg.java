package app.core;

/** STAND-IN for media3's ExtractorsFactory (renamed; media3-extractor isn't on the build): no extractors run here. */
public interface yoZ28w6xS3faM6LncdHtlUFezg {
}
