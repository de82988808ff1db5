/*
 * Keeps the BaseDatabase that custom icon statements run on, fixed at construction.
 */
package app.core;

/** The generated CustomIconDao: the database its statements run on. */
public final class CustomIconDaoImpl implements CustomIconDao {
    public final BaseDatabase database;

    public CustomIconDaoImpl(BaseDatabase database) {
        this.database = database;
    }
}
