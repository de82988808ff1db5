/*
 * Holds the saved state of a suspended CursorSource call (label, index, column, result) and
 * re-enters that call on resume.
 */
package app.core;

public final class CursorResume extends ContinuationBase {
    public CursorColumn column;
    public int index;
    public int label;
    public final CursorSource owner;
    public Object result;

    public CursorResume(CursorSource owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag sits in the sign bit, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
