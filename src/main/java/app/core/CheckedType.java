package app.core;

/** Marker type bound in the error registry by ThrowingCallback. */
public interface CheckedType {
}
