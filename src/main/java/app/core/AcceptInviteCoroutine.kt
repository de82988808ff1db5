/*
 * Redeems an invite code by sending it with the device's Android ID, plus a license fetched for
 * the repository when one is given, through the context's scope, and converts failures into
 * InviteAcceptException. The offline check comes first and throws before any request is built.
 * HTTP errors are mapped from status plus the server's error code to a reason number, and
 * connection failures always map to 6.
 */
package app.core

import android.provider.Settings
import dralalio.launcher.backend.invite.model.RedeemInviteCodeRequest
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

class AcceptInviteCoroutine(
    private val context: InviteContext,
    private val inviteCode: String,
    private val repository: ProLicense?,
    private val listener: InviteListener,
) {
    suspend operator fun invoke() {
        val contextCopy = context
        val acceptScope = contextCopy.scope

        // Runs before the ID is read or any license is fetched, so an offline call does no
        // resolver or network work.
        if (InviteHandler.isOffline()) {
            throw InviteAcceptException(4, null, 4)
        }

        // Reads the Settings.Secure "android_id" value through the context's content resolver and
        // sends it in the request with the code.
        val deviceId = Settings.Secure.getString(
            contextCopy.ProLicenseContext.contentResolver,
            "android_id",
        )

        val inviteRequest = RedeemInviteCodeRequest(inviteCode, deviceId)

        // With no repository, no license is fetched and null is passed to buildRequest.
        val licenseProof: InviteLicense? = if (repository == null) {
            null
        } else {
            contextCopy.licenseApi.fetchLicense(repository)
        }

        try {
            acceptScope.execute(
                acceptScope.buildRequest(
                    listener,
                    inviteRequest,
                    RedeemInviteCodeRequest.Companion.serializer(),
                    licenseProof,
                ),
                ResponseHandler(15),
            )
        } catch (exception: HttpException) {
            // Maps the server's error code to a failure reason.
            exception.code.let {
                // Example: status 400 with "INVITE_CODE_NOT_FOUND" gives 3; status 403 with any
                // code other than "DEVICE_LICENSE_NOT_SUPPORTED", or any status besides 400 and
                // 403, gives 6.
                val ordinal = when (it) {
                    400 -> {
                        when (exception.errorCode()) {
                            "INVITE_ALREADY_ACCEPTED" -> 1
                            "INVITE_CANT_INVITE_SELF" -> 2
                            "INVITE_CODE_NOT_FOUND" -> 3
                            else -> 6
                        }
                    }
                    403 -> {
                        if (exception.errorCode() == "DEVICE_LICENSE_NOT_SUPPORTED") {
                            5
                        } else {
                            6
                        }
                    }
                    else -> 6
                }
                throw InviteAcceptException(ordinal, exception, 2)
            }
        } catch (exception: ServerConnectionException) {
            // Connection failures get 6, the same value as unrecognised HTTP errors, with the
            // exception passed along.
            throw InviteAcceptException(6, exception, 2)
        }
    }
}
