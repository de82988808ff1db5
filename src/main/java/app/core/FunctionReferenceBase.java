/*
 * Reorders its arguments into the superclass's (arity, receiver, owner, name, signature, flags)
 * order. Swapping name and signature would still compile but would describe another reference.
 */
package app.core;

/** Kotlin's FunctionReferenceImpl (a bound callable reference), its constructor arguments in the order its callers pass them. */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
