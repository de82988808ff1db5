package app.core;

/** Range-check failures. */
public final class Preconditions2 {
    private Preconditions2() {}

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
