/*
 * A single DurationFactory, created at class load and shared by all callers.
 */
package app.core;

/** The default DurationFactory. */
public final class DurationFactories {
    public static final DurationFactory DEFAULT = new DurationFactory();

    private DurationFactories() {}
}
