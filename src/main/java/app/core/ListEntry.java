/*
 * Has one method, which lets a holder test each entry for blankness.
 */
package app.core;

/** An entry of a holder's value list. */
public interface ListEntry {
    boolean isBlank();
}
