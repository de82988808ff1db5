/*
 * Bundles one ActionHandler with one ResultSupplier so both reach a TileAdapter together; neither
 * can be swapped later.
 */
package app.core;

/** The two handlers of a dialog-sheet TileAdapter. */
public final class HandlerPair {
    public final ActionHandler actionHandler;
    public final ResultSupplier resultSupplier;

    public HandlerPair(ActionHandler actionHandler, ResultSupplier resultSupplier) {
        this.actionHandler = actionHandler;
        this.resultSupplier = resultSupplier;
    }
}
