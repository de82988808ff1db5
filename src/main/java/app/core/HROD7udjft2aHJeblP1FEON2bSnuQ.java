package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda under an obfuscated name: invokeSuspend and create(completion, value). */
public abstract class HROD7udjft2aHJeblP1FEON2bSnuQ extends SuspendLambda implements aHm79zCOqEup0 {

    public HROD7udjft2aHJeblP1FEON2bSnuQ(int arity, aHm79zCOqEup0 completion) {
        super(arity, completion);
    }

    /** invokeSuspend. */
    public abstract Object HppBWM4HaruFCW9tnH74Z7a(Object outcome);

    /** create: completion first, then the value. */
    public abstract aHm79zCOqEup0 JPOmmEF2apqAA3nif(aHm79zCOqEup0 completion, Object value);

    @Override
    protected final Object invokeSuspend(Object outcome) {
        return HppBWM4HaruFCW9tnH74Z7a(outcome);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) JPOmmEF2apqAA3nif(aHm79zCOqEup0.of(completion), value);
    }
}
