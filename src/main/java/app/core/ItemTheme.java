package app.core;

/** The theme an item model is drawn with. */
public interface ItemTheme {
}
