/*
 * An immutable holder; the wrapped module is fixed at construction and exposed as a public field.
 */
package core;

import kotlinx.serialization.modules.SerializersModule;

/** A kotlinx SerializersModule under another name. */
public final class SerialModule {
    public final SerializersModule module;

    public SerialModule(SerializersModule module) {
        this.module = module;
    }
}
