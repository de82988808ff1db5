/*
 * Fetches text through a resumable state machine. State 0 saves fallback in a ChainedValue frame
 * and calls the loader, returning the suspend marker if it suspends. State 1 runs on resume,
 * restoring the saved text and taking the loader's result from the frame.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** A text loaded by a suspend loader; fetch falls back to the text known before loading when the loader gives none. */
public class TextSource {
    public final CharSequence fallback;
    public final Function1<Object, Object> loader;

    public TextSource(CharSequence fallback, Function1<Object, Object> loader) {
        this.fallback = fallback;
        this.loader = loader;
    }

    public Object fetch(ChainBase completion) {
        ChainedValue frame;
        // A frame with the sign bit set in state is this call's own frame resuming, so the bit is
        // cleared and the frame reused.
        if (completion instanceof ChainedValue && (((ChainedValue) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (ChainedValue) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ChainedValue(this, completion);
        }
        Object result = frame.value;
        CharSequence text;
        switch (frame.state) {
            case 0:
                Results.throwOnFailure(result);
                text = fallback;
                frame.text = text;
                frame.state = 1;
                result = loader.invoke(frame);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                text = frame.text;
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A non-null result must be a CharSequence, or the cast throws.
        return result != null ? (CharSequence) result : text;
    }
}
