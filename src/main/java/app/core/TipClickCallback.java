/*
 * Click listener for the buttons of a HighlightTipDialog: a click goes straight to the dialog's
 * requestClose, whatever button index the listener holds.
 */
package app.core;

import android.view.View;

/** A tip's close (0) and next (1) buttons: both close the tip. */
public final class TipClickCallback implements View.OnClickListener {
    public final HighlightTipDialog dialog;
    public final int button;

    public TipClickCallback(HighlightTipDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        dialog.requestClose();
    }
}
