package androidx.datastore.preferences.protobuf;

/** protobuf-lite's UnknownFieldSetLite: tags and values of fields the schema does not know. */
public final class vyaadqTz1IMEnwHIN5c {
    /** The shared, immutable empty set. */
    public static final vyaadqTz1IMEnwHIN5c h2x83uHUmFV6 = new vyaadqTz1IMEnwHIN5c(0, new int[0], new Object[0], false);

    public final int count;
    public final int[] tags;
    public final Object[] objects;
    public final boolean isMutable;

    public vyaadqTz1IMEnwHIN5c(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }
}
