/*
 * Runs a suspending work function on each name from a start index and records every result by name
 * in a TaskState. run is a resumable state machine: before each call to work it saves its loop
 * variables in a ResumableContinuation frame. It returns the suspend marker when work suspends,
 * and on resume it restores the variables from the frame and records the value the frame brings.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs named tasks one after another through the suspending work function: run(names, start)
 * runs names[start..] and gives a TaskState with each task's result.
 */
public class TaskRunner {
    public final Function2<Object, Continuation<Object>, Object> work;

    public TaskRunner(Function2<Object, Continuation<Object>, Object> work) {
        this.work = work;
    }

    public Object run(Object names, int start, ContinuationBase continuation) {
        ResumableContinuation frame;
        // A frame whose label has the sign bit set is this run's own frame coming back, so the bit
        // is cleared and the frame reused; any other continuation is wrapped in a new frame.
        if (continuation instanceof ResumableContinuation
                && (((ResumableContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableContinuation(this, continuation);
        }
        Object value = frame.result;
        String[] args;
        String current = null;
        int index;
        int count;
        TaskState state;
        boolean resumed;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(value);
                args = (String[]) names;
                state = new TaskState();
                index = start;
                count = args.length;
                resumed = false;
                break;
            case 1:
                Results.throwOnFailure(value);
                args = frame.args;
                current = frame.current;
                index = frame.index;
                count = frame.count;
                state = frame.state;
                resumed = true;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Example: names {"a","b"} and start 0. work("a") returns "x", so a=x is recorded.
        // work("b") suspends; on resume with "y" the loop records b=y and returns. A start at or
        // past the length returns an empty state.
        while (resumed || index < count) {
            if (!resumed) {
                current = args[index];
                frame.args = args;
                frame.current = current;
                frame.index = index;
                frame.count = count;
                frame.state = state;
                frame.label = 1;
                value = work.invoke(current, frame);
                if (value == SuspendMarker.COROUTINE_SUSPENDED) {
                    return value;
                }
            }
            resumed = false;
            state.results.put(current, value);
            index++;
        }
        return state;
    }
}
