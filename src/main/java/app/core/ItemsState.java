/*
 * Wraps the stored item list setting value and publishes a one-entry PropertyRef table that names
 * its int-returning getter.
 */
package app.core;

import dralalio.launcher.settings.SettingValue;

/** State of the item list setting, whose mode (1 or 2) is a stored setting. */
public final class ItemsState {
    public static final PropertyRef[] properties = {new PropertyRef(ItemsState.class, "itemList", "getItemList()I")};

    public final SettingValue itemList;

    public ItemsState(SettingValue itemList) {
        this.itemList = itemList;
    }
}
