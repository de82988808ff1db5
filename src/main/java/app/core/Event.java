package app.core;

/** An event a holder handles or fails on. */
public interface Event {
}
