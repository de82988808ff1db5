package app.core;

/** STAND-IN holder of media3's ExtractorsFactory.EMPTY (renamed): the factory with no extractors. */
public final class Uvf7ROiflDeUd7DMxxhB {
    public static final yoZ28w6xS3faM6LncdHtlUFezg eSJGrvKPBPitfKIQMS3pC = new yoZ28w6xS3faM6LncdHtlUFezg() {};

    private Uvf7ROiflDeUd7DMxxhB() {}
}
