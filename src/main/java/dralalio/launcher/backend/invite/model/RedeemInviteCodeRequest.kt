package dralalio.launcher.backend.invite.model

import kotlinx.serialization.Serializable

/** The body of an invite redemption: the invite code and this device's id. */
@Serializable
data class RedeemInviteCodeRequest(val code: String, val deviceId: String?)
