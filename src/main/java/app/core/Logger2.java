package app.core;

/** Null-check helper. */
public final class Logger2 {
    private Logger2() {}

    /** Throws a NullPointerException with the message. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
