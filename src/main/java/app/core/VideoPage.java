/*
 * Immutable pair of a controller and a Lazy reporter, both passed in whole. Callers must cast the
 * reporter, since it is typed as Object; Companion is the static companion instance.
 */
package app.core;

import kotlin.Lazy;

/** A page playing a video: its controller and the reporter (made on first use) of its failures. */
public final class VideoPage {
    public static final VideoPageCompanion Companion = new VideoPageCompanion();

    public final Lazy<Object> errorReporter;
    public final VideoController controller;

    public VideoPage(Lazy<Object> errorReporter, VideoController controller) {
        this.errorReporter = errorReporter;
        this.controller = controller;
    }
}
