/*
 * Keeps the Context it was given as a public final field; no files are touched in this class.
 */
package app.core;

import android.content.Context;

/** Keeps the user's own wallpapers (in filesDir/user_wallpapers). */
public final class WallpaperStorage {
    public final Context context;

    public WallpaperStorage(Context context) {
        this.context = context;
    }
}
