/*
 * Keeps the default instance, the info string and the objects array in final fields. The array
 * reference is stored directly, so later edits to that array are seen here.
 */
package app.core;

/** protobuf-lite's RawMessageInfo under another name: a message's encoded schema, kept as given. */
public final class MessageSchemaInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
