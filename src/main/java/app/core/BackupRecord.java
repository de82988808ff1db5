/*
 * One saved widget: its provider component and its grid row and column, stored as given with no
 * range checks.
 */
package app.core;

import android.content.ComponentName;

/** One widget saved in a backup: its provider and the cell it sat in. */
public final class BackupRecord {
    public final ComponentName provider;
    public final int row;
    public final int column;

    public BackupRecord(ComponentName provider, int row, int column) {
        this.provider = provider;
        this.row = row;
        this.column = column;
    }
}
