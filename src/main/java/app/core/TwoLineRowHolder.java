/*
 * Looks up the title and subtitle text views once, in the constructor, so binding code can reuse
 * them.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

/** Holder of a two-line row (title and subtitle, ids text1/text2 as in android.R.layout.simple_list_item_2). */
public class TwoLineRowHolder extends RowHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public TwoLineRowHolder(View rootView) {
        super(rootView);
        // findViewById gives null when the layout lacks the id, so a layout without text1 or text2
        // leaves that field null.
        this.titleView = rootView.findViewById(android.R.id.text1);
        this.subtitleView = rootView.findViewById(android.R.id.text2);
    }
}
