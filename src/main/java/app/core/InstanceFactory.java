/*
 * Wraps the definition's bean in one of Koin's two factories at construction; the choice is fixed
 * for the object's life.
 */
package app.core;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

/** Koin's InstanceFactory role: variant 0 keeps one instance (SingleInstanceFactory), others make one per request. */
public final class InstanceFactory {
    public final RegistryBuilder definition;
    public final org.koin.core.instance.InstanceFactory<Object> koin;

    public InstanceFactory(RegistryBuilder definition, int variant) {
        this.definition = definition;
        // Variant 0 keeps the first created object for later requests; any other value, such as 1,
        // builds a new one on each request.
        this.koin = variant == 0 ? new SingleInstanceFactory<>(definition.bean()) : new FactoryInstanceFactory<>(definition.bean());
    }
}
