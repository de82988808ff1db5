/*
 * Forwards lookups to a wrapped Koin Scope: get passes the type, qualifier and lazy parameter
 * supplier straight to Scope.get, which throws when nothing matches.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Koin's Scope under another name: the koin-core scope that definitions run in and lookups resolve from. */
public final class DependencyScope {
    public final Scope scope;

    public DependencyScope(Scope scope) {
        this.scope = scope;
    }

    public Object get(KClass<?> type, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return scope.get(type, qualifier, parameters);
    }

    /**
     * A second name for get; both resolve through the one scope.
     */
    public Object resolve(KClass<?> type, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return get(type, qualifier, parameters);
    }
}
