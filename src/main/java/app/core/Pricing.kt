/*
 * Declares the app's price model. A ProductDetail couples a billing period, a price and amount
 * with an offer: none, a trial of some days, or a trial turned off by the server. ProductKey names
 * a store product with an optional base plan. PriceKeys and PricePair each hold three ordered
 * slots, and PricePair also says whether loading finished.
 */
package app.core

import java.math.BigDecimal

// The app's pricing model (BillingTraceUtils maps store and server prices to it).

enum class BillingPeriod { LIFETIME, MONTHLY, YEARLY }

/** The licence a server price buys; the order matters (0 lifetime, 1 yearly). */
enum class PeriodType { LIFETIME, YEARLY }

/**
 * Sealed, so a when over offers must cover NoOffer, TrialPeriod and TrialOffer.
 */
sealed interface OfferType

object NoOffer : OfferType

data class TrialPeriod(val days: Int) : OfferType

/** The server turned the trial off for this price. */
object TrialOffer : OfferType

/** A price: its period, formatted price (or server price id), amount, currency, offer and purchase key. */
data class ProductDetail(
    val period: BillingPeriod,
    val price: String,
    val amount: BigDecimal,
    val currency: String,
    val offer: OfferType,
    val key: Any,
)

data class ProductKey(val product: ProductInfo, val basePlanId: String?)

data class OfferWrapper(val type: PeriodType)

class PriceKeys(@JvmField val primary: Any, @JvmField val secondary: Any, @JvmField val tertiary: Any)

class PricePair(val primary: ListItem?, val secondary: ListItem?, val tertiary: ListItem?, val loaded: Boolean)
