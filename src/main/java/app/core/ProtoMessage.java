/*
 * Base for messages whose operations are reached by number through dynamicMethod. Its builder
 * hands out its instance on build() and copies that instance before the next change.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's GeneratedMessageLite under another name: a message answers the runtime through
 * dynamicMethod (1 is-initialized, 3 schema info, 4 new instance, 5 new builder, 6 default
 * instance, 7 parser). Fields live in memory; nothing reads the schema info.
 */
public abstract class ProtoMessage implements Cloneable {
    /**
     * One default instance per message class. The map is concurrent, so registration from several
     * threads keeps it consistent.
     */
    private static final Map<Class<?>, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    protected static void registerDefaultInstance(Class<?> type, ProtoMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public final Builder createBuilder() {
        return (Builder) dynamicMethod(5);
    }

    /** The generated builder: writes go to its own instance, copied first once it was built. */
    public abstract static class Builder {
        protected ProtoMessage instance;
        private boolean built;

        protected Builder(ProtoMessage defaultInstance) {
            // Starts from a new instance (code 4) rather than the shared default, so writes never
            // change the default.
            instance = (ProtoMessage) defaultInstance.dynamicMethod(4);
        }

        protected final void copyOnWrite() {
            // After build() the caller holds instance, so the next write clones it first. For
            // example, build(), a write, then build() gives two distinct messages. ProtoMessage is
            // Cloneable and does not override clone(), so the copy is shallow and field objects
            // stay shared.
            if (built) {
                try {
                    instance = (ProtoMessage) instance.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                built = false;
            }
        }

        public final ProtoMessage build() {
            // Makes no initialization check and hands out the live instance; the flag puts off the
            // copy until the next write.
            built = true;
            return instance;
        }
    }
}
