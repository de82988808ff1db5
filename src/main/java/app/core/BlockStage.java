/*
 * Wraps one suspend block as a stage of a pipeline.
 */
package app.core;

/** A pipeline stage that runs a suspend block. */
public final class BlockStage {
    public final SuspendBlock block;

    public BlockStage(SuspendBlock block) {
        this.block = block;
    }
}
