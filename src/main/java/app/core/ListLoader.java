/*
 * Builds the result in two steps that a suspension can split: it copies known into a new list,
 * then calls fetch and appends the collection that fetch returns. Progress lives in a
 * ListLoadContinuation frame, whose invokeSuspend calls load again to finish the work.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Loads a list: the items already known, followed by those a suspend fetch brings. */
public class ListLoader {
    public final List<?> known;
    public final Function1<Object, Object> fetch;

    public ListLoader(List<?> known, Function1<Object, Object> fetch) {
        this.known = known;
        this.fetch = fetch;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object load(ChainBase completion) {
        ListLoadContinuation frame;
        // Reuses the given frame only when its sign bit marks a resume. Otherwise it starts fresh
        // with a new frame that wraps the caller's continuation.
        if (completion instanceof ListLoadContinuation && (((ListLoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ListLoadContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ListLoadContinuation(this, completion);
        }
        Object result = frame.result;
        List items;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(result);
                // Copies into a new list, so known itself is never changed.
                items = new ArrayList(known);
                frame.items = items;
                // The label moves to 1 before fetch runs, so a resume skips the copy and goes on
                // with the saved list.
                frame.label = 1;
                result = fetch.invoke(frame);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                items = frame.items;
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // result must be a Collection. For example, known [a, b] and a fetch giving [c] return [a,
        // b, c], whether fetch returned at once or after resuming.
        items.addAll((Collection) result);
        return items;
    }
}
