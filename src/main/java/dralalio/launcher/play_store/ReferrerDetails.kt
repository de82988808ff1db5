package dralalio.launcher.play_store

import kotlinx.serialization.Serializable

/** The Play Store install referrer and the parameters read from it. */
@Serializable
data class ReferrerDetails(val referrer: String, val parameters: Map<String, String>)
