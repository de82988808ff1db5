/*
 * An immutable pair of the icon source and the context an IconCache needs to load icons.
 */
package app.core;

import android.content.Context;

/** What an IconCache loads for: the icon theme source and a context. */
public final class IconOwner {
    public final IconSource source;
    public final Context context;

    public IconOwner(IconSource source, Context context) {
        this.source = source;
        this.context = context;
    }
}
