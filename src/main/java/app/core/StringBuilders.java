package app.core;

/** String-building helpers of Kotlin's compiled string templates. */
public final class StringBuilders {
    private StringBuilders() {}

    /** The three parts joined in order, as a template "prefix$value suffix" builds them. */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
