/*
 * Default methods chain get() to provide() to create(), so an implementer overrides just one of
 * them. A provider that overrides none throws IllegalStateException, naming its class, from any of
 * the three.
 */
package app.core;

/**
 * A value built on demand, picked by kind. Implementers name the body provide() or create();
 * callers also use get(). Each name hands on to the next.
 */
public interface Provider {
    default Object get() {
        return provide();
    }

    default Object provide() {
        return create();
    }

    default Object create() {
        throw new IllegalStateException(getClass().getName() + " provides nothing");
    }
}
