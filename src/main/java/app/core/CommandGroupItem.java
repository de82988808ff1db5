package app.core;

/** The menu entry that shows one command group. */
public final class CommandGroupItem {
    /**
     * The group this entry shows, set once at construction.
     */
    public final CommandGroup group;

    public CommandGroupItem(CommandGroup group) {
        this.group = group;
    }
}
