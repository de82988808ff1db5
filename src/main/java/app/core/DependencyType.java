package app.core;

/** The type of the dependency module that ModuleHolder hands out. */
public interface DependencyType {
}
