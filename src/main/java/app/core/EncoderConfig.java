/*
 * Immutable carrier of one SerializersModule, fixed at construction, in which writers look up
 * serializers for contextual and polymorphic types.
 */
package app.core;

import kotlinx.serialization.modules.SerializersModule;

/** The Cbor format instance under another name: the serializers module its writers look up. */
public final class EncoderConfig {
    public final SerializersModule serializersModule;

    public EncoderConfig(SerializersModule serializersModule) {
        this.serializersModule = serializersModule;
    }
}
