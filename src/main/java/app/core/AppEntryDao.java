/*
 * The read side of the app entry store: all entries, or the entries of one package for one user.
 */
package app.core;

import java.util.List;

/** Access to the stored app entries. */
public interface AppEntryDao {
    List<AppEntry> getAll();

    /** The entries of one package for the user with the given serial number. */
    List<AppEntry> getEntries(String packageName, long userSerial);
}
