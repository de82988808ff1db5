/*
 * One method, getItem, maps an int id to a LauncherItem.
 */
package app.core;

/** Finds a launcher item by id in another source (key kind 6). */
public interface Lookup {
    LauncherItem getItem(int id);
}
