/*
 * Single-method lookup of a value by int id.
 */
package app.core;

/** Fetches a value by id; may suspend through the given continuation. */
public interface FetchAction {
    Object fetch(int id, ChainBase continuation);
}
