/*
 * Models store products and their offers and maps them to the app's offer and billing period
 * types. ProductMapper picks a product's offer by base plan, and offerTypeOf turns a free first
 * phase into a TrialPeriod of its length in days.
 */
package app.core

import java.time.Period

// The store's product data (Play Billing's ProductDetails and its offers).

/** A product: "inapp" with a one-time price, or "subs" with offers billed every period (ISO 8601). */
class ProductInfo(
    @JvmField val productId: String,
    @JvmField val productType: String,
    @JvmField val period: String?,
    val oneTimeOffer: OneTimeOffer?,
    @JvmField val offers: List<SubState>,
)

/**
 * Price of a one-time product; amountMicros is the price times one million.
 */
class OneTimeOffer(@JvmField val formattedPrice: String, @JvmField val amountMicros: Long, @JvmField val currencyCode: String)

/** One phase of an offer; calendarType is its recurrence (1 infinite, 2 finite, 3 once). */
class PricingPhase(
    @JvmField val formattedPrice: String,
    @JvmField val amountMicros: Long,
    @JvmField val currencyCode: String,
    @JvmField val calendarType: Int,
    @JvmField val billingPeriod: String,
)

/**
 * The ordered pricing phases of one offer.
 */
class PhaseList(@JvmField val pricing: ArrayList<PricingPhase>)

/** A subscription offer of a base plan, with its phases. */
class SubState(@JvmField val basePlanId: String, @JvmField val offers: PhaseList)

/** A free first phase of an offer, lasting duration days. */
class FreeTrialPhase(val duration: Int)

object ProductOffers {
    fun offersOf(product: ProductInfo): List<SubState> = product.offers

    /** The offer's first phase: a FreeTrialPhase when it is free, else the phase itself. */
    fun phaseOf(offer: SubState): Any? = offer.offers.pricing.firstOrNull()?.let {
        // A nonzero price returns the phase as is; a zero price turns its ISO 8601 period into
        // days, counting a year as 365 and a month as 30, so P1M gives 30 and P1W gives 7.
        if (it.amountMicros != 0L) it
        else Period.parse(it.billingPeriod).let { p -> FreeTrialPhase(p.years * 365 + p.months * 30 + p.days) }
    }
}

object ProductMapper {
    /** The product's offer for one of the base plans; null when there is none. */
    @JvmStatic
    fun findSubscription(product: ProductInfo, basePlans: Set<String>): SubState? =
        product.offers.firstOrNull { it.basePlanId in basePlans }

    /**
     * No phases or a paid first phase both give NoOffer.
     */
    @JvmStatic
    fun offerTypeOf(offer: SubState): OfferType =
        (ProductOffers.phaseOf(offer) as? FreeTrialPhase)?.let { TrialPeriod(it.duration) } ?: NoOffer
}

object PeriodMapper {
    /**
     * Only P1Y and P1M are known; P3M, P1W or null give null.
     */
    @JvmStatic
    fun billingPeriodOf(period: String?): BillingPeriod? = when (period) {
        "P1Y" -> BillingPeriod.YEARLY
        "P1M" -> BillingPeriod.MONTHLY
        else -> null
    }
}
