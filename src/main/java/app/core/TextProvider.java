/*
 * Holds a built Node with an int kind, both fixed at construction; kind values are not checked.
 */
package app.core;

/** The default text provider: a built text layout and its kind. */
public final class TextProvider {
    public final Node root;
    public final int kind;

    public TextProvider(Node root, int kind) {
        this.root = root;
        this.kind = kind;
    }
}
