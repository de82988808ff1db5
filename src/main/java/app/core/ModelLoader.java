/*
 * One method, awaitLoaded, which takes no arguments and returns nothing.
 */
package app.core;

/** The launcher model loader; awaitLoaded blocks until its first load has finished. */
public interface ModelLoader {
    void awaitLoaded();
}
