/*
 * Builds a hash map once from the entry list; findByHash returns null for a hash it doesn't know.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Wallpaper entries by hash. */
public final class WallpaperIndex {
    private final Map<String, WallpaperEntry> byHash = new HashMap<>();

    public WallpaperIndex(List<WallpaperEntry> entries) {
        for (WallpaperEntry entry : entries) {
            // When two entries share a hash, the later one in the list replaces the earlier.
            byHash.put(entry.hash, entry);
        }
    }

    public WallpaperEntry findByHash(String hash) {
        return byHash.get(hash);
    }
}
