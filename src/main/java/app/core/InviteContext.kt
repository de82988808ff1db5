package app.core

import android.content.Context

/** What accepting an invite needs: the app's context, the backend and the licence proofs. */
class InviteContext(val ProLicenseContext: Context, val scope: BackendClient, val licenseApi: LicenseApi)
