package app.core

/** Licence proofs for backend requests. */
class LicenseApi {
    /** The licence's token as proof; none once the token has expired. */
    fun fetchLicense(license: ProLicense): InviteLicense? =
        if (license.jwt.isExpired(0)) null else InviteLicense(license.jwt.toString())
}
