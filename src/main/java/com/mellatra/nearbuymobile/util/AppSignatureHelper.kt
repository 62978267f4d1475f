package com.mellatra.nearbuymobile.util

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * Computes the app's hash strings for the SMS Retriever API: for each signing certificate, the
 * first 11 Base64 characters of SHA-256("<package> <certificate hex>"). An OTP SMS that ends with
 * one of them is handed to the app.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    val appSignatures: ArrayList<String>
        get() {
            val hashes = ArrayList<String>()
            try {
                @Suppress("DEPRECATION")
                val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                signatures?.forEach { signature ->
                    hash(packageName, signature.toCharsString())?.let { hashes.add(it) }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Unknown package: no hashes.
            }
            return hashes
        }

    private fun hash(packageName: String, signature: String): String? {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        val bytes = digest.digest().copyOfRange(0, 9)
        return Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    }
}
