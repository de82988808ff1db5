package app.core;

import java.util.Collection;
import java.util.List;

/** Kotlin's CollectionsKt.plus under an obfuscated name. */
public final class phh4vFDOuTwhOev {
    private phh4vFDOuTwhOev() {}

    public static <T> List<T> OUZRIOBBrJNWMLoKTs(Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
