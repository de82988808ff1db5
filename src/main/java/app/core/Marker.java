/*
 * Extends Feature without adding members, so it only tags types.
 */
package app.core;

public interface Marker extends Feature {
}
