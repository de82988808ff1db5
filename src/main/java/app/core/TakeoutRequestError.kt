/*
 * Lists the reasons for a refusal. SerialName fixes the serialized type name, and kotlinx
 * serializes each entry by its name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why the backend refused a data takeout request. */
@Serializable
@SerialName("dralalio.launcher.backend.takeout.model.TakeoutRequestError")
enum class TakeoutRequestError {
    ALREADY_REQUESTED,
    TOO_MANY_REQUESTS,
    INVALID_EMAIL,
}
