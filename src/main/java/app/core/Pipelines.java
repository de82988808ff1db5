/*
 * Turns an array of features into a read-only set. Duplicates collapse into one entry, and the
 * first occurrence of each fixes its place in the order.
 */
package app.core;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's setOf(vararg): the given features as a read-only set in their order. */
public final class Pipelines {
    private Pipelines() {}

    public static Set<Feature> combine(Feature[] features) {
        return SetsKt.setOf(features);
    }
}
