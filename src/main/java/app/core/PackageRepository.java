/*
 * Answers package questions through the one DAO it is given.
 */
package app.core;

/** Package questions answered from the launcher's database. */
public final class PackageRepository {
    public final PackageDaoImpl dao;

    public PackageRepository(PackageDaoImpl dao) {
        this.dao = dao;
    }
}
