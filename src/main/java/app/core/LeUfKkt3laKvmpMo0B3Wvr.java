package app.core;

/** Kotlin's collection helpers (CollectionsKt) under an obfuscated name. */
public final class LeUfKkt3laKvmpMo0B3Wvr {
    private LeUfKkt3laKvmpMo0B3Wvr() {}

    /** collectionSizeOrDefault. */
    public static int qWLvknHPTgigc4oOqvMO4t49g36(Iterable<?> items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /** throwIndexOverflow. */
    public static void TMjKNYuQk1akzGAT63H1QpF() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
