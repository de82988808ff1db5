package core;

/** protobuf-lite's CodedOutputStream under another name (a message writes itself to it). */
public interface OutputSink {
}
