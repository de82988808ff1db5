/*
 * Returns the qualified name that Koin uses for the class held by the ref.
 */
package app.core;

import org.koin.ext.KClassExtKt;

/** Koin's KClass.getFullName(): the name Koin keys definitions by. */
public final class ClassNames {
    private ClassNames() {}

    public static String getFullName(ClassRef type) {
        return KClassExtKt.getFullName(type.kClass);
    }
}
