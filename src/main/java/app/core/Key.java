package app.core;

/** A key of a holder's value cache. */
public interface Key {
}
