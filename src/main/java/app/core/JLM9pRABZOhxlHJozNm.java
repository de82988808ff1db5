package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.LayoutManager under its obfuscated name: wraps the real one (of() gives null for null). */
public final class JLM9pRABZOhxlHJozNm {
    public final RecyclerView.LayoutManager manager;

    private JLM9pRABZOhxlHJozNm(RecyclerView.LayoutManager manager) {
        this.manager = manager;
    }

    public static JLM9pRABZOhxlHJozNm of(RecyclerView.LayoutManager manager) {
        return manager == null ? null : new JLM9pRABZOhxlHJozNm(manager);
    }

    /** findViewByPosition. */
    public View jzBRQYMJd67zEEjDNkHlcJRDjXM(int position) {
        return manager.findViewByPosition(position);
    }

    /** getDecoratedTop of a child laid out in a RecyclerView. */
    public static int LPxO31eK3m45Ao4yJzAiYbR(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager().getDecoratedTop(child);
    }

    /** getDecoratedBottom of a child laid out in a RecyclerView. */
    public static int SwIPupdz02qZhJFBo990(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager().getDecoratedBottom(child);
    }
}
