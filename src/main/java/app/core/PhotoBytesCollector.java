/*
 * A cursor callback that reads column 0 of the current row as a blob. It hands the blob to the
 * caller through a shared ObjectRef, wrapped in a ByteArrayInputStream. A null blob leaves the ref
 * untouched, so an earlier row's stream or the caller's initial value survives. Every call returns
 * Unit, so the result carries nothing.
 */
package app.core;

import android.database.Cursor;

import java.io.ByteArrayInputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Row block of a contact photo query (label 0): keeps the row's photo bytes as a stream in the ref. */
public final class PhotoBytesCollector implements Function1<Cursor, Object> {
    private final Ref.ObjectRef<Object> target;
    private final int label;

    public PhotoBytesCollector(Ref.ObjectRef<Object> target, int label) {
        this.target = target;
        this.label = label;
    }

    @Override
    public Object invoke(Cursor cursor) {
        byte[] bytes = cursor.getBlob(0);
        if (bytes != null) {
            target.element = new ByteArrayInputStream(bytes);
        }
        return Unit.INSTANCE;
    }
}
