/*
 * Finds an issuer for a certificate. The constructor groups CA certificates by subject name into
 * insertion-ordered sets. findIssuer takes the set matching the certificate's issuer name and
 * returns the first candidate whose public key verifies the signature, or null if none does.
 * Equality and hash code come from that map alone.
 */
package security.trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index of CA certificates keyed by subject DN, used to look up the issuer of a certificate.
 */
public final class CaCertificateIndex implements IssuerLookup {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public CaCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectPrincipal = caCert.getSubjectX500Principal();
            // Several CA certificates with the same subject are all kept in one set, while an
            // equal certificate given twice is stored once.
            Set<X509Certificate> certs = map.get(subjectPrincipal);
            if (certs == null) {
                certs = new LinkedHashSet<>();
                map.put(subjectPrincipal, certs);
            }
            certs.add(caCert);
        }
        issuersByPrincipal = map;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuerPrincipal = cert.getIssuerX500Principal();
        Set<X509Certificate> candidates = issuersByPrincipal.get(issuerPrincipal);
        // No CA with that subject name: returns null without trying any signature.
        if (candidates == null) {
            return null;
        }
        for (X509Certificate issuer : candidates) {
            // A name match is not enough; verify throws unless the candidate's key checks the
            // signature, and any exception moves on to the next candidate in insertion order.
            try {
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
        return other == this || other instanceof CaCertificateIndex
                && Intrinsics.areEqual(((CaCertificateIndex) other).issuersByPrincipal, issuersByPrincipal);
    }

    @Override
    public final int hashCode() {
        return issuersByPrincipal.hashCode();
    }
}
