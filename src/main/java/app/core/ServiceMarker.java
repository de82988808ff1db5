package app.core;

/** Describes a delegated property of a class by its name (KProperty role). */
public class ServiceMarker {
    public final String name;

    public ServiceMarker(String name) {
        this.name = name;
    }
}
