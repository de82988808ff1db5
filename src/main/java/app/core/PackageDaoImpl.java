/*
 * Holds the database the package DAO's statements run on, fixed at construction.
 */
package app.core;

/** The generated package DAO: the database its statements run on. */
public final class PackageDaoImpl {
    public final BaseDatabase database;

    public PackageDaoImpl(BaseDatabase database) {
        this.database = database;
    }
}
