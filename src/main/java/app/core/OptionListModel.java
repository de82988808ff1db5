/*
 * Batches option edits on a private working copy. A copy goes to items after each update outside a
 * batch, or when the outermost endUpdate brings depth back to 0.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The options shown; updates between beginUpdate and endUpdate are published together at the end. */
public final class OptionListModel {
    private final List<ChoiceOption> options;
    public final MutableStateFlow<List<ChoiceOption>> items;
    private int depth;

    public OptionListModel(List<ChoiceOption> options) {
        this.options = new ArrayList<>(options);
        this.items = StateFlowKt.MutableStateFlow(new ArrayList<>(options));
    }

    public void beginUpdate() {
        depth++;
    }

    /** Replaces the option with the same id. */
    public void update(ChoiceOption option) {
        for (int i = 0; i < options.size(); i++) {
            // Every option with a matching id is replaced; if none matches, the list stays
            // unchanged.
            if (options.get(i).id.equals(option.id)) options.set(i, option);
        }
        if (depth == 0) items.setValue(new ArrayList<>(options));
    }

    public void endUpdate() {
        // With two nested beginUpdate calls, only the second endUpdate publishes.
        if (--depth == 0) items.setValue(new ArrayList<>(options));
    }
}
