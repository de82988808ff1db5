package app.core;

/** Merged action lambda: id selects the body, owner is what it acts on. */
public class ActionHandler2 {
    public final int id;
    public final Object owner;

    public ActionHandler2(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
