/*
 * appendDash adds the character itself, boxed as a Character, after whatever the builder target's
 * parts already hold.
 */
package app.core;

/** Appends a separator character to a text layout. */
public final class Separators {
    private Separators() {}

    public static void appendDash(TextBlocksBuilder builder, char dash) {
        builder.target.parts.add(dash);
    }
}
