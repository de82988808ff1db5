/*
 * Declares an empty interface with no methods that other types can implement as a tag.
 */
package app.core;

public interface Marker5 {}
