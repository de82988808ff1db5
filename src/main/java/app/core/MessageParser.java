package app.core;

/** protobuf-lite's Parser under another name. */
public interface MessageParser {
}
