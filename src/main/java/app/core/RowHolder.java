/*
 * Keeps a list row's root view, fixed at construction.
 */
package app.core;

import android.view.View;

/** A list row holder (view holder role): the row's root view. */
public class RowHolder {
    public final View rootView;

    public RowHolder(View rootView) {
        this.rootView = rootView;
    }
}
