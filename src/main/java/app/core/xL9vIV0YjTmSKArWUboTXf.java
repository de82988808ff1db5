package app.core;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under an obfuscated name, invoke being voKeJ03V4yMUk. */
public interface xL9vIV0YjTmSKArWUboTXf extends Function2<Object, Object, Object> {
    Object voKeJ03V4yMUk(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return voKeJ03V4yMUk(first, second);
    }
}
