/*
 * toSequence turns a sequence into a List: it walks the whole sequence once, so an endless
 * sequence never returns and a one-shot sequence is used up.
 */
package app.core;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.toList(): collects the loaded services. */
public final class ServiceSequences {
    private ServiceSequences() {}

    public static <T> List<T> toSequence(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}
