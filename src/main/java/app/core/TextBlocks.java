/*
 * Adds the markers "title" and "body" to a builder's target parts list, in the order these methods
 * are called.
 */
package app.core;

/** Appends the title and body blocks to a text layout. */
public final class TextBlocks {
    private TextBlocks() {}

    public static void appendTitle(TextBlocksBuilder builder) {
        builder.target.parts.add("title");
    }

    public static void appendBody(TextBlocksBuilder builder) {
        builder.target.parts.add("body");
    }
}
