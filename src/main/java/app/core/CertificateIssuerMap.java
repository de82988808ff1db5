/*
 * Indexes certificates by subject name so that the certificate that signed a given one can be
 * found. The constructor groups its input into insertion-ordered sets keyed by subject principal.
 * findIssuer takes the set stored under the certificate's issuer principal and returns the first
 * member whose public key verifies the signature. Equality and hash code depend on the index
 * alone.
 */
package app.core;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerMap implements IssuerLookup {

    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates with that subject, so
     * equal certificates collapse into one entry.
     */
    public final LinkedHashMap issuers;

    public CertificateIssuerMap(X509Certificate... certificates) {

        LinkedHashMap idx = new LinkedHashMap();
        for (X509Certificate cert : certificates) {
            X500Principal subjectDn = cert.getSubjectX500Principal();
            Object obj = idx.get(subjectDn);
            if (obj == null) {
                obj = new LinkedHashSet();
                idx.put(subjectDn, obj);
            }
            ((Set) obj).add(cert);
        }
        issuers = idx;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {

        X500Principal issuerDn = cert.getIssuerX500Principal();
        Set issuerCandidates = (Set) issuers.get(issuerDn);
        if (issuerCandidates == null) {
            return null;
        }
        for (Object obj : issuerCandidates) {
            X509Certificate issuer = (X509Certificate) obj;
            try {
                // Any exception, not only a signature mismatch, moves on to the next candidate; if
                // no candidate verifies, the method returns null.
                cert.verify(issuer.getPublicKey());
                return issuer;
            } catch (Exception e) {
                // not signed by this candidate, try the next one
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {

        if (other == this) {
            return true;
        }
        return (other instanceof CertificateIssuerMap) && ((CertificateIssuerMap) other).issuers.equals(issuers);
    }

    @Override
    public final int hashCode() {

        return issuers.hashCode();
    }
}
