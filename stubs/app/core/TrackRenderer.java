package app.core;

/** STAND-IN for media3's Renderer: no frames or samples are rendered; it keeps its track type and event output. */
public final class TrackRenderer {
    /** media3's C.TRACK_TYPE_*: 1 audio, 2 video, 3 text, 5 metadata. */
    public final int trackType;
    public final Object output;

    public TrackRenderer(int trackType, Object output) {
        this.trackType = trackType;
        this.output = output;
    }
}
