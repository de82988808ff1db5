/*
 * Pairs a ValueRef with a CoroutineScopeRef. Reads and writes go straight to the wrapped ref, and
 * getScope returns the stored scope. As a ConfigHandler it can stand where a handler is expected.
 */
package app.core;

public final class SharedValueRef implements ValueRef, ConfigHandler {
    public final ValueRef delegate;
    public final CoroutineScopeRef scope;

    public SharedValueRef(ValueRef ref, CoroutineScopeRef scope) {
        this.delegate = ref;
        this.scope = scope;
    }

    @Override
    public final CoroutineScopeRef getScope() {
        return this.scope;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
