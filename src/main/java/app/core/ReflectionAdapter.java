/*
 * Final subclass that forwards a target class to ReflectiveAccessor; construction may throw
 * NoSuchMethodException.
 */
package app.core;

public final class ReflectionAdapter extends ReflectiveAccessor {

    public ReflectionAdapter(Class<?> type) throws NoSuchMethodException {
        super(type);
    }
}
