/*
 * Saves the state of a suspended ListLoader.load: its step label, the value it resumes with and
 * the list built so far, all public so load can read them.
 */
package app.core;

import java.util.List;

public final class ListLoadContinuation extends ChainBase {

    public final ListLoader owner;
    public int label;
    public Object result;
    public List items;

    public ListLoadContinuation(ListLoader owner, ChainBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so load continues from the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
