/*
 * A single-method interface, so a lambda can implement it.
 */
package core;

/** A function an agent can call, known by its name. */
public interface Function {
    String getName();
}
