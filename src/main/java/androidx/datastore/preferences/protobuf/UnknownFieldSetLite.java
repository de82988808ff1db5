/*
 * Stores unknown fields in parallel arrays, so tags[i] goes with objects[i]. count says how many
 * slots are in use, and the arrays may be longer: the schema's new set has count 0 and room for 8.
 */
package androidx.datastore.preferences.protobuf;

/** protobuf-lite's UnknownFieldSetLite: tags and values of fields the schema does not know. */
public final class UnknownFieldSetLite {
    /** The shared, immutable empty set. */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public final int count;
    public final int[] tags;
    public final Object[] objects;
    public final boolean isMutable;

    /**
     * The arrays are kept as passed, not copied, so a caller that fills them changes this set.
     */
    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }
}
