package security.trust;

import java.security.cert.X509Certificate;

/**
 * Finds the CA certificate that issued a given certificate.
 */
public interface IssuerLookup {

    /**
     * Returns a CA certificate suitable to be an issuer of this certificate.
     */
    X509Certificate findIssuer(X509Certificate forCert);
}
