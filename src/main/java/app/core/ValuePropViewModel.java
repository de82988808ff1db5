/*
 * Holds only a mutable listener field, null until assigned, with no notification logic here.
 */
package app.core;

/** The value-proposition screen's state: who is told when the user is done. */
public final class ValuePropViewModel {
    public CompletionListener completionListener;
}
