/*
 * Wraps one SettingValue. properties names itemList with the JVM getter signature getItemList()Z,
 * where Z is the boolean return type.
 */
package app.core;

import dralalio.launcher.settings.SettingValue;

/** State of a list setting switched on or off. */
public final class ListState {
    public static final PropertyRef[] properties = {new PropertyRef(ListState.class, "itemList", "getItemList()Z")};

    public final SettingValue itemList;

    public ListState(SettingValue itemList) {
        this.itemList = itemList;
    }
}
