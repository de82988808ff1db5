/*
 * Wraps a Koin qualifier so that it prints as its bare value: toString returns getValue()
 * unchanged, so two ids with equal values print alike.
 */
package app.core;

import org.koin.core.qualifier.Qualifier;

/** A Koin scope qualifier; its text is the one Koin puts at the end of a definition key. */
public final class ScopeId {
    public final Qualifier qualifier;

    public ScopeId(Qualifier qualifier) {
        this.qualifier = qualifier;
    }

    @Override
    public String toString() {
        return qualifier.getValue();
    }
}
