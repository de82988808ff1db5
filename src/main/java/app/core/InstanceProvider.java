/*
 * Implementers decide whether get returns a new or a shared object.
 */
package app.core;

/** Gives an instance. */
public interface InstanceProvider {
    Object get();
}
