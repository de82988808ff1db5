/*
 * Acts as the app's coroutine scope and, through default methods, as an optional source of billing
 * settings parts. Each default throws UnsupportedOperationException, so only an implementation
 * that overrides an accessor can be asked for that part. A caller must know it holds such an owner
 * before calling these.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** The app's coroutine scope (kotlinx CoroutineScope role), the receiver of its suspend lambdas. */
public interface ConfigHandler extends CoroutineScope {
    // The billing settings' parts (PurchaseRestoreTask): only the owner of those settings has them.
    default Object getEntitlements() { throw new UnsupportedOperationException(); }

    /**
     * Throws unless overridden, like every accessor here.
     */
    default Object getBilling() { throw new UnsupportedOperationException(); }

    /**
     * Throws here; an implementer that needs a Context must override it.
     */
    default Context getContext() { throw new UnsupportedOperationException(); }

    /** Where failures are reported (a ReportSink). */
    default Object getScope() { throw new UnsupportedOperationException(); }

    /**
     * Throws unless the implementer provides its preferences.
     */
    default SharedPreferences getPrefs() { throw new UnsupportedOperationException(); }

    /**
     * Gives a pair of product IDs; it throws when not overridden.
     */
    default kotlin.Pair<String, String> subscriptionSkus() { throw new UnsupportedOperationException(); }
}
