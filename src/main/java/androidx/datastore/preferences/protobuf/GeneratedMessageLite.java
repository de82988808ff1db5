/*
 * Every message starts out sharing one empty unknown-field set until the schema gives it a set of
 * its own.
 */
package androidx.datastore.preferences.protobuf;

/** protobuf-lite's GeneratedMessageLite: a message starts with the shared empty unknown-field set. */
public abstract class GeneratedMessageLite {
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;
}
