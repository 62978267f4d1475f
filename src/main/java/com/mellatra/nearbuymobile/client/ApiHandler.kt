/*
 * Runs a suspending Retrofit call and turns its outcome into a Result: Success with the body for a
 * successful response, otherwise Error carrying an ErrorObject with a code and message. Failed
 * responses are parsed with AppUtil.parseError and tracked. For 301, 412, 503 and prompt-type
 * errors, the detail is sent as a local broadcast on the api_error_handler action, and the caller
 * gets a generic ER001. Exceptions map to ER001–ER006 by type. A timeout on a slow network type
 * also broadcasts a low-internet prompt built from cached static strings.
 */
package com.mellatra.nearbuymobile.client

import android.content.Intent
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.Prompt
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CancellationException

import retrofit2.Response

 suspend inline fun <T> commonAPIHandler(call: suspend () -> Response<T>?): Result<T> {


    try {
        // A call that yields no response at all becomes ER001 without any broadcast.
        val response = call() ?: return Result.Error (ErrorObject("ER001", "We could not complete your request"))

        if(response!= null && response.isSuccessful){
            return Result.Success(response.body() as T)
        }
         var errorObject: ErrorObject?
        when(response.code()){
            301 ->{
                // A 301 may carry in-app data next to the error. Both go into the broadcast, under
                // the extras "errorCode" and "inAppData".
                val inAppData = AppUtil.parseInAppError(response)
                errorObject = AppUtil.parseError(response)
                // Tracking runs before the null fallback, so an unparseable body passes a null
                // event here.
                KotlinUtils.trackevent(errorObject?.errorEvent)

                val intent = Intent("com.mellatra.nearbuymobile.broadcastapi_error_handler")
                if(errorObject == null){
                    errorObject = ErrorObject("ER001", "Something went wrong!!\nPlease try again later.")
                }
                // The parsed code is replaced by the HTTP status, so a listener sees for example
                // "301" instead of the server's own code.
                errorObject.errorCode = response.code().toString() + ""
                intent.putExtra("errorCode", errorObject)

                if (inAppData != null) {
                    intent.putExtra("inAppData", inAppData as Parcelable?)
                }
                // After the broadcast, control leaves the when and reaches the generic ER001
                // return at the end of the try.
                LocalBroadcastManager.getInstance(AppUtil.getInstance().context).sendBroadcast(intent)
            }

            // Same handling as 301, but with no in-app data extra.
            412,503 -> {
                errorObject = AppUtil.parseError(response)
                KotlinUtils.trackevent(errorObject?.errorEvent)
                val intent = Intent("com.mellatra.nearbuymobile.broadcastapi_error_handler")
                if(errorObject == null){
                    errorObject = ErrorObject("ER001", "Something went wrong!!\nPlease try again later.")
                }
                errorObject.errorCode = response.code().toString() + ""

                intent.putExtra("errorCode", errorObject)
                LocalBroadcastManager.getInstance(AppUtil.getInstance().context).sendBroadcast(intent)
            }
            else -> {
                errorObject = AppUtil.parseError(response)

                KotlinUtils.trackevent(errorObject?.errorEvent)

                // The type check ignores case, so "type_prompt" also matches. Both the type and a
                // non-null prompt are required before broadcasting.
                if (errorObject != null && errorObject.type.equals("TYPE_PROMPT", ignoreCase = true)
                    && errorObject.prompt != null) {
                    val intent = Intent("com.mellatra.nearbuymobile.broadcastapi_error_handler")
                    errorObject.errorCode = response.code().toString() + ""

                    intent.putExtra("errorCode",errorObject)
                    LocalBroadcastManager.getInstance(AppUtil.getInstance().context).sendBroadcast(intent)
                } else {
                    if(errorObject == null){
                        errorObject = ErrorObject("ER001", "Something went wrong!!\nPlease try again later.")
                    }
                    // Errors that are not prompts go straight back to the caller with the parsed
                    // message, and nothing is broadcast.
                    return Result.Error(errorObject)
                }
            }
        }

        // Reached only after one of the broadcast branches above.
        return Result.Error(ErrorObject("ER001", "We could not complete your request"))
    } catch (e: Exception) {
        // UnknownHostException and SocketTimeoutException are IOException subclasses, so their
        // branches must stay above the IOException branch or they would fall into it.
        when(e){
            is CancellationException -> {
                // Cancellation yields ER001 with an empty message.
                return Result.Error(ErrorObject("ER001",""))
            }
            is UnknownHostException -> {
                return Result.Error(ErrorObject("ER002", "No internet connection."))
            }
            is SocketTimeoutException -> {
                // Any status other than 3G, 4G or WIFI is treated as slow, including values such
                // as "2G".
                val networkStatus = AppUtil.getInstance().networkStatus
                // Timed out on a slower network type: show the low-internet prompt
                if (!networkStatus.equals("3G", ignoreCase = true)
                    && !networkStatus.equals("4G", ignoreCase = true)
                    && !networkStatus.equals("WIFI", ignoreCase = true) ) {
                    val intent = Intent("com.mellatra.nearbuymobile.broadcastapi_error_handler")
                    val errorObject = ErrorObject("ER006", "We could not complete your request.\nPlease try again later.")
                    val staticStringPrefHelper: StaticStringPrefHelper =
                        StaticStringPrefHelper.getInstance()
                    val lowInternetText: StaticStringModel.SubItem =
                        staticStringPrefHelper.getCommonScreen()!!.lowInternetDialog
                    val prompt = Prompt()
                    errorObject.prompt = prompt
                    prompt.title = lowInternetText.title
                    prompt.subTitle = lowInternetText.subTitle
                    prompt.primaryCTA = CTA()
                    errorObject.prompt?.primaryCTA?.title = lowInternetText.ctaText
                    errorObject.prompt!!.gaEventCategory = "error"
                    errorObject.prompt!!.gaEventAction = "poor internet connectivity"
                    errorObject.prompt!!.gaPageLabel = "internet"
                    errorObject.prompt!!.gaCdMap = HashMap()
                    // The error dimension holds the dialog title, lowercased with the default
                    // locale.
                    errorObject.prompt!!.gaCdMap[MixpanelConstant.CustomDimensionConstants.CD_ERROR] =
                        lowInternetText.title.lowercase(Locale.getDefault())


                    intent.putExtra("errorCode", errorObject)
                    LocalBroadcastManager.getInstance(AppUtil.getInstance().context).sendBroadcast(intent)
                    // The prompt reaches the user through the broadcast, so the caller gets only
                    // ER001 with an empty message.
                    return Result.Error(ErrorObject("ER001",""))
                } else {
                    // A timeout on a fast network is returned directly as ER006, without any
                    // prompt.
                    return Result.Error(
                        ErrorObject(
                            "ER006",
                            "We could not complete your request.\nPlease try again later."
                        )
                    )
                }
            }
            is IOException -> {
                // The "Cancel" match is case-sensitive, while "socket closed" is compared ignoring
                // case. For example, "Canceled" or "Socket Closed" give ER003, and "Connection
                // reset" gives ER004.
                if (AppUtil.isNotNullOrEmpty(e.message) && e.message!!.contains("Cancel")) {
                    return Result.Error(ErrorObject("ER003", "We could not complete your request"))
                } else if (AppUtil.isNotNullOrEmpty(e.message) && e.message!!.equals(
                        "socket closed",
                        ignoreCase = true
                    )
                ) {
                    return Result.Error(ErrorObject("ER003", "We could not complete your request"))
                }
                return Result.Error(ErrorObject("ER004", "We could not complete your request"))
            }
            else -> {
                // Any other exception, including ones thrown while parsing an error response,
                // becomes ER001.
                return Result.Error(ErrorObject("ER001", "We could not complete your request"))
            }
        }
    }
}
