/*
 * Groups CA certificates by subject name so that the certificate which signed another can be
 * found. The constructor puts them into insertion-ordered sets keyed by subject principal.
 * findIssuerCertificate looks up the certificate's issuer name in that map and returns the first
 * candidate whose public key verifies the signature. Equality and hash code use only that map.
 */
package app.cert

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

/** CA certificates indexed by subject, used to look up the issuer of a certificate. */
class CertificateIndex(
    vararg caCerts: X509Certificate
) : CertificateLookup {
    val certsByIssuer: LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>

    init {
        val map = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()
        for (caCert in caCerts) {
            val subject = caCert.subjectX500Principal
            var subjectCerts: LinkedHashSet<X509Certificate>? = map[subject]
            if (subjectCerts == null) {
                subjectCerts = LinkedHashSet()
                map[subject] = subjectCerts
            }
            subjectCerts.add(caCert)
        }
        certsByIssuer = map
    }

    /**
     * Several CAs can share a subject, so each candidate is tried in insertion order and any
     * verify exception moves on to the next. Null means either no name matched or no key verified.
     */
    override fun findIssuerCertificate(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal

        val subjectCerts = certsByIssuer[issuer]
        if (subjectCerts != null) {
            for (caCert in subjectCerts) {
                try {
                    certificate.verify(caCert.publicKey)
                    return caCert
                } catch (e: Exception) {
                }
            }
        }

        return null
    }

    override fun equals(other: Any?) =
        other === this || (other is CertificateIndex && other.certsByIssuer == certsByIssuer)

    override fun hashCode() = certsByIssuer.hashCode()
}
