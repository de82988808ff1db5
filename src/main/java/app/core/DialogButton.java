/*
 * Immutable value for one sheet button, built by DialogSheet.addButton; position is the row index
 * the button had when it was added, and layout is the resource id it carries.
 */
package app.core;

import android.view.View;

/** A dialog sheet button: its text, row position, layout, role, id and click listener. */
public final class DialogButton {
    public final CharSequence text;
    public final int position;
    public final int layout;
    public final ButtonRole role;
    public final String id;
    public final View.OnClickListener listener;

    public DialogButton(CharSequence text, int position, int layout, ButtonRole role, String id, View.OnClickListener listener) {
        this.text = text;
        this.position = position;
        this.layout = layout;
        this.role = role;
        this.id = id;
        this.listener = listener;
    }
}
