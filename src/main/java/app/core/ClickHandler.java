/*
 * Routes one click to an action chosen by the integer mode fixed at construction. Modes 3 and 10
 * read the untyped first and second fields, which only the three-argument constructor sets. Every
 * other mode uses host, button and item: it marks the button selected on the host's background,
 * then passes the item's position to the host's selector.
 */
package app.core;

import android.view.View;

import dralalio.launcher.ui.ButtonOnBackground;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final ClickOwner host;
    public final ButtonOnBackground button;
    public final ListItem item;

    public ClickHandler(ClickOwner host, ButtonOnBackground button, ListItem item, int mode) {
        this.mode = mode;
        this.host = host;
        this.button = button;
        this.item = item;
    }

    /** The other actions' form: mode 3 (guard, FirstStartFragment) accepts the terms once; 10 (host, view). */
    public Object first, second;

    /**
     * Passes null for host, button and item, which modes 3 and 10 never read.
     */
    public ClickHandler(int mode, Object first, Object second) {
        this(null, null, null, mode);
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 3:
                // The fragment's animation state changes only when the guard's tryClick returns
                // true.
                if (((ClickGuard) this.first).tryClick()) ((FirstStartFragment) this.second).setAnimationState(8);
                return;
            case 10:
                ((WallpaperHintHost) this.first).onUnavailableHintClicked((View) this.second);
                return;
            // Mode 0 and any unlisted mode run the same selection steps.
            case 0:
                SelectableBackground selectableBackground = (SelectableBackground) this.host.selectable;
                selectableBackground.setSelected(button, true);
                this.host.selector.select(this.item.position);
                return;
            default:
                selectableBackground = (SelectableBackground) this.host.selectable;
                selectableBackground.setSelected(button, true);
                this.host.selector.select(this.item.position);
                return;
        }
    }
}
