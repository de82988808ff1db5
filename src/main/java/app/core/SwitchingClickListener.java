/*
 * Click listener whose body is chosen by the id given at construction.
 */
package app.core;

import android.view.View;

/** Click listener bodies chosen by id; 5: a tap on a tip's overlay closes the tip. */
public final class SwitchingClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public SwitchingClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any id other than 5 ignores the click; for id 5 the target must be a HighlightTipDialog.
        if (id == 5) ((HighlightTipDialog) target).requestClose();
    }
}
