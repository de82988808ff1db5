/*
 * Holds TaskRunner.run's local values across suspension points and re-enters run when resumed.
 */
package app.core;

// Continuation state for the suspending TaskRunner.run call.
public final class ResumableContinuation extends ContinuationBase {
  public String[] args;
  public String current;
  public int index;
  public Object result;
  public int label;
  public int count;
  public TaskState state;
  public final TaskRunner context;

  public ResumableContinuation(
      final TaskRunner context,
      final ContinuationBase completion
  ) {
    super(completion);
    this.context = context;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    // The sign bit of label flags this frame as resuming. run then receives the frame itself, with
    // null and 0 in place of its first two arguments.
    this.label |= -2147483648;
    return context.run(null, 0, this);
  }
}
