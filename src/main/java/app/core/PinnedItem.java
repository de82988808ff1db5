/*
 * An immutable pair that ties a pinned item's owning package and user to its item key; both
 * references are fixed when it is built.
 */
package app.core;

/** An item pinned to the home screen: the package and user it belongs to and its stored item key. */
public final class PinnedItem {
    public final PackageUser packageUser;
    public final ItemKey itemKey;

    public PinnedItem(PackageUser packageUser, ItemKey itemKey) {
        this.packageUser = packageUser;
        this.itemKey = itemKey;
    }
}
