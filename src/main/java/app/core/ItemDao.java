/*
 * findById returns the row whose id matches, as an ItemRecord.
 */
package app.core;

/** Access to the stored launcher item rows. */
public interface ItemDao {
    ItemRecord findById(int id);
}
