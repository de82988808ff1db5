/*
 * Marks one option button as selected or not; only that button changes, so the caller must clear
 * the previously selected one itself.
 */
package app.core;

import dralalio.launcher.ui.ButtonOnBackground;

/** A background whose option buttons show which one is selected. */
public class SelectableBackground {

    public void setSelected(ButtonOnBackground button, boolean selected) {
        button.setSelected(selected);
    }
}
