/*
 * Holds the ProtoMessage default instance, fixed at construction and never replaced.
 */
package app.core;

/** protobuf-lite's DefaultInstanceBasedParser under another name: parses into copies of its default instance. */
public final class DefaultMessageParser implements MessageParser {
    public final ProtoMessage defaultInstance;

    public DefaultMessageParser(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
