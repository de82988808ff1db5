/*
 * Links a provider chain to the KClass it is offered under; both are final, and nothing stops one
 * chain from being bound under several types.
 */
package app.core;

import kotlin.reflect.KClass;

/** A definition bound to the class it is offered as. */
public final class ServiceBinding {
    public final ProviderChain chain;
    public final KClass<?> type;

    public ServiceBinding(ProviderChain chain, KClass<?> type) {
        this.chain = chain;
        this.type = type;
    }
}
