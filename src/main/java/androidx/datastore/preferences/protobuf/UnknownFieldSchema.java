/*
 * Lets writers fetch a message's unknown-field set; UnknownFieldSetLiteSchema creates one on first
 * use.
 */
package androidx.datastore.preferences.protobuf;

/** protobuf-lite's UnknownFieldSchema: gives a message's unknown-field set for writing. */
public abstract class UnknownFieldSchema {
    public abstract UnknownFieldSetLite getBuilderFromMessage(Object message);
}
