/*
 * Base of a lite message: subclasses write themselves to an OutputSink and report their encoded
 * size under a SizeSchema.
 */
package androidx.datastore.preferences.protobuf;

import core.OutputSink;
import core.SizeSchema;

import java.io.IOException;

public abstract class AbstractMessageLite {
    /**
     * This class never assigns it, so it starts at zero.
     */
    protected int memoizedHashCode;

    public abstract void writeTo(OutputSink output) throws IOException;

    public abstract int getSerializedSize(SizeSchema schema);
}
