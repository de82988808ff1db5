package dralalio.launcher.backend.analytics.singular.model

import app.core.ParameterValueSerializer
import kotlinx.serialization.Serializable

/** One event for Singular: its attributes, the request's query parameters, and a short detail for logs. */
@Serializable
data class SingularEventParameters(
    val attributes: Map<String, @Serializable(with = ParameterValueSerializer::class) Any>,
    val query: Map<String, String>,
    val detail: String,
)
