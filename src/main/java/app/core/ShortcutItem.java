package app.core;

/** A shortcut in the launcher (key kind 1) for the user with the given serial. */
public class ShortcutItem extends LauncherItem {
    public final ShortcutInfo shortcut;
    public final long userSerial;

    public ShortcutItem(ShortcutInfo shortcut, long userSerial) {
        super(new ItemKey(ItemKey.KIND_SHORTCUT, shortcut.id), shortcut.label, 0);
        this.shortcut = shortcut;
        this.userSerial = userSerial;
    }

    @Override
    public boolean isEnabled() {
        return shortcut.enabled;
    }
}
