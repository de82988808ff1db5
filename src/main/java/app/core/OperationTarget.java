/*
 * A mutable holder whose view field is assigned once the target has a view.
 */
package app.core;

import android.view.View;

/** What a ViewOperation acts on; view is null before the target has a view. */
public class OperationTarget {
    public View view;
}
