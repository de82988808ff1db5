/*
 * Implemented by the database layer; callers get the item DAO through itemDao.
 */
package app.core;

/** The launcher's own database: gives the item DAO. */
public interface LauncherDatabase {
    ItemDao itemDao();
}
