/*
 * test takes any object; implementers decide which items pass.
 */
package app.core;

/** A test on an item. */
public interface ItemPredicate {
    boolean test(Object item);
}
