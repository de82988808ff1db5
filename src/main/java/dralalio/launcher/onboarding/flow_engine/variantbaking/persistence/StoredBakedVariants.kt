package dralalio.launcher.onboarding.flow_engine.variantbaking.persistence

import kotlinx.serialization.Serializable

/** The onboarding variants fixed for this install: variant name per experiment. */
@Serializable
data class StoredBakedVariants(val variants: Map<String, String>)
