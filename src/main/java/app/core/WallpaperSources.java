/*
 * Lazily created process-wide singleton behind a synchronized accessor. The context argument is
 * never read, so every caller gets the same instance and the same repository.
 */
package app.core;

import android.content.Context;

/** The wallpaper sources of the app: one repository per process, whatever context asks. */
public final class WallpaperSources {
    private static WallpaperSources instance;

    public final WallpaperRepository repository = new WallpaperRepository();

    private WallpaperSources() {}

    public static synchronized WallpaperSources of(Context context) {
        if (instance == null) {
            instance = new WallpaperSources();
        }
        return instance;
    }
}
