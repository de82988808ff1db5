/*
 * An immutable pair of an int and a target object, both set in the constructor.
 */
package app.core;

/** Merged action lambda: id selects the body, owner is what it acts on. */
public class ActionHandler {
    public final int id;
    public final Object owner;

    public ActionHandler(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
