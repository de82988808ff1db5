package app.core;

/** Base type of launcher items; ItemInfo extends it. */
public interface ItemBase {
}
