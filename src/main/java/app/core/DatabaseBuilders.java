/*
 * Single entry point that starts a DatabaseBuilder, whose constructor is package-private, for one
 * database class and file name.
 */
package app.core;

import android.content.Context;

/** Room.databaseBuilder under another name. */
public final class DatabaseBuilders {
    private DatabaseBuilders() {}

    public static DatabaseBuilder create(Context context, Class<?> databaseClass, String name) {
        return new DatabaseBuilder(context, databaseClass, name);
    }
}
