/*
 * A serializable enum whose JSON values are the lowercase names; for example, YEARLY is written as
 * "yearly".
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of pro license a purchase buys. */
@Serializable
@SerialName("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType")
enum class ProLicenseType {
    @SerialName("lifetime") LIFETIME,
    @SerialName("yearly") YEARLY,
}
