/*
 * Immutable row data for one option. equals is not overridden, so two options are equal only if
 * they are the same object.
 */
package app.core;

/** An option of a single-choice list. */
public final class ChoiceOption {
    public final String id;
    public final String label;
    public final String description;
    /**
     * selected is a snapshot, so a changed choice needs a new option.
     */
    public final boolean selected;
    public final Object icon;
    public final String group;
    /**
     * position is stored as given and is not checked against the list.
     */
    public final int position;
    public final Object payload;

    public ChoiceOption(String id, String label, String description, boolean selected, Object icon, String group, int position, Object payload) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.selected = selected;
        this.icon = icon;
        this.group = group;
        this.position = position;
        this.payload = payload;
    }
}
