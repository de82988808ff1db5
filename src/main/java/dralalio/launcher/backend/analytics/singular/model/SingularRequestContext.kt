package dralalio.launcher.backend.analytics.singular.model

import kotlinx.serialization.Serializable

/** The app and device a Singular request speaks for. */
@Serializable
data class SingularRequestContext(
    val appId: String,
    val deviceId: String,
)
