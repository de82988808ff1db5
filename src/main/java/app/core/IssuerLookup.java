package app.core;

import java.security.cert.X509Certificate;

/** Finds the trusted CA that signed a certificate (OkHttp's TrustRootIndex). */
public interface IssuerLookup {
    /** The signing CA, or null when none is trusted. */
    X509Certificate findIssuer(X509Certificate cert);
}
