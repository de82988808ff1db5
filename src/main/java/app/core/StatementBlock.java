/*
 * Runs one of two fixed SQL statements against a database, bound to the stored string.
 */
package app.core;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

/**
 * The statement of a generated DAO method bound to one string, chosen by label: 1 whether items of
 * the package are stored (1 or 0), 2 delete the custom icons of an icon pack.
 */
public final class StatementBlock implements Function1<BaseDatabase, Object> {
    private final String value;
    private final int label;

    public StatementBlock(String value, int label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public Object invoke(BaseDatabase db) {
        if (label == 1) {
            // EXISTS yields one row holding 1 or 0; the cursor is closed when the block ends.
            try (Cursor c = db.query("SELECT EXISTS(SELECT 1 FROM items WHERE packageName = ?)", value)) {
                c.moveToFirst();
                // The int is boxed into the Object result.
                return c.getInt(0);
            }
        }
        // Every label other than 1 runs this delete and returns Unit.
        db.getOpenHelper().getWritableDatabase().sqlite.execSQL("DELETE FROM CustomIcon WHERE source_ippn = ?", new Object[]{value});
        return Unit.INSTANCE;
    }
}
