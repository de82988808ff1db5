/*
 * Resolves objects from one Koin scope, passing the class, qualifier and lazy parameter supplier
 * straight through.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** A Koin scope's get(KClass, qualifier, parameters) under another name. */
public final class ObjectResolver {
    private final Scope scope;

    public ObjectResolver(Scope scope) {
        this.scope = scope;
    }

    public Object resolve(KClass<?> type, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        // The scope decides the result; Koin throws when it has no matching definition rather than
        // returning null.
        return scope.get(type, qualifier, parameters);
    }
}
