package app.core;

/** The type the service bindings of ValueProvider kind 5 are offered as. */
public interface PluginMarker {
}
