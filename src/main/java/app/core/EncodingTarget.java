package app.core;

/** Where a ValueSerializer writes. */
public interface EncodingTarget {
}
