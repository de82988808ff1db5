/*
 * A serializable enum whose JSON form is the lowercase name; for example, LIFETIME is written as
 * "lifetime", and names not listed fail to decode.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The purchase periods the pricing overview keys its offers by. */
@Serializable
enum class PurchaseOfferList {
    @SerialName("lifetime")
    LIFETIME,

    @SerialName("yearly")
    YEARLY,
}
