/*
 * A single-method interface, so a Java or Kotlin lambda can implement it.
 */
package app.core;

/** Test an element must pass to be kept (Guava's Predicate). */
public interface ElementPredicate {
    boolean apply(Object element);
}
