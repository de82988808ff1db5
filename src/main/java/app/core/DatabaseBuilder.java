/*
 * Collects what a database needs before it is opened, then creates it by reflection. Migrations
 * pile up in call order across addMigrations calls, and build instantiates the generated class and
 * hands it the context, the file name and a copy of the migration list.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Room's RoomDatabase.Builder role: the database class, its file name and the migrations. */
public final class DatabaseBuilder {
    private final Context context;
    private final Class<?> databaseClass;
    private final String name;
    private final List<SchemaMigration> migrations = new ArrayList<>();

    DatabaseBuilder(Context context, Class<?> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(SchemaMigration... steps) {
        migrations.addAll(Arrays.asList(steps));
        return this;
    }

    /** Makes the class's generated implementation (Room's "_Impl" convention) and binds it to the file. */
    public BaseDatabase build() {
        BaseDatabase database;
        try {
            // The class named as the database class plus _Impl needs a no-arg constructor; any
            // reflective failure is rethrown with the class name.
            database = (BaseDatabase) Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + databaseClass.getCanonicalName(), e);
        }
        // Passing a copy means migrations added after build never reach this database.
        database.init(context, name, new ArrayList<>(migrations));
        return database;
    }
}
