package app.core;

/** Flags for views built from a ContextOwner (none set). */
public final class ViewFlags {
    private ViewFlags() {}

    public static int flags;
}
