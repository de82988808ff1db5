/*
 * Eagerly created singleton; getInstance always returns that object and the private constructor
 * allows no other.
 */
package app.core;

/** The default instance of DataStore's preference Value message (its fields stay in DataStore). */
public final class DefaultInstances {
    private static final DefaultInstances INSTANCE = new DefaultInstances();

    private DefaultInstances() {}

    public static DefaultInstances getInstance() {
        return INSTANCE;
    }
}
