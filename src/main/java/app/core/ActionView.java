/*
 * Inflates a layout into itself under a theme overlay and keeps the config it was given.
 */
package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** A view showing a layout in a theme style, with the app config it was built for. */
public final class ActionView extends FrameLayout {
    public final AppConfig config;

    public ActionView(Context context, AppConfig config, int layout, int style) {
        // The context is wrapped before anything is inflated, so the inflated views resolve their
        // attributes from the given style.
        super(new ContextThemeWrapper(context, style));
        this.config = config;
        // attachToRoot is true, so the inflated views become children of this frame.
        LayoutInflater.from(getContext()).inflate(layout, this, true);
    }
}
