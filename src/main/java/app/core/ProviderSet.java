/*
 * Takes a snapshot of a ProviderBuilder. The qualifiers are copied by reference, and the
 * interceptor list is copied and then wrapped as unmodifiable. Adding to the builder afterwards
 * leaves the set unchanged, and the set's list throws on any change.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.koin.core.qualifier.Qualifier;

/** The qualifiers and interceptors of a ProviderBuilder, fixed when built. */
public final class ProviderSet {
    public final Qualifier primary;
    public final Qualifier fallback;
    public final List<Interceptor> interceptors;

    public ProviderSet(ProviderBuilder builder) {
        this.primary = builder.primary;
        this.fallback = builder.fallback;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }
}
