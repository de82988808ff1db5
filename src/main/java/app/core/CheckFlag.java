/*
 * A mutable boolean shared by reference; it starts out false.
 */
package app.core;

/** Set by an EventCollector when the rows it read need sorting again. */
public final class CheckFlag {
    public boolean found;
}
