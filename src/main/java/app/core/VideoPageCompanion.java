package app.core;

/** Companion object of VideoPage. */
public final class VideoPageCompanion {
}
