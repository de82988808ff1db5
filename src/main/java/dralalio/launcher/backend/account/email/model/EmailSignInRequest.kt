package dralalio.launcher.backend.account.email.model

import kotlinx.serialization.Serializable

/** The body of an email sign-in request to the backend. */
@Serializable
data class EmailSignInRequest(val email: String)
