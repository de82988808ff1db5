package app.core;

import kotlin.reflect.KClass;

/** Kotlin's Reflection.getOrCreateKotlinClass under an obfuscated name. */
public final class N1Lc1n8wPkugC3daNBZYuB {
    private N1Lc1n8wPkugC3daNBZYuB() {}

    public static KClass<?> eSJGrvKPBPitfKIQMS3pC(Class<?> type) {
        return Reflection.classOf(type);
    }
}
