/*
 * Pairs a required text source with a resource id; a null value fails in Checks.requireNonNull
 * before any field is set.
 */
package app.core;

public final class TextSpec {
    public final TextSource value;
    public final int resId;

    public TextSpec(TextSource value, int resId) {
        Checks.requireNonNull(value);
        this.value = value;
        this.resId = resId;
    }
}
