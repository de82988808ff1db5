/*
 * Wraps a PrintTarget; each build call hands the target's parts list to a new Node.
 */
package app.core;

/** Builds the Node of a text layout from the blocks and separators appended to its target. */
public final class TextBlocksBuilder {
    public final PrintTarget target;

    public TextBlocksBuilder(PrintTarget target) {
        this.target = target;
    }

    public Node build() {
        return new Node(target.parts);
    }
}
