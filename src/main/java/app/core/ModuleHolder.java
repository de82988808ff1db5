/*
 * An eager singleton: instance is created when the class loads and exposes
 * DependencyModule.INSTANCE as its dependency field.
 */
package app.core;

/** Holds the dependency module. */
public final class ModuleHolder {
    public static final ModuleHolder instance = new ModuleHolder();

    public final DependencyType dependency = DependencyModule.INSTANCE;

    private ModuleHolder() {}
}
