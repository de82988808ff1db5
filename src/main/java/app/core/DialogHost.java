/*
 * Holds the container that overlay dialogs go into and a mutable reference to the dialog shown,
 * which is null until it is set.
 */
package app.core;

import android.view.ViewGroup;

/** Where overlay dialogs are shown: the container they are added to and the one showing. */
public class DialogHost {
    public final ViewGroup container;
    public OverlayDialog showing;

    public DialogHost(ViewGroup container) {
        this.container = container;
    }
}
