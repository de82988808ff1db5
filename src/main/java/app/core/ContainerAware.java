/*
 * Lets an implementer name the Container its lookups use.
 */
package app.core;

/** koin-core's KoinComponent role: the Koin its lookups go to. */
public interface ContainerAware {
    Container getKoin();
}
