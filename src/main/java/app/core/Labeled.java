/*
 * Lets display code get any value's label without knowing its concrete type.
 */
package app.core;

/** A value shown by its label. */
public interface Labeled {
    Object getLabel();
}
