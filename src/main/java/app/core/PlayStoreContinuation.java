/*
 * Coroutine continuation for a PlayStoreClient call; when resumed it stores the result and
 * re-enters owner.load with itself.
 */
package app.core;

import dralalio.launcher.play_store.PlayStoreClient;

public final class PlayStoreContinuation extends ContinuationBase {

    public PlayStoreState continuation;

    public final PlayStoreClient owner;

    public int state;

    public Object result;

    public PlayStoreContinuation(PlayStoreClient owner, ContinuationBase completion) {

        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object resumeWithResult(Object o) {

        this.result = o;
        // Sets the top bit of state while keeping its lower bits.
        this.state |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
