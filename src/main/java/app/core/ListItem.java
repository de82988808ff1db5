package app.core;

/** An item of a list, at its position. */
public class ListItem {
    public int position;
}
