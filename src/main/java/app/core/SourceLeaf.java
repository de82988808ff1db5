package app.core;

/** A leaf of source information inside a SourceGroup. */
public class SourceLeaf {
}
