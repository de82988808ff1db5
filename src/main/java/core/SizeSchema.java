package core;

/** protobuf-lite's Schema under another name (gives a message's serialized size). */
public interface SizeSchema {
}
