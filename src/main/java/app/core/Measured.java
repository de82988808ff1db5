/*
 * Anything that can report a size as a long.
 */
package app.core;

public interface Measured {
    long size();
}
