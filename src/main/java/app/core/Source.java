package app.core;

/** A source of data, held by SourceHolder. */
public class Source {
}
