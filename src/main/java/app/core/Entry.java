package app.core;

/** An entry of the entry store; an unassigned one is shown by its resolved EntryMode. */
public interface Entry {
    boolean isAssigned();
}
