package app.core;

/** ProLicense's companion object. */
public final class ProLicenseCompanion {
}
