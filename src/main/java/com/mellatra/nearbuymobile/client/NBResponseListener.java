/*
 * Retrofit callback base class that routes each call outcome to onSuccess, onError or an app-wide
 * local broadcast on a single action. A 2xx response passes its body to onSuccess. Error statuses
 * go through handleError, where 301, 412, 503 and prompt-type errors are broadcast and the rest
 * reach onError. Transport failures are mapped by exception type to codes ER001 to ER006.
 * Subclasses override the two hooks, which do nothing by default.
 */
package com.mellatra.nearbuymobile.client;

import android.content.Intent;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.Prompt;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NBResponseListener<T> implements Callback<T> {

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    // isSuccessful covers status codes 200 to 299; the body passed on may be null, for example on
    // a 204.
    if (response.isSuccessful()) {
      onSuccess(response.body());
    } else {
      handleError(response);
    }
  }

  private void handleError(Response<T> response) {
    try {
      if (response == null) {
        onError(new ErrorObject("ER001", "Something went wrong!!\nPlease try again later."));
        return;
      }
      switch (response.code()) {
        // For these three statuses the error is only broadcast, and onError is not called, so the
        // caller receives neither hook.
        case 301:
        case 412:
        case 503:
          InAppData inAppData = null;
          // The in-app payload is parsed only for 301; 412 and 503 broadcast without it.
          if (response.code() == 301) {
            inAppData = AppUtil.parseInAppError(response);
          }
          ErrorObject errorObject = AppUtil.parseError(response);
          Intent intent = new Intent("com.mellatra.nearbuymobile.broadcastapi_error_handler");
          if (errorObject == null) {
            errorObject = new ErrorObject("ER001", "Something went wrong!!\nPlease try again later.");
          }
          // The parsed code is replaced with the HTTP status, so a 503 is sent as errorCode "503".
          errorObject.setErrorCode(response.code() + "");
          intent.putExtra("errorCode", errorObject);
          if (inAppData != null) {
            intent.putExtra("inAppData", (Parcelable) inAppData);
          }
          LocalBroadcastManager.getInstance(AppUtil.getInstance().getContext()).sendBroadcast(intent);
          break;
        default:
          errorObject = AppUtil.parseError(response);
          if (errorObject == null) {
            errorObject = new ErrorObject("ER001", "Something went wrong!!\nPlease try again later.");
          }
          // Needs both a type equal to TYPE_PROMPT, ignoring case, and a non-null prompt; for
          // example, type "type_prompt" with a prompt is broadcast and onError is skipped.
          if (errorObject.type != null && errorObject.type.equalsIgnoreCase("TYPE_PROMPT") && errorObject.prompt != null) {
            Intent errorObjectBroadcast = new Intent("com.mellatra.nearbuymobile.broadcastapi_error_handler");
            errorObject.setErrorCode(response.code() + "");
            errorObjectBroadcast.putExtra("errorCode", errorObject);
            LocalBroadcastManager.getInstance(AppUtil.getInstance().getContext()).sendBroadcast(errorObjectBroadcast);
          } else {
            onError(errorObject);
          }
          break;
      }
    } catch (Exception e) {
      onError(new ErrorObject("ER001", "Something went wrong!!\nPlease try again later."));
    }
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    String url = "";
    if (call != null && call.request() != null && call.request().url() != null) {
      url = call.request().url().toString();
    }
    Logger.DEBUG(url);
    // UnknownHostException and SocketTimeoutException both extend IOException, so they must be
    // tested before the IOException branch or they would be reported as ER003 or ER004.
    if ((t instanceof UnknownHostException)) {
      onError(new ErrorObject("ER002", "No internet connection."));
    } else if ((t instanceof SocketTimeoutException)) {
      String networkStatus = AppUtil.getInstance().getNetworkStatus();
      // On 3G, 4G or WIFI a timeout goes straight to onError as ER006; on any other status a
      // low-internet prompt is broadcast instead.
      if (networkStatus.equalsIgnoreCase("3G") ||
          networkStatus.equalsIgnoreCase("4G") ||
          networkStatus.equalsIgnoreCase("WIFI")) {
        onError(new ErrorObject("ER006", "We could not complete your request.\nPlease try again later."));
      } else {
        Intent intentNetworkError = new Intent("com.mellatra.nearbuymobile.broadcastapi_error_handler");
        ErrorObject errorObject = new ErrorObject("ER006", "We could not complete your request.\nPlease try again later.");
        // Prompt text comes from the stored static strings, and the error dimension gets the title
        // in lower case.
        StaticStringModel.SubItem lowInternetDialog = StaticStringPrefHelper.getInstance().getCommonScreen().lowInternetDialog;
        errorObject.prompt = new Prompt();
        errorObject.prompt.title = lowInternetDialog.title;
        errorObject.prompt.subTitle = lowInternetDialog.subTitle;
        errorObject.prompt.primaryCTA = new CTA();
        errorObject.prompt.primaryCTA.setTitle(lowInternetDialog.ctaText);
        errorObject.prompt.gaEventCategory = "error";
        errorObject.prompt.gaEventAction = "poor internet connectivity";
        errorObject.prompt.gaPageLabel = "internet";
        errorObject.prompt.gaCdMap = new HashMap<>();
        errorObject.prompt.gaCdMap.put(MixpanelConstant.CustomDimensionConstants.CD_ERROR, lowInternetDialog.title.toLowerCase());
        intentNetworkError.putExtra("errorCode", errorObject);
        LocalBroadcastManager.getInstance(AppUtil.getInstance().getContext()).sendBroadcast(intentNetworkError);
        // The caller still receives onError, with ER001 and an empty message, while the prompt
        // travels by broadcast.
        onError(new ErrorObject("ER001", ""));
      }
    } else if (t instanceof IOException) {
      // "Cancel" is matched case-sensitively anywhere in the message, while "socket closed" must
      // match the whole message ignoring case. For example, "Canceled" gives ER003 and "Broken
      // pipe" gives ER004.
      if (AppUtil.isNotNullOrEmpty(t.getMessage()) && t.getMessage().contains("Cancel")) {
        onError(new ErrorObject("ER003", "We could not complete your request"));
      } else if (AppUtil.isNotNullOrEmpty(t.getMessage()) && t.getMessage().equalsIgnoreCase("socket closed")) {
        onError(new ErrorObject("ER003", "We could not complete your request"));
      } else {
        onError(new ErrorObject("ER004", "We could not complete your request"));
      }
    } else {
      // Any throwable that is not an IOException is reported as ER001.
      onError(new ErrorObject("ER001", "We could not complete your request"));
    }
  }

  /**
   * No-op by default; subclasses override this and onError to receive results.
   */
  public void onSuccess(T responseObject) {
  }

  public void onError(ErrorObject errorObject) {
  }

}
