/*
 * Extends DescriptorBase without adding members, serving only as a type tag.
 */
package app.core;

public interface SuspendableMarker extends DescriptorBase {
}
