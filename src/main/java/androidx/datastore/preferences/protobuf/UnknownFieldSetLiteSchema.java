/*
 * Gives a message a mutable unknown-field set of its own the first time one is asked for, so the
 * returned set is never the shared DEFAULT_INSTANCE.
 */
package androidx.datastore.preferences.protobuf;

public final class UnknownFieldSetLiteSchema extends UnknownFieldSchema {
    // Swaps the shared default instance for a fresh one owned by this message.
    @Override
    public final UnknownFieldSetLite getBuilderFromMessage(Object obj) {
        // The cast throws ClassCastException for any object that is not a GeneratedMessageLite.
        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite) obj).unknownFields;
        UnknownFieldSetLite defaultInstance = UnknownFieldSetLite.DEFAULT_INSTANCE;
        // Identity check: any non-default instance is returned unchanged, so repeated calls yield
        // the same object.
        if (unknownFields != defaultInstance) {
            return unknownFields;
        }
        // A new set starts with count 0 and room for 8 tags and values, and is marked mutable
        // before it is stored on the message.
        UnknownFieldSetLite created = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
        ((GeneratedMessageLite) obj).unknownFields = created;
        return created;
    }
}
