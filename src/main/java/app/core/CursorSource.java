/*
 * Fills shared CursorColumn objects from one cursor row as a suspending call whose state lives in
 * a CursorResume frame. invoke moves the cursor to the row, then for each column yields before
 * reading its string by name; if a yield suspends, the column and index wait in the frame and the
 * resumed call reads that column and carries on. Each row overwrites the values of the last.
 */
package app.core;

import android.database.Cursor;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/**
 * Reads cursor rows into its columns: invoke(row) moves to the row and fills each column, yielding
 * between columns so a wide row does not hold the thread. Gives false when the row does not exist.
 */
public class CursorSource {
    public final Cursor cursor;
    public final CursorColumn[] columns;

    public CursorSource(Cursor cursor, CursorColumn[] columns) {
        this.cursor = cursor;
        this.columns = columns;
    }

    public Object invoke(Object row, Continuation<?> continuation) {
        CursorResume frame;
        // A resumed frame has the sign bit set in its label; clearing it restores the step, while
        // any other continuation gets a fresh frame at step 0.
        if (continuation instanceof CursorResume
                && (((CursorResume) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CursorResume) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CursorResume(this, (ContinuationHandle) continuation);
        }
        Object result = frame.result;
        CursorColumn column;
        int index;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(result);
                // row must be an Integer; a position outside the cursor makes moveToPosition fail
                // and returns false with no column touched.
                if (!cursor.moveToPosition((Integer) row)) {
                    return Boolean.FALSE;
                }
                index = 0;
                break;
            case 1:
                Results.throwOnFailure(result);
                column = frame.column;
                index = frame.index;
                column.value = cursor.getString(cursor.getColumnIndexOrThrow(column.name));
                index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (index < columns.length) {
            column = columns[index];
            frame.column = column;
            frame.index = index;
            frame.label = 1;
            // The frame already holds this column, its index and label 1, so resumption lands in
            // case 1 and reads the same column.
            if (YieldKt.yield(frame) == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
            column.value = cursor.getString(cursor.getColumnIndexOrThrow(column.name));
            index++;
        }
        return Boolean.TRUE;
    }
}
