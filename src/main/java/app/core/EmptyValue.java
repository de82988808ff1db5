/*
 * The private constructor makes INSTANCE the only EmptyValue, so it can be compared by identity.
 */
package app.core;

/** The single empty value; it holds nothing. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {}
}
