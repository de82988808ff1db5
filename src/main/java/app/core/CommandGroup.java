/*
 * Holds one menu group's icon, title, key, id, order and flags, all fixed at construction;
 * CommandGroupItem wraps one of these for display.
 */
package app.core;

/** A titled group of commands in a menu, such as the secret commands. */
public final class CommandGroup {
    public final int icon;
    public final String title;
    public final String key;
    public final long id;
    public final int order;
    public final int flags;

    public CommandGroup(int icon, String title, String key, long id, int order, int flags) {
        this.icon = icon;
        this.title = title;
        this.key = key;
        this.id = id;
        this.order = order;
        this.flags = flags;
    }
}
