/*
 * Passes its order straight to Stage and adds nothing else.
 */
package app.core;

/** The stage a flow is in now. */
public final class ActiveStage extends Stage {
    public ActiveStage(int order) {
        super(order);
    }
}
