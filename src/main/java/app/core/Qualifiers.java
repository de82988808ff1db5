/*
 * Holds the two qualifier names as constants; the private constructor keeps the class from being
 * instantiated.
 */
package app.core;

/** The names of the two Koin qualifiers used by ProviderBuilder. */
public final class Qualifiers {
    public static final String primary = "primary";
    public static final String fallback = "fallback";

    private Qualifiers() {}
}
