/*
 * Maps eagerly and in order into a new list, and leaves the input untouched.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kotlin's Iterable.map: a new list of the function applied to each element in order. */
public final class ListMapper {
    private ListMapper() {}

    public static <T, R> List<R> mapAll(List<? extends T> list, Function1<? super T, ? extends R> transform) {
        // Sizing the list to the input avoids growth copies, since exactly one result is added per
        // element.
        List<R> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(transform.invoke(item));
        }
        return result;
    }
}
