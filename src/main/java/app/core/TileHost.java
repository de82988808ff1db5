package app.core;

/** What a TileAdapter is built with (TileHost); no members are used yet. */
public interface TileHost {
}
