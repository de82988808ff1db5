/*
 * Each controller owns a new selection state and wraps the given model in its own list holder;
 * pendingJob starts as null and can be replaced.
 */
package app.core;

/** A single-choice list: the selection, the list model, and the job a choice may have started. */
public final class ChoiceController {
    public final SelectionState selectionState = new SelectionStateImpl();
    public final ChoiceListHolder listHolder;
    public kotlinx.coroutines.Job pendingJob;

    public ChoiceController(OptionListModel model) {
        this.listHolder = new ChoiceListHolder(model);
    }
}
