/*
 * Pairs a factory with a KoinDefinition that links the registry's Koin module to that factory's
 * koin definition, so the two stay reachable together.
 */
package app.core;

import org.koin.core.definition.KoinDefinition;

/** Koin's KoinDefinition role: a factory as declared in a module. */
public final class RegistryAction {
    public final InstanceFactory factory;
    public final KoinDefinition<Object> koin;

    public RegistryAction(Registry module, InstanceFactory factory) {
        this.factory = factory;
        this.koin = new KoinDefinition<>(module.module, factory.koin);
    }
}
