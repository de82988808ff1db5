/*
 * Looks up the type's no-argument constructor once, at construction; getDeclaredConstructor also
 * finds non-public ones and throws NoSuchMethodException when none exists.
 */
package app.core;

import java.lang.reflect.Constructor;

/** Looks up a type's no-argument constructor for reflective creation. */
public abstract class ReflectiveAccessor {
    public final Constructor<?> constructor;

    public ReflectiveAccessor(Class<?> type) throws NoSuchMethodException {
        this.constructor = type.getDeclaredConstructor();
    }
}
