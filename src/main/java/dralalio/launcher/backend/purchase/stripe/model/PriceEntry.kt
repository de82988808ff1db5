package dralalio.launcher.backend.purchase.stripe.model

import app.core.BigDecimalSerializer
import app.core.CurrencySerializer
import java.math.BigDecimal
import java.util.Currency
import kotlinx.serialization.Serializable

/** One Stripe price: its id, amount and currency. */
@Serializable
data class PriceEntry(
    @JvmField val priceId: String,
    @JvmField @Serializable(with = BigDecimalSerializer::class) val amount: BigDecimal,
    @JvmField @Serializable(with = CurrencySerializer::class) val currency: Currency,
)
