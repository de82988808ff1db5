/*
 * A closed set of three licence sources, each named by its key string. The private constructor
 * stops new sources from being made. allSources builds the fixed-size list of all three only on
 * first access.
 */
package app.core;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Where a licence came from, as its token's "grt" claim names it. */
public final class ProLicenseSource {
    public static final ProLicenseSource PLAY_STORE = new ProLicenseSource("play_store");
    public static final ProLicenseSource STRIPE = new ProLicenseSource("stripe");
    public static final ProLicenseSource INVITE = new ProLicenseSource("invite");
    public static final Lazy<Object> allSources = LazyKt.lazy(() -> Arrays.asList(PLAY_STORE, STRIPE, INVITE));

    public final String key;

    private ProLicenseSource(String key) {
        this.key = key;
    }
}
