/*
 * Both fields start null and are set from outside; Selector is a one-method callback that takes
 * the chosen position.
 */
package app.core;

/** The owner of a set of option buttons: their selectable background and the selector of the chosen position. */
public class ClickOwner {
    public Object selectable;
    public Selector selector;

    public interface Selector {
        void select(int position);
    }
}
