/*
 * An immutable pair of a kind code and a name, both set in the constructor.
 */
package app.core;

/** A tag naming an annotation (kind picks the tag form). */
public final class AnnotationTag {
    public final int kind;
    public final String name;

    public AnnotationTag(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
