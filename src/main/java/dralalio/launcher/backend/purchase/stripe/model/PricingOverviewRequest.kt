package dralalio.launcher.backend.purchase.stripe.model

import app.core.LocaleSerializer
import app.core.UuidSerializer
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.Serializable

/** The body of a pricing overview request: the locale to price for and the installation id. */
@Serializable
data class PricingOverviewRequest(
    @Serializable(with = LocaleSerializer::class) val locale: Locale,
    @Serializable(with = UuidSerializer::class) val installationId: UUID,
)
