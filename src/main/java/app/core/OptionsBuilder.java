package app.core;

/** media3 MediaItem.DrmConfiguration.Builder role; MediaItemSpec makes one and leaves it unset. */
public final class OptionsBuilder {
}
