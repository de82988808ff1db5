package app.core;

/** The kind of a built component. */
public interface ComponentKind {
}
