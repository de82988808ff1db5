/*
 * A Kotlin function reference with no arguments whose invoke dispatches on id. Only id 9 is
 * handled, and it closes the receiver as a HighlightTipDialog.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's FunctionReferenceImpl with the referenced method chosen by id. */
public class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final int id;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Any other id throws IllegalStateException; for example, id 3 gives "No method 3 without
        // arguments". A receiver of another type fails the cast.
        if (id != 9) throw new IllegalStateException("No method " + id + " without arguments");
        ((HighlightTipDialog) receiver).close();
        return Unit.INSTANCE;
    }
}
