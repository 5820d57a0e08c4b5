// Stand-in for the trusted-issuer lookup interface that CaIssuerIndex implements: the one member called.
package certificates;

import java.security.cert.X509Certificate;

public interface IssuerLookup {
    /** The trusted CA that issued and signed cert, or null. */
    X509Certificate findIssuer(X509Certificate cert);
}
