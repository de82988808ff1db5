/*
 * Stores the kind and both lambdas untyped, as given; nothing here checks or calls them.
 */
package app.core;

/** A saver (Compose Saver role): kind, the save lambda and the restore lambda. */
public final class TaggedSpec {
    public final int kind;
    public final Object save;
    public final Object restore;

    public TaggedSpec(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
