/*
 * Reads slot rows overlapping a time range and turns each into a SlotRecord.
 */
package core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseDatabase;
import app.core.SlotRecord;

/** The DAO of time slot rows (table slots). */
public final class SlotDao {
    private final BaseDatabase database;

    public SlotDao(BaseDatabase database) {
        this.database = database;
    }

    /** Rows overlapping [begin, end), by begin then id. */
    public List<SlotRecord> queryRange(long begin, long end) {
        List<SlotRecord> rows = new ArrayList<>();
        // Strict comparisons mean slots that only touch the range are left out: with begin 10 and
        // end 20, [20, 30) and [5, 10) are not returned, [5, 11) is; equal begin times are ordered
        // by id.
        try (Cursor cursor = database.query("SELECT id, begin_time, end_time FROM slots WHERE begin_time < ? AND end_time > ? ORDER BY begin_time, id", end, begin)) {
            while (cursor.moveToNext()) {
                rows.add(new SlotRecord(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2)));
            }
        }
        return rows;
    }
}
