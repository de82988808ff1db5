/*
 * Pairs a fixed column name with a mutable value that stays null until a row is read.
 */
package app.core;

/** A named column of a cursor row, holding the text last read from it by CursorSource. */
public class CursorColumn {
    public final String name;
    public String value;

    public CursorColumn(String name) {
        this.name = name;
    }
}
