package app.core;

import androidx.media3.common.TrackSelectionParameters;

/** The player's track-selection settings, over media3's TrackSelectionParameters. */
public final class Oa7QWi3NbvTO {
    public final TrackSelectionParameters parameters;

    public Oa7QWi3NbvTO(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
