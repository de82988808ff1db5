/*
 * Immutable event record pairing a kind code with the LocationCallbackStub given as its source.
 */
package app.core;

/** Event: the stub was called with no payload. */
public final class NotifyEmptyTask {
    public final int kind;
    public final LocationCallbackStub source;

    public NotifyEmptyTask(int kind, LocationCallbackStub source) {
        this.kind = kind;
        this.source = source;
    }
}
