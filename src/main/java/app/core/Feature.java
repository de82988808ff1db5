package app.core;

/** A product feature; Marker tags it and ValueProvider combines several. */
public interface Feature {
}
