/*
 * A console program that calls the L1 to L4 library classes and prints one line, or one block, of
 * results per group. L1 wraps part of an int array in a list view and writes through it; L2 builds
 * a generated sequence, drops from it and iterates SequenceIterable over four kinds of source; L3
 * resolves two freshly signed certificates against an index of two self-signed CAs; L4 raises a
 * counter field and reads the default edge flags. The private helpers make 256-bit EC key pairs
 * and one-day version 1 certificates signed with any chosen key.
 */
package example;

import certificates.CaIssuerIndex;

import counter.DeltaCounter;

import insets.EdgeFlags;

import intarray.ImmutableIntArray;
import intarray.IntArraySubList;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import org.bouncycastle.x509.X509V1CertificateGenerator;

import sequences.DropSequence;
import sequences.EmptySequence;
import sequences.FilteringSequence;
import sequences.SequenceIterable;
import sequences.SequencesKt;

import sources.SequenceSource;

/** Calls the library classes L1-L4 and prints what they give. */
public final class LibraryExample {
    public static void main(String[] args) throws Exception {
        // L1: an immutable int array, and a list view over part of an int array that writes through.
        int[] array = {1, 2, 3, 4, 5};
        // The view covers array[1] up to, but not including, array[4]: the values 2, 3 and 4.
        List<Integer> middle = new IntArraySubList(1, 4, array);
        // Writes through, so array becomes {1, 20, 3, 4, 5}.
        middle.set(0, 20);
        System.out.println("L1 " + ImmutableIntArray.of(7) + " " + new ImmutableIntArray(array) + ", view " + middle
                + " indexOf(4)=" + middle.indexOf(4) + ", subList(1, 3) " + middle.subList(1, 3));

        // L2: powers of two generated up to 64; a drop of 1 then 2 is one drop of 3; iterables over four sources.
        Sequence powers = new FilteringSequence((Function0<Integer>) () -> 1, (Function1<Integer, Integer>) n -> n < 64 ? n * 2 : null);
        // Dropping 1 and then 2 skips three items, leaving 8, 16, 32, 64.
        Sequence dropped = new DropSequence(powers, 1).drop(2);
        System.out.println("L2 " + SequencesKt.toList(powers) + ", drop 1 then 2 " + SequencesKt.toList(dropped)
                + ", empty " + SequencesKt.toList(EmptySequence.EMPTY.drop(3))
                + ", asSequence " + SequencesKt.toList(SequencesKt.asSequence(Arrays.asList("a", "b").iterator())));
        // Each SequenceIterable gets a different first argument, paired with a different kind of
        // source: a SequenceSource, an Enumeration, an array and a function returning an iterator.
        List<Iterable> iterables = Arrays.asList(
                new SequenceIterable(0, (SequenceSource) () -> Arrays.asList("s1", "s2").iterator()),
                new SequenceIterable(1, Collections.enumeration(Arrays.asList("e1", "e2"))),
                new SequenceIterable(2, new String[]{"a1", "a2"}),
                new SequenceIterable(3, (Function0<Object>) () -> Arrays.asList("f1", "f2").iterator()));
        for (Iterable iterable : iterables) {
            StringBuilder items = new StringBuilder("   ");
            // The Iterable is raw, so its items come out as Object.
            for (Object item : iterable) items.append(' ').append(item);
            System.out.println(items);
        }

        // L3: of two trusted CAs, the one that signed the certificate; null for a certificate signed by another key.
        KeyPair keyA = keys(), keyB = keys();
        // Self-signed: the subject, the issuer name and the signing key all belong to the same CA.
        X509Certificate caA = certificate("CN=CA A", "CN=CA A", keyA, keyA.getPrivate());
        X509Certificate caB = certificate("CN=CA B", "CN=CA B", keyB, keyB.getPrivate());
        CaIssuerIndex index = new CaIssuerIndex(caA, caB);
        // The server has a fresh key of its own; only the issuer name and the signing key tie it
        // to CA B.
        X509Certificate server = certificate("CN=server", "CN=CA B", keys(), keyB.getPrivate());
        // Names CA B as its issuer but is signed with CA A's key, so findIssuer returns null and
        // the line prints "null".
        X509Certificate forged = certificate("CN=server", "CN=CA B", keys(), keyA.getPrivate());
        // findIssuer(server) must not be null here, or getSubjectX500Principal throws.
        System.out.println("L3 issuer of server: " + index.findIssuer(server).getSubjectX500Principal()
                + ", of forged: " + index.findIssuer(forged));

        // L4: a count holder, and the default edge flags.
        DeltaCounter counter = new DeltaCounter();
        // count is a public field, raised directly.
        counter.count += 3;
        System.out.println("L4 " + counter + ", default edge flags exclusive=" + EdgeFlags.DEFAULT.exclusive
                + " inverted=" + EdgeFlags.DEFAULT.inverted);
    }

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    /**
     * keys supplies only the subject's public key; signer may be any private key, which is what
     * lets the program forge a certificate.
     */
    private static X509Certificate certificate(String subject, String issuer, KeyPair keys, PrivateKey signer) throws Exception {
        X509V1CertificateGenerator generator = new X509V1CertificateGenerator();
        generator.setSerialNumber(BigInteger.ONE);
        generator.setSubjectDN(new X500Principal(subject));
        generator.setIssuerDN(new X500Principal(issuer));
        // Valid from now until one day (86,400,000 ms) later.
        generator.setNotBefore(new Date());
        generator.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        generator.setPublicKey(keys.getPublic());
        generator.setSignatureAlgorithm("SHA256withECDSA");
        return generator.generate(signer);
    }
}
