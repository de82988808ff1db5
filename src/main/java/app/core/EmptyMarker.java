/*
 * Declares a marker interface with no members, used purely as a type tag.
 */
package app.core;

public interface EmptyMarker {}
