/*
 * Bundles the custom icon DAO with the ItemManagerImpl, both fixed at construction, so icon
 * changes and item reloads are reached from one object.
 */
package app.core;

/** Custom icons of items, and the item manager that reloads the items using them. */
public final class CustomIconRepository {
    public final CustomIconDao customIconDao;
    public final ItemManagerImpl itemManager;

    public CustomIconRepository(CustomIconDao customIconDao, ItemManagerImpl itemManager) {
        this.customIconDao = customIconDao;
        this.itemManager = itemManager;
    }
}
