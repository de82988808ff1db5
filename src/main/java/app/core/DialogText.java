package app.core;

/** Text-building helpers. */
public final class DialogText {
    private DialogText() {}

    /** A builder holding first + second + third. */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** The when-branch index of a tile's boxing kind (the kind code itself). */
    public static int resolveKind(Object kind) {
        return (Integer) kind;
    }
}
