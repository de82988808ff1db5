/*
 * Returns the same action for chaining. Null options reach Koin as null; otherwise options run on
 * the action's definition before bean is called on it.
 */
package app.core;

import org.koin.core.module.dsl.OptionDSLKt;

/** Koin's KoinDefinition.onOptions: runs the options on the definition, then indexes what they added. */
public final class Definitions {
    private Definitions() {}

    public static RegistryAction applyOptions(RegistryAction action, ObjectFunction options) {
        RegistryBuilder definition = action.factory.definition;
        OptionDSLKt.onOptions(action.koin, options == null ? null : bean -> {
            options.invoke(definition);
            definition.bean();
            return kotlin.Unit.INSTANCE;
        });
        return action;
    }
}
