/*
 * Plain holder of the screen's arguments, view model and host. The view model is wrapped in an
 * already-initialised Lazy, so reading it builds nothing. requireHost returns the host, or throws
 * IllegalStateException when the host was given as null.
 */
package app.core;

import android.os.Bundle;

/** The value-proposition screen: its launch arguments, its host and its view model. */
public final class ValuePropFragment {
    public final Bundle arguments;
    public final kotlin.Lazy<ValuePropViewModel> viewModelLazy;
    private final ValuePropHost host;

    public ValuePropFragment(Bundle arguments, ValuePropViewModel viewModel, ValuePropHost host) {
        this.arguments = arguments;
        this.viewModelLazy = kotlin.LazyKt.lazyOf(viewModel);
        this.host = host;
    }

    public ValuePropHost requireHost() {
        if (host == null) throw new IllegalStateException("ValuePropFragment " + this + " has no host");
        return host;
    }
}
