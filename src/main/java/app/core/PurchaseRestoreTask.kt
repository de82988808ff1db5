/*
 * Builds suspend task lambdas bound to a ConfigHandler. They refresh or clear entitlements,
 * restore purchases and report the outcome in a toast, open the subscription management page, and
 * cache the longest free trial. Several tasks cast the owner's entitlements or billing to a
 * concrete store or repository.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import kotlin.Unit
import dralalio.launcher.R
import dralalio.launcher.util.exception.PrException

internal fun EntitlementRefreshTask(owner: ConfigHandler): suspend TaskScope.() -> Unit = {
    (owner.entitlements as EntitlementStore).refresh()
}

internal fun EntitlementClearTask(owner: ConfigHandler): suspend TaskScope.() -> Unit = {
    (owner.entitlements as EntitlementStore).clear()
}

internal fun PurchaseRestoreTask(owner: ConfigHandler): suspend TaskScope.() -> Unit = {
    val context = owner.context
    try {
        // A true result shows the restored message; false falls to the plain reset message.
        val success = (owner.billing as PurchaseRepository).restorePurchases()
        Toast.makeText(
            context,
            when (success) {
                true -> R.string.purchases_reset_and_restored
                else -> R.string.purchases_reset
            },
            Toast.LENGTH_LONG,
        ).show()
    }
    catch (e: PrException) {
        // A PrException goes to Logger with the owner's scope and no toast is shown; the task
        // still returns Unit.
        Logger.report(owner.scope, e);
    }
    Unit
}

// Opens the Play Store subscription page, pointing at the first active subscription if there is one.
internal fun SubscriptionManageTask(owner: ConfigHandler): suspend TaskScope.() -> Unit = {
    val result = (owner.billing as PurchaseRepository).queryPurchases()
    result.onSuccess { purchases ->
        val sku = purchases.filter { SkuCatalog.isSubscription(it.sku) }.firstOrNull()?.sku
        // A null or empty sku, for example when no purchase is a subscription, opens the general
        // subscriptions page.
        val url = if (!sku.isNullOrEmpty()) {
            String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=com.example.homescreen", sku)
        } else {
            "https://play.google.com/store/account/subscriptions"
        }
        val context = owner.context
        // This launch runs only when the query succeeds; the result is still passed to
        // ResultReporter.
        IntentLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)), context, null)
    }
    ResultReporter.report(result, owner.scope, null)
}

// Caches the longest free trial offered by any of the subscription products.
internal fun FreeTrialCacheTask(owner: ConfigHandler): suspend TaskScope.() -> Unit = {
    val skus = listOf(owner.subscriptionSkus().first, owner.subscriptionSkus().second)
    val products = Retrier.retry(3, 0L, ProductInfoQuery(owner, skus, null, 25))
    if (products != null) {
        // maxOf throws on an empty collection, so an empty product list gives 0. Offers without a
        // FreeTrialPhase count as 0, so trials of 7 and 14 give 14.
        val maxTrialDuration = if (products.isEmpty()) 0 else products.maxOf { product ->
            ProductOffers.offersOf(product).maxOf { offer ->
                (ProductOffers.phaseOf(offer) as? FreeTrialPhase)?.duration ?: 0
            }
        }
        // A null products result writes nothing here, so the previously cached value stays.
        val editor = owner.prefs.edit()
        editor.putInt("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION", maxTrialDuration)
        editor.apply()
    }
}
