/*
 * Adds nothing; every query comes from app.core.EntityDao, built on the given database.
 */
package core;

import app.core.BaseDatabase;

/** The savesystem Database's item DAO: app.core's EntityDao under the name Database.java gives it. */
public class EntityDao extends app.core.EntityDao {
    public EntityDao(BaseDatabase table) {
        super(table);
    }
}
