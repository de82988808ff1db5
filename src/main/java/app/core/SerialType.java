package app.core;

/** The track a TimeIndex belongs to (media3 Track role); only stored. */
public final class SerialType {
}
