package androidx.datastore.preferences.protobuf;

public final class HX4ykE03qs0AHa2XmucHR4hr extends w2rvUWjiO2dBeGK7Yq3w2xcW {
    // Swaps the shared default instance for a fresh one owned by this message.
    @Override
    public final vyaadqTz1IMEnwHIN5c eSJGrvKPBPitfKIQMS3pC(Object obj) {
        vyaadqTz1IMEnwHIN5c unknownFields = ((aHBbawJyaRCInHWo72uqL) obj).unknownFields;
        vyaadqTz1IMEnwHIN5c defaultInstance = vyaadqTz1IMEnwHIN5c.h2x83uHUmFV6;
        // Identity check: any non-default instance is returned unchanged, so repeated calls yield
        // the same object.
        if (unknownFields != defaultInstance) {
            return unknownFields;
        }
        vyaadqTz1IMEnwHIN5c created = new vyaadqTz1IMEnwHIN5c(0, new int[8], new Object[8], true);
        ((aHBbawJyaRCInHWo72uqL) obj).unknownFields = created;
        return created;
    }
}
