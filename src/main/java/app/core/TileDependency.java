package app.core;

/** What a TileAdapter is built with (TileDependency); no members are used yet. */
public interface TileDependency {
}
