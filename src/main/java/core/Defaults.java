/*
 * Holds one shared SerialModule built once at class load, wrapping a module with no registrations.
 */
package core;

import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/** Shared defaults: the serializers module, kotlinx's empty one. */
public final class Defaults {
    public static final SerialModule SERIAL_MODULE = new SerialModule(SerializersModuleBuildersKt.EmptySerializersModule());

    private Defaults() {}
}
