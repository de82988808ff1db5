package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** Koin's Scope under an obfuscated name. */
public final class NFURuHX9HrXvc5mz0mpa5CCJjN0C {
    private final org.koin.core.scope.Scope scope;

    NFURuHX9HrXvc5mz0mpa5CCJjN0C(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    /** get: the instance the scope resolves for the class. */
    public Object eSJGrvKPBPitfKIQMS3pC(KClass<?> type, Qualifier qualifier, Function0 parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
