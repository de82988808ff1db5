/*
 * Base of a search result row: kind and name are fixed at construction, and each subclass decides
 * what opening the row does and what execute loads.
 */
package app.core;

import android.content.Context;
import android.view.View;

/** A search result row: its kind and title; opening it and loading its data are up to each kind. */
public abstract class SearchResult {
    public final int kind;
    public final String name;

    public SearchResult(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /**
     * Receives the search screen, the presenter and the tapped view; the base class gives no
     * default.
     */
    public abstract void openContact(SearchScreen screen, ResultPresenter presenter, View view);

    public abstract Object execute(Context context, SuspendContinuation continuation);
}
