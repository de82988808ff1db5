/*
 * Keeps one model reference, fixed at construction.
 */
package app.core;

/** Holds a choice list's model. */
public final class ChoiceListHolder {
    public final OptionListModel model;

    public ChoiceListHolder(OptionListModel model) {
        this.model = model;
    }
}
