/*
 * An immutable holder of a kind code, items and a tag; items is a raw Iterable, so its element
 * type is not checked.
 */
package app.core;

/** Items annotated with a tag (kind picks the annotation form). */
public final class AnnotatedString {
    public final int kind;
    public final Iterable items;
    public final AnnotationTag tag;

    public AnnotatedString(int kind, Iterable items, AnnotationTag tag) {
        this.kind = kind;
        this.items = items;
        this.tag = tag;
    }
}
