/*
 * A bare View subclass with only the code constructor, so XML inflation cannot build it.
 */
package app.core;

import android.content.Context;
import android.view.View;

/** A view hosted in a window, whose content root can be looked up. */
public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
