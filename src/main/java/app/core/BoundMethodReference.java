/*
 * Invokable reference to one of two `OnboardingViewModel` methods, chosen by `id`, with the view
 * model as the bound receiver.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** A method reference of one argument bound to its receiver (FunctionReferenceImpl role). */
public final class BoundMethodReference extends MethodReference implements Function1 {
    public BoundMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke(Object arg) {
        OnboardingViewModel viewModel = (OnboardingViewModel) receiver;
        // For id 1 the argument is the continuation passed to `awaitRemoteConfigFetch`, and that
        // call's result is returned as is.
        if (id == 1) return viewModel.awaitRemoteConfigFetch((kotlin.coroutines.Continuation<? super kotlin.Unit>) arg);
        if (id != 2) throw new IllegalStateException("No method " + id + " with one argument");
        // Id 2 needs a Boolean argument and returns `Unit`; any other id throws
        // `IllegalStateException`.
        viewModel.prepareDefaultOnboardingFlow((Boolean) arg);
        return Unit.INSTANCE;
    }
}
