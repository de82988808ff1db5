package app.core;

/** Describes the value a ValueSerializer writes. */
public interface ValueDescriptor {
}
