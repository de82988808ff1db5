package app.core;

/** Kotlin's toDuration under an obfuscated name; as in Durations, a duration is kept in milliseconds. */
public final class p6bfJVkIkj {
    private p6bfJVkIkj() {}

    public static long Ajb4YGGS4jfP(long value, P2UBZLBLZn3cUrw unit) {
        return unit.unit.toMillis(value);
    }
}
