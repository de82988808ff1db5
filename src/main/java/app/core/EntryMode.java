/*
 * Two ways an unassigned entry can be displayed.
 */
package app.core;

/** How an unassigned entry is shown: on its own, or in the fallback list. */
public enum EntryMode {
    INDIVIDUAL,
    FALLBACK
}
