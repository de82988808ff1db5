/*
 * Holds the given ItemDao, which is set once.
 */
package app.core;

/** Loads stored launcher items through the item DAO. */
public final class ItemLoader {
    public final ItemDao dao;

    public ItemLoader(ItemDao dao) {
        this.dao = dao;
    }
}
