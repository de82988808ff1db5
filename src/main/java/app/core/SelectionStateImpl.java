/*
 * The choice is a mutable field that starts null, so nothing is selected until it is assigned.
 */
package app.core;

/** The selected option, or null. */
public final class SelectionStateImpl implements SelectionState {
    public ChoiceOption selectedOption;
}
