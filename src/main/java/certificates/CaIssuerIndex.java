/*
 * Indexes CA certificates by subject name and finds which of them signed a given certificate. The
 * constructor groups the certificates under their subject X500Principal, keeping insertion order.
 * findIssuer looks up the group whose subject equals the certificate's issuer name and returns the
 * first member whose public key verifies the certificate's signature, or null. Equality and hash
 * code depend on that map alone.
 */
package certificates;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CaIssuerIndex implements IssuerLookup {
    /**
     * Each subject principal maps to a LinkedHashSet of certificates, so several CAs sharing one
     * subject name are all kept as candidates and tried in the order given.
     */
    public final LinkedHashMap anchorsByIssuer;

    public CaIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object certs = map.get(subjectX500Principal);
            // The first certificate for a subject creates its set; later ones join it, and the
            // same certificate passed twice is stored once.
            if (certs == null) {
                certs = new LinkedHashSet();
                map.put(subjectX500Principal, certs);
            }
            ((Set) certs).add(caCert);
        }
        this.anchorsByIssuer = map;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        Certificate issuer;
        LinkedHashMap map = this.anchorsByIssuer;
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set set = (Set) map.get(issuerX500Principal);
        // No CA has a subject equal to this issuer name, so none can be the signer.
        if (set == null) {
            return null;
        }
        Iterator iterator = set.iterator();
        while (true) {
            // Reset on every pass, so running off the end of the set without a match returns null.
            issuer = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            Certificate candidate = (X509Certificate) next;
            try {
                // verify throws when the signature does not check out under this key or the key or
                // algorithm cannot be used; the catch treats any such failure as "not this one"
                // and moves to the next candidate.
                cert.verify(candidate.getPublicKey());
                issuer = candidate;
                break;
            } catch (Exception e) {
                continue;
            }
        }
        return (X509Certificate) issuer;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof CaIssuerIndex) && Intrinsics.areEqual(((CaIssuerIndex) other).anchorsByIssuer, this.anchorsByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.anchorsByIssuer.hashCode();
    }
}
