/*
 * Adds the literal "footer" marker to the builder's target parts.
 */
package app.core;

/** Appends the footer block to a text layout. */
public final class Footer {
    private Footer() {}

    public static void appendFooter(TextBlocksBuilder builder) {
        builder.target.parts.add("footer");
    }
}
