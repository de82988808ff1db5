/*
 * Holds one ItemDependencies, set once and shared by the models it builds.
 */
package app.core;

/** Builds a grid's item models (OnboardingSuspendBlock case 1) with the dependencies each model gets. */
public final class ItemListFactory {
    public final ItemDependencies dependencies;

    public ItemListFactory(ItemDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
