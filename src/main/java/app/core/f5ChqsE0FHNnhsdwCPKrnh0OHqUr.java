package app.core;

/** Kotlin's Intrinsics under an obfuscated name. */
public final class f5ChqsE0FHNnhsdwCPKrnh0OHqUr {
    private f5ChqsE0FHNnhsdwCPKrnh0OHqUr() {}

    /** areEqual: null-safe equality. */
    public static boolean eSJGrvKPBPitfKIQMS3pC(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
