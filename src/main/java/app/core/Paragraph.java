package app.core;

/** media3 TrackGroup role: a group of track formats (see TextLayoutEngine). */
public class Paragraph {
}
