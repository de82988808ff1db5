package androidx.datastore.preferences.protobuf;

/** protobuf-lite's UnknownFieldSchema: gives a message's unknown-field set for writing. */
public abstract class w2rvUWjiO2dBeGK7Yq3w2xcW {
    public abstract vyaadqTz1IMEnwHIN5c eSJGrvKPBPitfKIQMS3pC(Object message);
}
