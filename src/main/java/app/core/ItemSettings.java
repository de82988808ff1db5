package app.core;

/** The settings an item model reads. */
public interface ItemSettings {
}
