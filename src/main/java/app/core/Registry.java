/*
 * Combines two roles. The static step appends the day of month as exactly two digits, so 7 becomes
 * 07. An instance holds an item map and a Koin module that factories go into: declare indexes a
 * factory under its primary type, and bindKey adds one more key mapping for it.
 */
package app.core;

import java.time.temporal.ChronoField;

/** Date format step that appends the two-digit day of the month; also a registry of items and Koin definitions. */
public class Registry {
    public static void register(SerialBuilder builder) {
        builder.options.builder.appendValue(ChronoField.DAY_OF_MONTH, 2);
    }

    /** Items registered by key, shared with the caches built over it. */
    public final java.util.Map<Object, Object> itemMap = new java.util.HashMap<>();

    /** The koin-core Module that a DI module body (ActionDispatcher case 17) declares into. */
    public final org.koin.core.module.Module module = new org.koin.core.module.Module();

    /** Indexes a factory under its type's key (the body of Koin's Module.single). */
    public void declare(InstanceFactory factory) {
        module.indexPrimaryType(factory.koin);
    }

    /** Maps one more key to a factory (Koin's bind), its secondary types passed on first. */
    public void bindKey(String key, InstanceFactory factory) {
        factory.definition.bean();
        module.saveMapping(key, factory.koin);
    }
}
