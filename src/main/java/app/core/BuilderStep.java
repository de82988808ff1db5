/*
 * Subclasses write their steps into the holder that appendTo receives; nothing is returned.
 */
package app.core;

/** A group of time format steps, appended as a whole (a format-builder lambda). */
public abstract class BuilderStep {
    public abstract void appendTo(StringBuilderHolder holder);
}
