package app.core;

/** A choice list's selection. */
public interface SelectionState {
}
