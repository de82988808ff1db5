/*
 * Holds an id that selects a body and the owner that body reads from; both are fixed at
 * construction.
 */
package app.core;

/** Merged result-supplying lambda: id selects the body, owner is what it reads from. */
public class ResultSupplier {
    public final int id;
    public final Object owner;

    public ResultSupplier(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
