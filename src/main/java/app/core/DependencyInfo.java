package app.core;

/** What a TileAdapter is built with (DependencyInfo); no members are used yet. */
public interface DependencyInfo {
}
