package androidx.datastore.preferences.protobuf;

/** protobuf-lite's GeneratedMessageLite: a message starts with the shared empty unknown-field set. */
public abstract class aHBbawJyaRCInHWo72uqL {
    public vyaadqTz1IMEnwHIN5c unknownFields = vyaadqTz1IMEnwHIN5c.h2x83uHUmFV6;
}
