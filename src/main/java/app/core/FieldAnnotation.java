package app.core;

/** Marker annotation bound in the error registry by ThrowingHandler. */
public @interface FieldAnnotation {
}
