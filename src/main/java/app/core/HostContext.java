/*
 * A plain ContextWrapper: every Context call goes to the base context passed in.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

/** The host's Context; a custom-icon TileAdapter inflates its rows with it. */
public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base);
    }
}
