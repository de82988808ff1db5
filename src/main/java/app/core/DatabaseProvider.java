/*
 * Builds the app database for the Database class under the name "DataBase" and registers a chain
 * of schema migrations so data stored under older versions can be converted. Each call to
 * getDatabase starts a new builder from the stored context, adds every migration, then builds.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

public final class DatabaseProvider {
    // Class fields
    public static final DatabaseProviderCompanion Companion = new DatabaseProviderCompanion();
    public final Context context;

    // Constructors
    public DatabaseProvider(Context context) {
        this.context = context;
    }


    // Public methods
    public final BaseDatabase getDatabase() {
        DatabaseBuilder vh = DatabaseBuilders.create(this.context, Database.class, "DataBase");
    
        // Each SchemaMigration pairs a start version and an end version with the callback that
        // converts between them, and most steps advance a single version, covering 40 up to 70.
        // Only the 42 to 43 step gets a callback built with the context.
        vh.addMigrations(new SchemaMigration(40, 41, new MigrationCallbacks(10)), new SchemaMigration(41, 42, new MigrationCallbacks(12)), new SchemaMigration(42, 43, new ContextMigrationCallback(this.context, 0)), new SchemaMigration(43, 44, new MigrationCallbacks(28)), new SchemaMigration(44, 45, new MigrationCallbacks(29)), new SchemaMigration(45, 46, new MigrationHandlers(0)), new SchemaMigration(46, 47, new MigrationHandlers(2)), new SchemaMigration(47, 48, new MigrationHandlers(3)), new SchemaMigration(48, 49, new MigrationHandlers(4)), new SchemaMigration(49, 50, new MigrationHandlers(5)), new SchemaMigration(50, 51, new MigrationCallbacks(21)), new SchemaMigration(51, 52, new MigrationHandlers(1)), new SchemaMigration(52, 53, new MigrationHandlers(7)), new SchemaMigration(53, 54, new MigrationHandlers(8)), new SchemaMigration(54, 55, new MigrationHandlers(9)), new SchemaMigration(55, 56, new MigrationHandlers(10)), new SchemaMigration(56, 57, new MigrationHandlers(11)), new SchemaMigration(57, 56, new MigrationHandlers(12)), new SchemaMigration(57, 59, new MigrationHandlers(13)), new SchemaMigration(58, 59, new MigrationCallbacks(11)), new SchemaMigration(59, 60, new MigrationCallbacks(13)), new SchemaMigration(60, 61, new MigrationCallbacks(14)), new SchemaMigration(61, 62, new MigrationCallbacks(15)), new SchemaMigration(62, 63, new MigrationCallbacks(16)), new SchemaMigration(63, 64, new MigrationCallbacks(17)), new SchemaMigration(64, 65, new MigrationCallbacks(18)), new SchemaMigration(65, 66, new MigrationCallbacks(19)), new SchemaMigration(66, 67, new MigrationCallbacks(20)), new SchemaMigration(67, 66, new MigrationCallbacks(22)), new SchemaMigration(67, 68, new MigrationCallbacks(23)), new SchemaMigration(68, 67, new MigrationCallbacks(24)), new SchemaMigration(68, 69, new MigrationCallbacks(25)), new SchemaMigration(69, 68, new MigrationCallbacks(26)), new SchemaMigration(69, 70, new MigrationCallbacks(27)));
    
        // Built only after every migration is registered, so all of them are part of the result.
        return vh.build();
    }
}
