/*
 * Holds the launcher Database that custom icon cleanup works against, set once at construction.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

/** Removes the custom icons of an icon pack that is gone. */
public final class CustomIconCleaner {
    public final Database database;

    public CustomIconCleaner(Database database) {
        this.database = database;
    }
}
