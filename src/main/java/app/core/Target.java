package app.core;

/** Marker type bound in the error and class-link registries. */
public interface Target {
}
