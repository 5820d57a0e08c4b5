/*
 * Checks that CaIssuerIndex.findIssuer picks the CA certificate whose key actually signed a
 * certificate, not just one whose subject matches the certificate's issuer name. Two self-signed
 * CAs are indexed; a leaf naming CA B and signed with CA B's key resolves to CA B, while one
 * naming CA B but signed with CA A's key resolves to null. The helpers make fresh 256-bit EC key
 * pairs and version 1 certificates with Bouncy Castle.
 */
package certificates;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V1CertificateGenerator;
import org.junit.Test;

/** L3: the issuer is the CA with the certificate's issuer name whose key verifies it. */
public class CaIssuerIndexTest {
    @Test
    public void findsTheSigningCaAndRefusesAnotherKey() throws Exception {
        KeyPair keyA = keys(), keyB = keys(), leafKey = keys();
        X509Certificate caA = certificate("CN=CA A", "CN=CA A", keyA.getPublic(), keyA.getPrivate());
        X509Certificate caB = certificate("CN=CA B", "CN=CA B", keyB.getPublic(), keyB.getPrivate());
        CaIssuerIndex index = new CaIssuerIndex(caA, caB);

        X509Certificate leaf = certificate("CN=leaf", "CN=CA B", leafKey.getPublic(), keyB.getPrivate());
        assertSame(caB, index.findIssuer(leaf));

        // Same subject, issuer name and public key as the real leaf, so only the signature tells
        // the two apart.
        X509Certificate forged = certificate("CN=leaf", "CN=CA B", leafKey.getPublic(), keyA.getPrivate());
        assertNull(index.findIssuer(forged));
    }

    static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    /** A version 1 certificate of subject and key, named as issued by issuer and signed with signer. */
    static X509Certificate certificate(String subject, String issuer, PublicKey key, PrivateKey signer) throws Exception {
        X509V1CertificateGenerator generator = new X509V1CertificateGenerator();
        // Every certificate made here shares serial number 1.
        generator.setSerialNumber(BigInteger.ONE);
        generator.setSubjectDN(new X500Principal(subject));
        generator.setIssuerDN(new X500Principal(issuer));
        generator.setNotBefore(new Date(0));
        // Valid from the epoch until one day (86,400,000 ms) after now, so the certificates are
        // current whenever the test runs.
        generator.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        generator.setPublicKey(key);
        generator.setSignatureAlgorithm("SHA256withECDSA");
        // The signature comes from signer, which need not match the issuer named above; that is
        // how the forged certificate is made.
        return generator.generate(signer);
    }
}
