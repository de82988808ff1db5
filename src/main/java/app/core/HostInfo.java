package app.core;

/** What a TileAdapter is built with (HostInfo); no members are used yet. */
public interface HostInfo {
}
