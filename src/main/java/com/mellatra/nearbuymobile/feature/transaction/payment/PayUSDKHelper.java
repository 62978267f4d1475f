/*
 * Turns a PaymentMethodItem's payload into PayU payment parameters and opens
 * PayUSDKWebViewActivity to complete the payment. startPayUSDKWebViewActivity is the entry point:
 * it rebuilds mPaymentParams and payuConfig through the two init methods and picks a transaction
 * type from the method's supported type. It then asks the PayU SDK for post data. On success the
 * data is stored in the config and the activity is started with the config and the transaction
 * bundle; otherwise an error toast is shown on the host activity.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.payu.india.Model.PaymentParams;
import com.payu.india.Model.PayuConfig;
import com.payu.paymentparamhelper.PostData;
import com.payu.india.PostParams.PaymentPostParams;

import java.util.Map;

class PayUSDKHelper {

    /**
     * Rebuilt on each launch; a field whose payload entry is missing is never set, so it keeps
     * PaymentParams' default.
     */
    private PaymentParams mPaymentParams;
    private PayuConfig payuConfig;
    private PaymentMethodItem paymentMethodDetail;
    /**
     * Handed unchanged to the web view activity as a parcelable extra.
     */
    private final TransactionScreenBundle transactionScreenBundle;
    /**
     * Must be an AppBaseActivity, because the error toasts cast it to one.
     */
    private Activity activity;

    PayUSDKHelper(PaymentMethodItem paymentMethodDetail, TransactionScreenBundle transactionScreenBundle, Activity activity) {
        this.paymentMethodDetail = paymentMethodDetail;
        this.transactionScreenBundle = transactionScreenBundle;
        this.activity = activity;
    }


    /**
     * Copies payload entries into mPaymentParams under fixed key names such as "amount" and
     * "txnid"; a null or empty payload leaves every field unset.
     */
    private void initPayUParams() {
        mPaymentParams = new PaymentParams();

        Map<String, String> payload = paymentMethodDetail.getPayload();
        if (payload != null && payload.size() > 0) {
            if (payload.get("key") != null) {
                mPaymentParams.setKey(payload.get("key"));
            }

            if (payload.get("amount") != null) {
                mPaymentParams.setAmount(payload.get("amount"));
            }

            if (payload.get("productinfo") != null) {
                mPaymentParams.setProductInfo(payload.get("productinfo"));
            }

            if (payload.get("firstname") != null) {
                mPaymentParams.setFirstName(payload.get("firstname"));
            }

            if (payload.get("email") != null) {
                mPaymentParams.setEmail(payload.get("email"));
            }

            // The phone comes from saved user details rather than the payload, and stays unset
            // when there are none.
            if (PreferenceKeeper.getUserDetails() != null) {
                mPaymentParams.setPhone(PreferenceKeeper.getUserDetails().primaryPhoneNumber);
            }

            if (payload.get("txnid") != null) {
                mPaymentParams.setTxnId(payload.get("txnid"));
            }

            if (payload.get("surl") != null) {
                mPaymentParams.setSurl(payload.get("surl"));
            }

            if (payload.get("furl") != null) {
                mPaymentParams.setFurl(payload.get("furl"));
            }

            if (payload.get("user_credentials") != null) {
                mPaymentParams.setUserCredentials(payload.get("user_credentials"));
            }

            if (payload.get("hash") != null) {
                mPaymentParams.setHash(payload.get("hash"));
            }

            // udf1 to udf5 and the card name are set to an empty string when absent, instead of
            // being left unset like the fields above.
            if (payload.get("udf1") != null) {
                mPaymentParams.setUdf1(payload.get("udf1"));
            } else {
                mPaymentParams.setUdf1("");
            }


            if (payload.get("udf2") != null) {
                mPaymentParams.setUdf2(payload.get("udf2"));
            } else {
                mPaymentParams.setUdf2("");
            }


            if (payload.get("udf3") != null) {
                mPaymentParams.setUdf3(payload.get("udf3"));
            } else {
                mPaymentParams.setUdf3("");
            }


            if (payload.get("udf4") != null) {
                mPaymentParams.setUdf4(payload.get("udf4"));
            } else {
                mPaymentParams.setUdf4("");
            }


            if (payload.get("udf5") != null) {
                mPaymentParams.setUdf5(payload.get("udf5"));
            } else {
                mPaymentParams.setUdf5("");
            }

            if (payload.get("ccname") != null) {
                mPaymentParams.setNameOnCard(payload.get("ccname"));
            } else {
                mPaymentParams.setNameOnCard("");
            }

            // card and bank fields arrive under payload keys named by the dynamic keys
            if (paymentMethodDetail.getDynamicKeys() != null) {

                // Each dynamic field is copied only when its key name is non-null and that key is
                // present in the payload.
                if (paymentMethodDetail.getDynamicKeys().bankCode != null && payload.containsKey(paymentMethodDetail.getDynamicKeys().bankCode)) {
                    mPaymentParams.setBankCode(payload.get(paymentMethodDetail.getDynamicKeys().bankCode));
                }

                if (paymentMethodDetail.getDynamicKeys().savedCardToken != null && payload.containsKey(paymentMethodDetail.getDynamicKeys().savedCardToken)) {
                    mPaymentParams.setCardToken(payload.get(paymentMethodDetail.getDynamicKeys().savedCardToken));
                }

                if (paymentMethodDetail.getDynamicKeys().saveCard != null && payload.containsKey(paymentMethodDetail.getDynamicKeys().saveCard)) {
                    // The stored value must be an integer string such as "1"; anything else throws
                    // NumberFormatException, which reaches the caller because initPayUParams runs
                    // before the try block.
                    mPaymentParams.setStoreCard(Integer.parseInt(payload.get(paymentMethodDetail.getDynamicKeys().saveCard)));
                }

                if (paymentMethodDetail.getDynamicKeys().cardNumber != null && payload.containsKey(paymentMethodDetail.getDynamicKeys().cardNumber)) {
                    mPaymentParams.setCardNumber(payload.get(paymentMethodDetail.getDynamicKeys().cardNumber));
                }

                if (paymentMethodDetail.getDynamicKeys().validityMonth != null && payload.containsKey(paymentMethodDetail.getDynamicKeys().validityMonth)) {
                    mPaymentParams.setExpiryMonth(payload.get(paymentMethodDetail.getDynamicKeys().validityMonth));
                }

                if (paymentMethodDetail.getDynamicKeys().validityYear != null && payload.containsKey(paymentMethodDetail.getDynamicKeys().validityYear)) {
                    mPaymentParams.setExpiryYear(payload.get(paymentMethodDetail.getDynamicKeys().validityYear));
                }

                if (paymentMethodDetail.getDynamicKeys().cvv != null && payload.containsKey(paymentMethodDetail.getDynamicKeys().cvv)) {
                    mPaymentParams.setCvv(payload.get(paymentMethodDetail.getDynamicKeys().cvv));
                }


            }

        }
    }

    void startPayUSDKWebViewActivity() {
        String customerId = PreferenceKeeper.getCustomerID();
        Map<String, String> payload = paymentMethodDetail.getPayload();
        // With no customer id or an empty payload, the method returns without feedback.
        if (customerId != null && payload != null && payload.size() > 0) {

            // Both init calls must come before PaymentPostParams, which reads mPaymentParams, and
            // before setData on payuConfig.
            initPayUParams();

            initPayUConfig();

            // A supported type of NET_BANKING, compared case-insensitively, selects "NB" and
            // WALLET selects "PAYU_MONEY"; any other or null type stays "CC".
            String transactionType = "CC";
            if (paymentMethodDetail.getSupportedType() != null && paymentMethodDetail.getSupportedType().toString().equalsIgnoreCase("NET_BANKING")) {
                transactionType = "NB";
            } else if (paymentMethodDetail.getSupportedType() != null && paymentMethodDetail.getSupportedType().toString().equalsIgnoreCase("WALLET")) {
                transactionType = "PAYU_MONEY";
            }

            try {
                // Any exception from building the post data or starting the activity ends in the
                // generic technical-issues toast.
                PostData postData = new PaymentPostParams(mPaymentParams, transactionType).getPaymentPostParams();
                // Code 0 is taken as success and the result is stored as the config's data; any
                // other code shows the result text in the error toast.
                if (postData.getCode() == 0) {

                    payuConfig.setData(postData.getResult());

                    Intent intent = new Intent(activity, PayUSDKWebViewActivity.class);
                    Bundle bundle = new Bundle();

                    intent.putExtra("payuConfig", payuConfig);
                    bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);

                } else {
                    ((AppBaseActivity) activity).showToast(postData.getResult(), "payment mode", "prompt_error");
                }
            } catch (Exception e) {
                ((AppBaseActivity) activity).showToast("We are facing technical issues at the moment. Please try again later",
                        "payment mode", "prompt_error");
            }
        }
    }


    /**
     * Must run before setData in startPayUSDKWebViewActivity, since it replaces payuConfig with a
     * fresh object.
     */
    private void initPayUConfig() {
        payuConfig = new PayuConfig();
        if (AppUtil.isProduction()) {
            payuConfig.setEnvironment(0);
        } else {
            payuConfig.setEnvironment(1);
        }
    }
}
