package app.core;

/** Marks a value that is known by a label. */
public interface Named {
}
