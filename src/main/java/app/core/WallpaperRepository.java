/*
 * One MutableStateFlow that starts at null; collectors see the catalog once something sets the
 * flow's value.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the wallpaper catalog once it is loaded (null before). */
public final class WallpaperRepository {
    public final MutableStateFlow<WallpaperCatalog> catalog = StateFlowKt.MutableStateFlow(null);
}
