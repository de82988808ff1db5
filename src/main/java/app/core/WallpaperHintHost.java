/*
 * Callback with one method, which gets the tapped view and fires only for the unavailable chip.
 */
package app.core;

import android.view.View;

/** Shows the wallpaper hint chip; told when the "wallpaper unavailable" chip is tapped. */
public interface WallpaperHintHost {
    void onUnavailableHintClicked(View view);
}
