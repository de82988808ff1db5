/*
 * Inflates dialog views into its host's container; creating a dialog marks it as the host's
 * showing dialog, so the newest one wins.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A dialog drawn as views over its host's container; the host knows which one is showing. */
public class OverlayDialog {
    public final DialogHost host;
    public final ViewGroup container;
    public final Context context;

    public OverlayDialog(DialogHost host, DialogPartition partition, DialogContext dialogContext) {
        this.host = host;
        this.container = host.container;
        this.context = container.getContext();
        host.showing = this;
    }

    /** Inflates the layout and adds it to the parent. */
    public View inflate(int layout, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // Inflating with the parent but without attaching gives the view the parent's layout
        // params; addView then attaches it.
        parent.addView(view);
        return view;
    }

    public void close() {
        // The check keeps closing an older dialog from clearing a newer one's mark.
        if (host.showing == this) host.showing = null;
    }
}
