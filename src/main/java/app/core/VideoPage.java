package app.core;

/** A page playing a video: its controller and the reporter (made on first use) of its failures. */
public final class VideoPage {
    public static final VideoPageCompanion Companion = new VideoPageCompanion();

    public final uv0DBYOheUP6qjyR errorReporter;
    public final VideoController controller;

    public VideoPage(uv0DBYOheUP6qjyR errorReporter, VideoController controller) {
        this.errorReporter = errorReporter;
        this.controller = controller;
    }
}
