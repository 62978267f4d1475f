/*
 * Turns a certificate stored as a raw app resource into a public-key pin string. The resource is
 * parsed as X.509, the SHA-256 digest of its encoded public key is Base64-encoded, and the result
 * is prefixed with "sha256/". The context for opening the resource comes from AppUtil's instance.
 */
package com.mellatra.nearbuymobile.util

import android.content.Context
import android.util.Base64
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object PeerCertificateExtractor {
    // Returns the "sha256/<base64>" pin of the public key of the given raw certificate resource, or "" on failure.
    fun extract(certificate: Int): String {
        var inputStream: InputStream? = null
        return try {
            val cf = CertificateFactory.getInstance("X509")
            val context: Context = AppUtil.getInstance().context
            inputStream = context.resources.openRawResource(certificate)
            val ca = inputStream.let { cf.generateCertificate(it) } as X509Certificate
            val publicKey: PublicKey = ca.publicKey
            // For an X.509 key, encoded is its DER SubjectPublicKeyInfo, so the pin covers the key
            // and its algorithm rather than the whole certificate.
            val pubkey = publicKey.encoded
            val digest = MessageDigest.getInstance("SHA-256")
            val publicKeyShaBase64 = digest.digest(pubkey)
            val pins = ("sha256/"
                    + Base64.encode(publicKeyShaBase64, Base64.DEFAULT).toString(Charsets.UTF_8))
            pins
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            ""
        } finally {
            // Runs on success and failure alike, and a failed close is only logged without
            // changing the returned pin.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
