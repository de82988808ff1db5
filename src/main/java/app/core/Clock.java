package app.core;

/** A source of time; TimestampHolder keeps one per instance. */
public interface Clock {
}
