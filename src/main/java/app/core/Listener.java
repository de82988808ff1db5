package app.core;

/** A listener registered with a holder. */
public interface Listener {
}
