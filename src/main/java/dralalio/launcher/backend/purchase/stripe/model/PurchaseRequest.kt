package dralalio.launcher.backend.purchase.stripe.model

import app.core.ProLicenseType
import kotlinx.serialization.Serializable

/** The body of a Stripe purchase request: the kind of pro license to buy. */
@Serializable
data class PurchaseRequest(val licenseType: ProLicenseType)
