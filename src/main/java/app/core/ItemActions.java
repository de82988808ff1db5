package app.core;

/** The actions an item model runs (launching the item, its menu). */
public interface ItemActions {
}
