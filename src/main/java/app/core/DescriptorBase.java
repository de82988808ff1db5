package app.core;

/** Base type of descriptors; SuspendableMarker tags it. */
public interface DescriptorBase {
}
