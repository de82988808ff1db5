/*
 * Holds a key, a suspending text loader and the last loaded text, plus component fields set by the
 * second constructor. invoke runs the loader as a resumable two-step call. The first pass starts
 * the loader and may return the suspend marker; the resumed pass takes the loader's result. Either
 * way the text is stored and returned.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A component whose text comes from a suspending loader: invoke(arg) reloads the text and gives it. */
public class SuspendBody {
    public final String key;
    public final Function2<Object, Continuation<Object>, Object> loader;
    public String text;

    public SuspendBody(String key, Function2<Object, Continuation<Object>, Object> loader) {
        this.key = key;
        this.loader = loader;
    }

    public Object invoke(Object arg, ContinuationBase continuation) {
        ResumableCall frame;
        // A ResumableCall whose label has its sign bit set is this call being resumed: the bit is
        // cleared and the saved label picks the step. Any other continuation gets a fresh frame
        // wrapping it.
        if (continuation instanceof ResumableCall
                && (((ResumableCall) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCall) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCall(this, continuation);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(value);
                frame.label = 1;
                // Label 1 is set before the call, so a resume after suspension lands in case 1
                // with the loader's result in frame.result.
                value = loader.invoke(arg, frame);
                if (value == SuspendMarker.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                Results.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A non-String result fails this cast with ClassCastException.
        text = (String) value;
        return text;
    }

    public ComponentHost host;
    public ComponentOptions options;
    public ComponentKind kind;
    public int index;
    public String secondaryText;

    /** A component built by ComponentFactory: its handler loads the text, which starts as the given one. */
    public SuspendBody(ComponentHost host, ComponentOptions options, String key, ComponentKind kind, int index,
            String text, String secondaryText, ComponentHandler handler) {
        this(key, handler);
        this.host = host;
        this.options = options;
        this.kind = kind;
        this.index = index;
        // Replaces the text held so far with the given one; the next invoke overwrites it with the
        // loader's.
        this.text = text;
        this.secondaryText = secondaryText;
    }
}
