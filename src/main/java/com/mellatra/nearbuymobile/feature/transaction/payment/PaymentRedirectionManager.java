/*
 * Static helpers that carry the user from a chosen payment method to the next screen.
 * redirectPaymentControl first copies the user's card and bank inputs into the method's payload
 * under key names supplied with the method, then starts either the SDK helper flow or
 * PaymentWebViewActivity. redirectScreenBasedOnRetry maps a retry response's redirectionScreen
 * string to one of four destinations. Three of the four first save a RedirectionDialogBundle in
 * preferences through createRedirectionDialogBundle. parseResponse is the public way into the
 * transaction result screen.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo;
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.Map;

public class PaymentRedirectionManager {


    /**
     * Does nothing for a null method. The payload is changed before either branch, so both paths
     * see the merged card fields. Only a method with useSdk set and payment mode "1" takes the SDK
     * path; every other case opens the web view, with the method as a Serializable extra and the
     * screen bundle as a Parcelable one.
     */
    public static void redirectPaymentControl(PaymentMethodItem paymentDetailBundle, PaymentInputFields paymentInputFields, TransactionScreenBundle transactionScreenBundle, Activity activity) {
        if (paymentDetailBundle == null)
            return;
        validateKeysAndChangePayload(paymentDetailBundle, paymentInputFields);
        if (paymentDetailBundle.getUseSdk() && "1".equals(paymentDetailBundle.getPaymentMode())) {
            PayUSDKHelper payUSDKHelper = new PayUSDKHelper(paymentDetailBundle, transactionScreenBundle, activity);
            payUSDKHelper.startPayUSDKWebViewActivity();
        } else {
            Intent intent = new Intent(activity, PaymentWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentDetailBundle", paymentDetailBundle);
            bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * Writes user input into the method's payload map in place, under the parameter names held in
     * PgDynamicKeys. Nothing happens unless both the dynamic keys and the input fields exist, and
     * a field is copied only when both its key and its value are non-null. The payload map must be
     * non-null whenever a field is written.
     */
    private static void validateKeysAndChangePayload(PaymentMethodItem paymentMethodItem, PaymentInputFields paymentInputFields) {
        Map<String, String> payload = paymentMethodItem.getPayload();
        PgDynamicKeys dynamicKeys = paymentMethodItem.getDynamicKeys();
        if (dynamicKeys != null && paymentInputFields != null) {
            // Payment mode "8" packs the card into one combined value instead of separate fields,
            // and only when the combined card-info key exists and a saved token or a card number
            // was entered.
            if (paymentMethodItem.getPaymentMode() != null && paymentMethodItem.getPaymentMode().equals("8")) {
                if (AppUtil.isNotNullOrEmpty(dynamicKeys.paytmCardInfo) && (AppUtil.isNotNullOrEmpty(paymentInputFields.savedCardToken) || AppUtil.isNotNullOrEmpty(paymentInputFields.cardNumber))) {
                    // Format is token|number|cvv|expiry, with empty slots kept so each position
                    // stays fixed. Example: no token, number 1234, cvv 123, month 07, year 2030
                    // gives "|1234|123|072030".
                    StringBuilder sb = new StringBuilder();
                    if (AppUtil.isNotNullOrEmpty(paymentInputFields.savedCardToken)) {
                        sb.append(paymentInputFields.savedCardToken);
                    }
                    sb.append("|");
                    if (AppUtil.isNotNullOrEmpty(paymentInputFields.cardNumber)) {
                        sb.append(paymentInputFields.cardNumber);
                    }
                    sb.append("|");
                    if (AppUtil.isNotNullOrEmpty(paymentInputFields.cvv)) {
                        sb.append(paymentInputFields.cvv);
                    }
                    sb.append("|");
                    // Expiry is month followed by year, appended only when both exist, so a lone
                    // month or year leaves the last slot empty.
                    if (AppUtil.isNotNullOrEmpty(paymentInputFields.validityMonth) && AppUtil.isNotNullOrEmpty(paymentInputFields.validityYear)) {
                        sb.append(paymentInputFields.validityMonth);
                        sb.append(paymentInputFields.validityYear);
                    }

                    // The packed string is also stored on the input fields; trim only strips
                    // surrounding whitespace, so the separators stay.
                    paymentInputFields.paytmCardInfo = sb.toString();
                    payload.put(dynamicKeys.paytmCardInfo, paymentInputFields.paytmCardInfo.trim());

                    if (dynamicKeys.paytmCardType != null && paymentInputFields.cardType != null) {
                        payload.put(dynamicKeys.paytmCardType, paymentInputFields.cardType);
                    }
                }
            } else {
                // Other modes copy each card field under its own key; the full validity date and
                // the separate month and year are each copied whenever their key and value are
                // present.
                if (dynamicKeys.savedCardToken != null && paymentInputFields.savedCardToken != null) {
                    payload.put(dynamicKeys.savedCardToken, paymentInputFields.savedCardToken);
                }

                if (dynamicKeys.cardNumber != null && paymentInputFields.cardNumber != null) {
                    payload.put(dynamicKeys.cardNumber, paymentInputFields.cardNumber);
                }

                if (dynamicKeys.validityDate != null && paymentInputFields.validityDate != null) {
                    payload.put(dynamicKeys.validityDate, paymentInputFields.validityDate);
                }

                if (dynamicKeys.validityMonth != null && paymentInputFields.validityMonth != null) {
                    payload.put(dynamicKeys.validityMonth, paymentInputFields.validityMonth);
                }

                if (dynamicKeys.validityYear != null && paymentInputFields.validityYear != null) {
                    payload.put(dynamicKeys.validityYear, paymentInputFields.validityYear);
                }

                if (dynamicKeys.cvv != null && paymentInputFields.cvv != null) {
                    payload.put(dynamicKeys.cvv, paymentInputFields.cvv);
                }
            }

            // Applies in every mode: the save value is turned into text by string concatenation,
            // and the bank code is copied as is.
            if (dynamicKeys.saveCard != null && paymentInputFields.save != null) {
                payload.put(dynamicKeys.saveCard, paymentInputFields.save + "");
            }

            if (dynamicKeys.bankCode != null && paymentInputFields.bankCode != null) {
                payload.put(dynamicKeys.bankCode, paymentInputFields.bankCode);
            }
        }
    }

    /**
     * Opens TransactionActivity with the screen bundle and finishes the current activity. A
     * missing bundle is replaced by an empty one, and a blank status becomes "TXN_FAILURE", so the
     * next screen always gets a status. Chat info, when present, sets the help flag and the chat
     * deep link.
     */
    private static void startTransactionActivity(String status, TransactionScreenBundle transactionScreenBundle, Activity activity, ChatInfo chatInfo, PanelMessage panelMessage) {
        if (activity == null) {
            return;
        }
        if (transactionScreenBundle == null) {
            transactionScreenBundle = new TransactionScreenBundle();
        }

        transactionScreenBundle.status = AppUtil.isNotNullOrEmpty(status) ? status : "TXN_FAILURE";

        if (chatInfo != null) {
            transactionScreenBundle.showHelp = chatInfo.showHelp;
            transactionScreenBundle.deepLinkChat = chatInfo.chatDeepLink;
        }
        Intent intent = new Intent(activity, TransactionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
        intent.putExtras(bundle);
        // The dialog bundle is saved before the new activity starts, tagged "ThankYouScreen" with
        // the order id and navigateToLastActivity false.
        createRedirectionDialogBundle(activity, panelMessage, false, "ThankYouScreen", transactionScreenBundle == null ? null : transactionScreenBundle.orderId);
        activity.startActivity(intent);
        if (activity != null) {
            activity.finish();
        }
    }


    /**
     * Builds one RedirectionDialogBundle from its arguments and saves it through PreferenceKeeper;
     * id is the order id on the thank-you path and the deal id on both deal-URL paths.
     */
    private static void createRedirectionDialogBundle(Activity activity, PanelMessage panelMessage, boolean navigateToLastActivity, String redirectionScreen, String id) {
        RedirectionDialogBundle redirectionDialogBundle = new RedirectionDialogBundle();
        redirectionDialogBundle.panelMessage = panelMessage;
        redirectionDialogBundle.navigateToLastActivity = navigateToLastActivity;
        redirectionDialogBundle.redirectionScreen = redirectionScreen;
        redirectionDialogBundle.id = id;
        PreferenceKeeper.setRedirectionDialogBundle(activity, redirectionDialogBundle);
    }

    public static void parseResponse(String status, TransactionScreenBundle transactionScreenBundle, Activity activity, ChatInfo orderInfo, PanelMessage panelMessage) {
        startTransactionActivity(status, transactionScreenBundle, activity, orderInfo, panelMessage);
    }

    /**
     * Requires a non-null pgResponse; its status and chat info, plus the response's panel message,
     * are passed to the result screen.
     */
    private static void redirectToThankYouScreen(InitPaymentResponse initPaymentResponse, Activity activity, TransactionScreenBundle transactionScreenBundle) {
        String status = initPaymentResponse.pgResponse.paymentStatus;
        ChatInfo orderInfo = initPaymentResponse.pgResponse.chatInfo;
        PanelMessage panelMessage = initPaymentResponse.panelMessage;
        parseResponse(status, transactionScreenBundle, activity, orderInfo, panelMessage == null ? null : panelMessage);
    }

    /**
     * The deal page is reached through the bundle's deal URL deep link; without a bundle only the
     * dialog data is saved and the activity still finishes.
     */
    private static void redirectToDealDetailScreen(InitPaymentResponse initPaymentResponse, Activity activity, TransactionScreenBundle transactionScreenBundle) {
        createRedirectionDialogBundle(activity, initPaymentResponse.panelMessage, false, "DealDetailsScreen", transactionScreenBundle == null ? null : transactionScreenBundle.dealId);
        if (transactionScreenBundle != null) {
            AppUtil.openDeepLinkForPaymentRedirection(activity, transactionScreenBundle.dealUrl);
        }
        activity.finish();
    }

    /**
     * Same as the deal path except that navigateToLastActivity is true and the tag is
     * "LastNavigatedScreenInStack".
     */
    private static void redirectToLastNavigatedScreen(InitPaymentResponse initPaymentResponse, Activity activity, TransactionScreenBundle transactionScreenBundle) {
        createRedirectionDialogBundle(activity, initPaymentResponse.panelMessage, true, "LastNavigatedScreenInStack", transactionScreenBundle == null ? null : transactionScreenBundle.dealId);
        if (transactionScreenBundle != null) {
            AppUtil.openDeepLinkForPaymentRedirection(activity, transactionScreenBundle.dealUrl);
        }
        activity.finish();
    }

    /**
     * Returns to PaymentActivity with CLEAR_TOP, which drops the activities above an existing
     * PaymentActivity, and passes the retry response along. No dialog bundle is saved and the
     * current activity is not finished here.
     */
    private static void redirectToPaymentMethodScreen(InitPaymentResponse initPaymentResponse, Activity activity, TransactionScreenBundle transactionScreenBundle) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
        bundle.putSerializable("intPaymentBundle", initPaymentResponse);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Does nothing for a null or finishing activity, a null response or an empty
     * redirectionScreen; a name that matches no case also does nothing.
     */
    public static void redirectScreenBasedOnRetry(InitPaymentResponse initPaymentResponse, Activity activity, TransactionScreenBundle transactionScreenBundle) {
        if (activity == null || activity.isFinishing() || initPaymentResponse == null || !AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)) {
            return;
        }

        switch (initPaymentResponse.redirectionScreen) {

            case "PaymentMethodScreen":
                // Only this path records a navigation label with the tracker.
                AppTracker.getTracker(activity).setNavigation("failure redirect");
                redirectToPaymentMethodScreen(initPaymentResponse, activity, transactionScreenBundle);
                break;

            case "LastNavigatedScreenInStack":
                redirectToLastNavigatedScreen(initPaymentResponse, activity, transactionScreenBundle);
                break;

            case "DealDetailsScreen":
                redirectToDealDetailScreen(initPaymentResponse, activity, transactionScreenBundle);
                break;

            case "ThankYouScreen":
                redirectToThankYouScreen(initPaymentResponse, activity, transactionScreenBundle);
                break;
        }
    }
}
