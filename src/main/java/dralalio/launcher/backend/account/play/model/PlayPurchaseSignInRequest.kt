package dralalio.launcher.backend.account.play.model

import app.core.UuidSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

/** The body of a sign-in request by Play purchase: the purchase token and the installation id. */
@Serializable
data class PlayPurchaseSignInRequest(
    val purchaseToken: String,
    @Serializable(with = UuidSerializer::class) val installationId: UUID,
)
