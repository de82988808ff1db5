package app.core;

/** The builder behind Kotlin's buildSet: keeps insertion order. */
public final class SetAccumulator extends java.util.LinkedHashSet<Object> {
}
