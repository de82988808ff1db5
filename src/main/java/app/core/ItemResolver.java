package app.core;

/** Resolves values for a package or setting id from one of several sources. */
public interface ItemResolver {
}
