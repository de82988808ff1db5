package androidx.datastore.preferences.protobuf;

import core.OutputSink;
import core.SizeSchema;

import java.io.IOException;

public abstract class Gt2tzeqmx9g0u8Qncq {
    /**
     * This class never assigns it, so it starts at zero.
     */
    protected int memoizedHashCode;

    public abstract void NVWQvD8H2vJcbyV7SixvZuivwhwJ(OutputSink output) throws IOException;

    public abstract int eSJGrvKPBPitfKIQMS3pC(SizeSchema schema);
}
