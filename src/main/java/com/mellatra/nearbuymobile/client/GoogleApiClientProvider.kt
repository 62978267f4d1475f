/*
 * Loads a service-account credential from a raw resource, scopes it for database and user-email
 * access, refreshes it, and returns the access token with the time it was fetched. The context
 * field must be set before calling. If it is null, no resource is opened and the token stays null.
 */
package com.mellatra.nearbuymobile.client

import android.content.Context

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential
import com.mellatra.nearbuymobile.R

import java.io.InputStream

object GoogleApiClientProvider {
    var context: Context? = null

    fun getAccessToken(): Pair<String?, Long> {

        var accessToken: String? = null
        // The Long is the fetch time in milliseconds, not an expiry time.
        var tokenTtl: Long = System.currentTimeMillis()

        try {
            val resources = context?.resources
            val inputStream: InputStream? = resources?.openRawResource(R.raw.prettylog_546b4_firebase_adminsdk_g2afy_917a2ad7d2)
            if (inputStream != null) {
                val googleCredentials = GoogleCredential.fromStream(inputStream)
                    .createScoped(listOf("https://www.googleapis.com/auth/firebase.database", "https://www.googleapis.com/auth/userinfo.email"))
                googleCredentials.refreshToken()
                accessToken = googleCredentials.accessToken
                tokenTtl = System.currentTimeMillis()
            }
        }
        catch (e: Exception){
            // On any failure the message is only printed, and the token returned is null.
            println(e.message)
        }
        return Pair(accessToken, tokenTtl)
    }
}
