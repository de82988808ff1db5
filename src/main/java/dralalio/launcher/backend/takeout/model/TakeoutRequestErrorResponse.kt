package dralalio.launcher.backend.takeout.model

import app.core.TakeoutRequestError
import kotlinx.serialization.Serializable

/** The backend's answer to a refused takeout request. */
@Serializable
data class TakeoutRequestErrorResponse(val error: TakeoutRequestError)
