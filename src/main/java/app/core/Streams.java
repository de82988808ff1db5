/*
 * Turns an iterator into a Kotlin Sequence; flatten only marks it usable once, so iterating it a
 * second time throws IllegalStateException.
 */
package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Iterator.asSequence() in its two steps: wrap the iterator, then constrain it to one pass. */
public final class Streams {
    private Streams() {}

    public static <T> Sequence<T> fromIterator(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence((Iterator<T>) iterator);
    }

    public static <T> Sequence<T> flatten(Sequence<T> sequence) {
        return SequencesKt.constrainOnce(sequence);
    }
}
