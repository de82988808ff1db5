/*
 * Groups a ConfigHandler, a CacheStateListener and a launcher Database in final fields. The
 * constructor takes them as handler, then settings, then database.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

public final class SaveContext {
    public final CacheStateListener settings;
    public final ConfigHandler handler;
    public final Database database;

    public SaveContext(ConfigHandler handler, CacheStateListener settings, Database database) {
        this.handler = handler;
        this.settings = settings;
        this.database = database;
    }
}
