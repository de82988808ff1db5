/*
 * Launcher item for a pinned shortcut. The key comes from the shortcut kind and the shortcut's id,
 * the label from the shortcut, and isEnabled follows the shortcut's flag. The icon is optional,
 * and one drawable, or null, serves every density.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** A shortcut in the launcher (key kind 1) for the user with the given serial. */
public class ShortcutItem extends LauncherItem {
    public final ShortcutInfo shortcut;
    public final long userSerial;
    private final Drawable icon;

    public ShortcutItem(ShortcutInfo shortcut, long userSerial) {
        // Without an icon, getIcon returns null for every density.
        this(shortcut, userSerial, null);
    }

    /** A shortcut with its icon (a pinned shortcut being added). */
    public ShortcutItem(ShortcutInfo shortcut, long userSerial, Drawable icon) {
        // The key is built from the shortcut id alone; userSerial is not part of it.
        super(new ItemKey(ItemKey.KIND_SHORTCUT, shortcut.id), shortcut.label, 0);
        this.shortcut = shortcut;
        this.userSerial = userSerial;
        this.icon = icon;
    }

    public long getUserSerial() {
        return userSerial;
    }

    /** The icon for the density (0: the one kept, which serves every density), or null. */
    public Drawable getIcon(int density) {
        // density is not read: the same drawable, or null, comes back for any value.
        return icon;
    }

    @Override
    public boolean isEnabled() {
        return shortcut.enabled;
    }
}
