/*
 * A ListView subclass with only the Context constructor, so it can be created in code but not
 * inflated from layout XML.
 */
package app.core;

import android.content.Context;
import android.widget.ListView;

/** The list shown inside a popup. */
public class PopupListView extends ListView {
    public PopupListView(Context context) {
        super(context);
    }
}
