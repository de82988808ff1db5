/*
 * Builds a comparator that orders by the first selector and breaks ties with the second, using
 * Kotlin's compareBy.
 */
package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's compareBy(first, then) under another name. */
public final class ComparatorHelper {
    private ComparatorHelper() {}

    @SuppressWarnings("unchecked")
    public static <T> Comparator<T> comparing(Function1<? super T, ? extends Comparable<?>> first,
            Function1<? super T, ? extends Comparable<?>> then) {
        // Kotlin's compareValues treats null as less than any non-null value, so items whose
        // selector gives null sort first.
        return ComparisonsKt.compareBy(first, then);
    }
}
