/*
 * Runs one of two teardown actions on a shared Session as a two-argument suspend lambda, with the
 * action chosen by the label fixed at construction. invoke casts its arguments, makes a fresh copy
 * bound to the given Completion through create, and runs invokeSuspend on that copy at once with
 * Unit. invokeSuspend first passes its argument to Results.throwOnFailure, then either calls
 * session.close() or marks the session closed and completes its pending Signal with null. No case
 * suspends: unless throwOnFailure throws, each path returns Unit synchronously.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class DispatchingContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Selects the action. Labels 1 and 4 set the closed flag and release the signal; 0, 2, 3 and
     * any other value call session.close().
     */
    public final int label;

    /**
     * Session that every copy made through create shares; teardown acts on it, not on the handler
     * passed to invoke.
     */
    public final Session scope;

    public DispatchingContinuation(Session session, Completion completion, int label) {
        super(2, completion);
        this.label = label;
        this.scope = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        Unit unit = Unit.instance;
        Session session = this.scope;
        switch (i) {
            case 0:
                Results.throwOnFailure(obj);
                session.close();
                return unit;
            case 1:
                Results.throwOnFailure(obj);
                // Sets the flag directly instead of calling close(). The signal is completed only
                // while it still reports pending, so an already finished signal is left alone.
                session.closed = true;
                Signal signal = session.signal;
                if (signal.isPending()) {
                    signal.complete(null);
                }
                return unit;
            case 2:
                Results.throwOnFailure(obj);
                session.close();
                return unit;
            case 3:
                Results.throwOnFailure(obj);
                session.close();
                return unit;
            case 4:
                Results.throwOnFailure(obj);
                session.closed = true;
                signal = session.signal;
                if (signal.isPending()) {
                    signal.complete(null);
                }
                return unit;
            // Labels outside 0 to 4, including the 5 that create produces, end here and behave
            // like 0, 2 and 3.
            default:
                Results.throwOnFailure(obj);
                session.close();
                return unit;
        }
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        int i = this.label;
        Session session = this.scope;
        switch (i) {
            case 0:
                return new DispatchingContinuation(session, completion, 0);
            case 1:
                return new DispatchingContinuation(session, completion, 1);
            case 2:
                return new DispatchingContinuation(session, completion, 2);
            case 3:
                return new DispatchingContinuation(session, completion, 3);
            case 4:
                return new DispatchingContinuation(session, completion, 4);
            // Any label other than 0 to 4 becomes 5 in the copy; invokeSuspend handles 5 in its
            // default branch, so the copy keeps the same behaviour.
            default:
                return new DispatchingContinuation(session, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        Unit unit = Unit.instance;
        // The first argument is only forwarded to create, which ignores it, but the cast still
        // throws ClassCastException for any other type.
        ConfigHandler configHandler = (ConfigHandler) obj;
        Completion completion = (Completion) obj2;
        switch (i) {
            case 0:
                // The copy carries this call's Completion and keeps the label and session; Unit is
                // passed as a successful resume value.
                DispatchingContinuation continuation = (DispatchingContinuation) create(completion, configHandler);
                continuation.invokeSuspend(unit);
                return unit;
            case 1:
                continuation = (DispatchingContinuation) create(completion, configHandler);
                continuation.invokeSuspend(unit);
                return unit;
            case 2:
                continuation = (DispatchingContinuation) create(completion, configHandler);
                continuation.invokeSuspend(unit);
                return unit;
            case 3:
                continuation = (DispatchingContinuation) create(completion, configHandler);
                continuation.invokeSuspend(unit);
                return unit;
            case 4:
                continuation = (DispatchingContinuation) create(completion, configHandler);
                continuation.invokeSuspend(unit);
                return unit;
            default:
                continuation = (DispatchingContinuation) create(completion, configHandler);
                continuation.invokeSuspend(unit);
                return unit;
        }
    }
}
