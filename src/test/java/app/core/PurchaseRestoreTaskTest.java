/*
 * Runs the billing tasks in PurchaseRestoreTaskKt against the ConfigHandler the app registers in
 * Koin. The fields take its billing, entitlement store, report channel and preferences for setup
 * and checks. Each task is a suspend function that run() drives to completion with runBlocking,
 * passing a TaskScope with an empty context. Tests set up purchases, products and forced failures
 * through billing.store, then read the outcome from toasts, started activities, reports,
 * preferences or the entitlement store.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.PrException;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseRestoreTaskTest {
    final Application app = RuntimeEnvironment.getApplication();
    // The app's own owner of the billing settings, from its Koin.
    final ConfigHandler owner = (ConfigHandler) org.koin.core.context.GlobalContext.INSTANCE.get()
            .get(Reflection.classOf(ConfigHandler.class), null, null);
    /**
     * The getters are cast to the concrete types whose store, messages and skus fields the tests
     * reach into.
     */
    final PurchaseRepository billing = (PurchaseRepository) owner.getBilling();
    final EntitlementStore entitlements = (EntitlementStore) owner.getEntitlements();
    final ReportChannel reports = (ReportChannel) owner.getScope();
    final SharedPreferences prefs = owner.getPrefs();

    /**
     * Blocks the calling thread until task finishes; the TaskScope lambda supplies
     * EmptyCoroutineContext as its coroutine context.
     */
    static void run(Function2<TaskScope, Continuation<? super kotlin.Unit>, Object> task) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> task.invoke(() -> EmptyCoroutineContext.INSTANCE, c));
    }

    /**
     * Makes a subscription product with one offer of two pricing phases: a free phase of the given
     * trial period, then a paid yearly phase.
     */
    static ProductInfo trialProduct(String sku, String trial) {
        ArrayList<PricingPhase> phases = new ArrayList<>(List.of(new PricingPhase("Free", 0, "EUR", 2, trial),
                new PricingPhase("€20", 20_000_000, "EUR", 1, "P1Y")));
        return new ProductInfo(sku, "subs", "P1Y", null, List.of(new SubState("yearly", new PhaseList(phases))));
    }

    @Test
    public void restoreShowsResetWhenUnpaidAndRestoredAfterAPurchase() throws Exception {
        // With no purchases the restore shows the plain reset text; once a purchase is added, the
        // same task shows the reset-and-restored text.
        run(PurchaseRestoreTaskKt.PurchaseRestoreTask(owner));
        assertEquals(app.getString(R.string.purchases_reset), ShadowToast.getTextOfLatestToast());
        billing.store.addPurchase("pro_lifetime");
        run(PurchaseRestoreTaskKt.PurchaseRestoreTask(owner));
        assertEquals(app.getString(R.string.purchases_reset_and_restored), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRestoreIsReportedNotShown() throws Exception {
        // A single forced failure: the restore shows no toast and instead posts a PrException to
        // the report channel.
        billing.store.failNext(1);
        run(PurchaseRestoreTaskKt.PurchaseRestoreTask(owner));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(reports.messages.poll().payload instanceof PrException);
    }

    @Test
    public void manageOpensTheFirstSubscriptionsPage() throws Exception {
        billing.store.addPurchase("pro_lifetime");
        billing.store.addPurchase("pro_yearly");
        // With both purchases present, the page opened carries pro_yearly as its sku, not
        // pro_lifetime, which was added first, together with the app's package.
        run(PurchaseRestoreTaskKt.SubscriptionManageTask(owner));
        assertEquals("https://play.google.com/store/account/subscriptions?sku=pro_yearly&package=com.example.homescreen",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void longestFreeTrialIsCachedAfterRetries() throws Exception {
        billing.store.addProduct(trialProduct("pro_yearly", "P1W"));
        billing.store.addProduct(trialProduct("pro_yearly_trial", "P1M"));
        // The two forced failures are retried past. The longer trial is P1M, and it is cached as
        // 30.
        billing.store.failNext(2);
        run(PurchaseRestoreTaskKt.FreeTrialCacheTask(owner));
        assertEquals(30, prefs.getInt("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION", -1));
    }

    @Test
    public void entitlementsRefreshedThenCleared() throws Exception {
        billing.store.addPurchase("pro_yearly");
        run(PurchaseRestoreTaskKt.EntitlementRefreshTask(owner));
        // Refresh copies the purchased sku into the entitlement store, and the clear task empties
        // it again.
        assertEquals(List.of("pro_yearly"), new ArrayList<>(entitlements.skus));
        run(PurchaseRestoreTaskKt.EntitlementClearTask(owner));
        assertTrue(entitlements.skus.isEmpty());
    }
}
