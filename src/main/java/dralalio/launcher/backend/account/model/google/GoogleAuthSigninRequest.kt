package dralalio.launcher.backend.account.model.google

import kotlinx.serialization.Serializable

/** The body of a Google sign-in request to the backend: the Google ID token. */
@Serializable
data class GoogleAuthSigninRequest(val idToken: String)
