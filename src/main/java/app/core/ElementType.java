/*
 * Immutable wrapper; javaClass is fixed when the ElementType is made.
 */
package app.core;

/** The type the elements of a Table are read as. */
public final class ElementType {
    public final Class<?> javaClass;

    public ElementType(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
