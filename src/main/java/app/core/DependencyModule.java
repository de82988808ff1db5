/*
 * Stateless singleton implementing DependencyType; use INSTANCE, since no other can be made.
 */
package app.core;

/** The single dependency module. */
public final class DependencyModule implements DependencyType {
    public static final DependencyModule INSTANCE = new DependencyModule();

    private DependencyModule() {}
}
