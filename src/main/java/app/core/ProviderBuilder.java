/*
 * A mutable collector for two Koin qualifiers and an ordered list of interceptors. ProviderSet
 * takes a snapshot of it, so changes made here afterwards do not reach a set already built.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.qualifier.Qualifier;

/** Collects the qualifiers and interceptors of a ProviderSet. */
public final class ProviderBuilder {
    public Qualifier primary;
    public Qualifier fallback;
    public final List<Interceptor> interceptors = new ArrayList<>();
}
