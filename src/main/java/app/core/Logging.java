/*
 * Holds one LogTree, created when the class loads and shared by every caller.
 */
package app.core;

/** The shared log tree (Timber's Forest). */
public final class Logging {
    private Logging() {}

    public static final LogTree TREE = new LogTree();
}
