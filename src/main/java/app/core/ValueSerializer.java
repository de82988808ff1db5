/*
 * One method, which writes the holder's value into the target in the shape the descriptor gives.
 */
package app.core;

/** Writes a held value to a target. */
public interface ValueSerializer {
    void serialize(EncodingTarget target, ValueDescriptor descriptor, ValueHolder value);
}
