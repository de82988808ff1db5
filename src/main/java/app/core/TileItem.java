package app.core;

/** An item of the custom-icon dialog list. */
public class TileItem {
}
