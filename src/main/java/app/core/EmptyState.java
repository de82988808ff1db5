/*
 * NONE is the only constant, so every EmptyState is the same value.
 */
package app.core;

/** The state a state flow starts in before anything is known. */
public enum EmptyState {
    NONE
}
