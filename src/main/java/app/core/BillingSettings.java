/*
 * Bundles what billing tasks need and serves it through `ConfigHandler`. Coroutines launched on it
 * run in the app scope's context. The getters return the context, purchases, entitlements,
 * preferences and report sink.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.TreeSet;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The owner of the billing settings (the ConfigHandler of PurchaseRestoreTask's tasks): the app's scope,
 * its purchases and entitlements, context, report sink and preferences.
 */
public final class BillingSettings implements ConfigHandler {
    public final CoroutineScope appScope;
    public final Context context;
    public final PurchaseRepository billing;
    public final EntitlementStore entitlements;
    public final ReportSink reports;
    public final SharedPreferences prefs;

    public BillingSettings(CoroutineScope appScope, Context context, PurchaseRepository billing, ReportSink reports, SharedPreferences prefs) {
        this.appScope = appScope;
        this.context = context;
        this.billing = billing;
        // One `EntitlementStore` per settings object, built on the same repository that
        // `getBilling` returns.
        this.entitlements = new EntitlementStore(billing);
        this.reports = reports;
        this.prefs = prefs;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return appScope.getCoroutineContext();
    }

    @Override
    public Object getEntitlements() {
        return entitlements;
    }

    @Override
    public Object getBilling() {
        return billing;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Object getScope() {
        return reports;
    }

    @Override
    public SharedPreferences getPrefs() {
        return prefs;
    }

    /** The two subscriptions that SkuCatalog names, in name order. */
    @Override
    public kotlin.Pair<String, String> subscriptionSkus() {
        // `TreeSet` sorts and drops duplicates, so {"b", "a"} gives ("a", "b"); fewer than two
        // distinct names makes `next` throw `NoSuchElementException`.
        Iterator<String> skus = new TreeSet<>(SkuCatalog.SUBSCRIPTIONS).iterator();
        return new kotlin.Pair<>(skus.next(), skus.next());
    }
}
