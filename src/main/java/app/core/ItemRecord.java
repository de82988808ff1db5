/*
 * Fields stay public and mutable after construction; ItemDaoImpl fills one from the items columns
 * of the same names, with iconData taken as raw bytes.
 */
package app.core;

/** A stored launcher item row: id, component, user serial, label, flag bits, launch count and icon bytes. */
public class ItemRecord {
    public int id;
    public String packageName;
    public String className;
    /**
     * The user serial that ItemFactory turns into a user through UserManager.
     */
    public long serial;
    public String label;
    public int flags;
    public int launchCount;
    public byte[] iconData;

    public ItemRecord(int id, String packageName, String className, long serial, String label, int flags, int launchCount, byte[] iconData) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.serial = serial;
        this.label = label;
        this.flags = flags;
        this.launchCount = launchCount;
        this.iconData = iconData;
    }
}
