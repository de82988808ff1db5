/*
 * Makes list row holders: onCreateViewHolder inflates the layout id given as the item type into
 * the parent and passes the view to the subclass's createViewHolder.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Thinnest own stand-in for RecyclerView.Adapter: item types are
 * layout ids; a holder is made by inflating the layout with getContext() and handing the view on.
 */
public abstract class TileAdapterBase {
    public final Class<?> itemClass;
    private Context context;

    public TileAdapterBase(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    /** The context of the list the adapter last made a holder for. */
    public Context getContext() {
        return context;
    }

    public TileHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        // The context is taken before inflating, so getContext() is null until the first holder is
        // made, then the latest parent's.
        context = parent.getContext();
        // Passing false gives the view the parent's layout params without adding it to the parent.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        return createViewHolder(view, layoutId);
    }

    public abstract TileHolder createViewHolder(View view, int itemType);

    /** Hooks a spacer row's view up: the binding handles clicks on it. */
    public void bindSpacer(SpacerHolder holder, View view, SpacerBinding binding) {
        view.setOnClickListener(binding);
    }
}
