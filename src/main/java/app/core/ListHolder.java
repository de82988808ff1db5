/*
 * get returns an untyped Object, so callers cast the new list themselves.
 */
package app.core;

/** Makes a new, empty value list for a multimap key (Guava's Supplier). */
public interface ListHolder {
    Object get();
}
