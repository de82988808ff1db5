package app.core;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under an obfuscated name; invoke hands on to eSJGrvKPBPitfKIQMS3pC. */
public interface XYRH1wYyjhHEAaRrJynST extends Function1<Object, Object> {
    Object eSJGrvKPBPitfKIQMS3pC(Object p1);

    @Override
    default Object invoke(Object p1) {
        return eSJGrvKPBPitfKIQMS3pC(p1);
    }
}
