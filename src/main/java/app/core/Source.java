package app.core;

/** A source of data, held by ValueHolder3. */
public class Source {
}
