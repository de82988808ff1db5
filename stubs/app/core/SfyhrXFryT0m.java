package app.core;

/** STAND-IN for media3's DefaultExtractorsFactory (renamed): the factory of every container's extractor. */
public final class SfyhrXFryT0m implements yoZ28w6xS3faM6LncdHtlUFezg {
}
