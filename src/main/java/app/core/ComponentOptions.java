package app.core;

/** The options a ComponentFactory hands to each component it builds. */
public interface ComponentOptions {
}
