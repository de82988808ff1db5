package app.core;

/** An app component by package and class name. */
public final class ComponentKey {
    public final String packageName;
    public final String className;

    public ComponentKey(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }
}
