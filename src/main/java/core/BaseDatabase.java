/*
 * Abstract; a concrete database supplies both DAO accessors on top of app.core.BaseDatabase.
 */
package core;

import app.core.CustomIconDao;

/** Base of the savesystem Database: the RoomDatabase role plus the DAOs the backup and icon code ask for. */
public abstract class BaseDatabase extends app.core.BaseDatabase {
    public abstract CustomIconDao customIconDao();

    public abstract CheckpointDao checkpointDao();
}
