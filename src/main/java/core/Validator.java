/*
 * Fills in Kotlin's joinToString defaults from a bit mask, then calls it with no limit.
 */
package core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Iterable.joinToString with its defaults: each set bit of defaults uses the default of
 * separator (1, ", "), prefix (2), postfix (4) or transform (32).
 */
public final class Validator {
    private Validator() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String check(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        // A set bit overrides any passed value, e.g. defaults 7 with items [1, 2] gives "1, 2"
        // whatever separator, prefix and postfix were given.
        if ((defaults & 1) != 0) separator = ", ";
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 32) != 0) transform = null;
        // Limit -1 means no truncation, so the "..." marker never appears; a null transform uses
        // each item's toString.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
