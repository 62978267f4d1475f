/*
 * Runs a payment in the PayU custom browser. It reads the merchant key, transaction id, return
 * URLs and gateway from the PayU post data in the intent, then configures and launches the SDK
 * browser and installs a JavaScript bridge in the WebView the SDK supplies. When the page calls
 * the bridge from a success or failure URL host, the parsed gateway response goes to
 * PaymentRedirectionManager, or, for a retryable failure or pending status, to the retry API
 * through PayUSDKWebViewPresenter. The presenter replies through setPaymentRetryResponse or
 * setPaymentRetryError, which hide progress, remove the bridge, redirect or finish, and detach the
 * presenter.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.CustomBrowser;
import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.PayUWebChromeClient;
import com.payu.custombrowser.PayUWebViewClient;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.india.Model.PayuConfig;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PayUSDKWebViewActivity extends AppBaseActivity implements PayUSDKWebViewCallBack {

    /**
     * Set only from setCBProperties through setwebView, so it stays null until the SDK hands over
     * its WebView; the bridge check and removeInterfaceBridge both accept null.
     */
    public WebView webView;
    private View progressBar;
    private static final String TAG = PayUSDKWebViewActivity.class.getSimpleName();
    /**
     * Becomes true only when the post data carries pg=NB, and is passed to the SDK config as its
     * wide-viewport flag.
     */
    private boolean viewPortWide = false;
    /**
     * The merchant key and txnId come from the key and txnid pairs of the post data and go to
     * CustomBrowserConfig; each stays null if its pair is absent.
     */
    private String merchantKey;
    private String txnId = null;
    private Bundle bundle;
    private String url;
    private PayUSDKWebViewPresenter payUSDKWebViewPresenter;
    private PayuConfig payuConfig;
    /**
     * Name under which NBWebAppInterface is exposed to page JavaScript; the same name is used when
     * the bridge is removed.
     */
    private static final String WEB_APP_BRIDGE = "PaymentCallback";
    private TransactionScreenBundle transactionScreenBundle;
    /**
     * Set while a retry request is in flight so further retry calls are dropped; cleared when the
     * presenter reports a response or an error.
     */
    private boolean isRetryApiCalling = false;
    /**
     * Lower-cased hosts of the surl and furl values; the bridge acts only when the current page is
     * on one of these hosts.
     */
    private final Set<String> returnHosts = new HashSet<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header, R.layout.activity_payment_webview);
        // The layout's own WebView stays hidden; the page is rendered in the WebView the SDK
        // passes to setCBProperties.
        findViewById(R.id.webview).setVisibility(View.GONE);
        progressBar = findViewById(R.id.web_progress_bar);
        initHeader();

        // Attached before the SDK is launched, so a retry event arriving on the bus already finds
        // a view.
        payUSDKWebViewPresenter = new PayUSDKWebViewPresenter();
        payUSDKWebViewPresenter.attachView(this);

        // When the activity is recreated with saved state, nothing is re-read or relaunched, so
        // payuConfig and transactionScreenBundle stay null.
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                payuConfig = bundle.getParcelable("payuConfig");
            }
            if (bundle != null && bundle.containsKey("transactionScreenBundle")) {
                transactionScreenBundle = bundle.getParcelable("transactionScreenBundle");
            }
            if (payuConfig != null) {
                // Environment 0 posts to the first endpoint; any other value posts to the second.
                url = payuConfig.getEnvironment() == 0 ? "https://secure.payu.in/_payment" : "https://test.payu.in/_payment";
                String[] params = null;
                // Post data is a form-encoded string such as key=K&txnid=T&pg=NB, split here into
                // name=value pairs.
                if (payuConfig.getData() != null)
                    params = payuConfig.getData().split("&");
                // Read merchant key, transaction id and payment gateway from the post data
                if (params != null) {
                    for (String param : params) {
                        // Splitting on every '=' keeps only the first segment of a value, so a=b=c
                        // yields b; a pair with no value fails the length check and is skipped.
                        String[] output = param.split("=");
                        if (output.length >= 2) {
                            switch (output[0]) {
                                case "key":
                                    merchantKey = output[1];
                                    break;
                                case "txnid":
                                    txnId = output[1];
                                    break;
                                case "surl":
                                case "furl":
                                    // Both the success and the failure URL feed the allow-list of
                                    // return hosts.
                                    addReturnHost(output[1]);
                                    break;
                                case "pg":
                                    if (output[1].contentEquals("NB"))
                                        viewPortWide = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                // The terminate, success, failure and error callbacks are empty, so results reach
                // this screen only through the JavaScript bridge or the back-approve path.
                PayUCustomBrowserCallback customBrowserCallback = new PayUCustomBrowserCallback() {
                    @Override
                    public void onPaymentTerminate() {
                    }

                    @Override
                    public void onPaymentSuccess(String payuResponse, String merchantResponse) {
                    }

                    @Override
                    public void onPaymentFailure(String payuResponse, String merchantResponse) {
                    }

                    @Override
                    public void onBackApprove() {
                        // The user confirmed leaving the payment, so a retry is requested and
                        // marked as back-pressed, with no panel message or error text.
                        callPaymentRetryApi("AFTER_PAYMENT_GATEWAY", null, true, null, false);
                    }

                    @Override
                    public void onBackDismiss() {
                        super.onBackDismiss();
                    }

                    @Override
                    public void onBackButton(AlertDialog.Builder builder) {
                        super.onBackButton(builder);
                        // Replaces the message on the builder the SDK supplies for its back-button
                        // confirmation dialog.
                        builder.setMessage("This is a great offer. Are you sure you want to cancel?");
                    }

                    @Override
                    public void setCBProperties(WebView webView, Bank bank) {
                        // Keeps the SDK's WebView so the return-page check and the bridge removal
                        // can reach it.
                        if (webView != null)
                            setwebView(webView);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.getSettings().setUseWideViewPort(true);
                        // Exposes the bridge that the payment pages call as PaymentCallback.get.
                        webView.addJavascriptInterface(new NBWebAppInterface(), WEB_APP_BRIDGE);
                        webView.setWebChromeClient(new PayUWebChromeClient(bank));
                        // The SDK's own clients are installed with the bank and the merchant key
                        // read above.
                        webView.setWebViewClient(new PayUWebViewClient(bank, merchantKey));
                    }

                    @Override
                    public void onCBErrorReceived(int code, String errorMessage) {
                    }
                };
                // Built after parsing, so it receives the key, txnid and viewport flag read from
                // the post data.
                CustomBrowserConfig customBrowserConfig = new CustomBrowserConfig(merchantKey, txnId);
                customBrowserConfig.setViewPortWideEnable(viewPortWide);
                // Approval is manual, OTP auto-select is on, the back-button dialog is enabled and
                // the merchant SMS permission is requested.
                customBrowserConfig.setAutoApprove(false);
                customBrowserConfig.setAutoSelectOTP(true);
                customBrowserConfig.setDisableBackButtonDialog(false);
                customBrowserConfig.setMerchantSMSPermission(true);
                customBrowserConfig.setPostURL(url);
                if (payuConfig != null)
                    customBrowserConfig.setPayuPostData(payuConfig.getData());
                // A fresh launch starts with no retry in flight.
                isRetryApiCalling = false;
                new CustomBrowser().addCustomBrowser(this, customBrowserConfig, customBrowserCallback);
            }

        }
    }

    /**
     * Exposed to page JavaScript. The get method runs on a WebView background thread, so it parses
     * the payload there and switches to the UI thread before touching the WebView or leaving the
     * screen.
     */
    public class NBWebAppInterface {
        @JavascriptInterface
        public void get(final String payUResponse) {
            Logger.DEBUG(TAG, "Bridge call back " + payUResponse);
            // Null when the payload is not valid JSON for PGResponse; setResultAndFinishActivity
            // then sends an unknown-gateway-failure retry.
            final PGResponse pgResponse = parseBridgeResponse(payUResponse);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // WebView.getUrl must be called on the UI thread. A call from any page whose
                    // host is not a surl or furl host is ignored.
                    if (!isReturnPage(webView != null ? webView.getUrl() : null)) {
                        Logger.DEBUG(TAG, "Bridge call ignored for page outside return urls");
                        return;
                    }
                    setResultAndFinishActivity(pgResponse, null);
                }
            });

        }
    }

    /**
     * The value is URL-decoded first, so an encoded value such as https%3A%2F%2F... still yields
     * its host. The host is lower-cased with a fixed locale, so matching does not depend on the
     * device language. Decode or parse failures are logged and the value is skipped.
     */
    private void addReturnHost(String value) {
        try {
            String host = Uri.parse(URLDecoder.decode(value, "UTF-8")).getHost();
            if (host != null)
                returnHosts.add(host.toLowerCase(Locale.US));
        } catch (Exception ex) {
            Logger.DEBUG(TAG, "Unable to read return url");
        }
    }

    /**
     * Matching is case-insensitive through the same Locale.US lowering; a null URL or a URL
     * without a host never counts as a return page.
     */
    private boolean isReturnPage(String pageUrl) {
        if (pageUrl == null)
            return false;
        String host = Uri.parse(pageUrl).getHost();
        return host != null && returnHosts.contains(host.toLowerCase(Locale.US));
    }

    /**
     * With allowRetry set and a TXN_FAILURE or TXN_PENDING status (compared ignoring case), a
     * retry is requested with the response's panel message. Any other status goes to
     * PaymentRedirectionManager together with the chat info. A null response means the bridge
     * payload could not be parsed and is reported as an unknown gateway failure.
     */
    private void setResultAndFinishActivity(PGResponse response, String errorDescription) {
        if (response != null) {
            if (response.allowRetry && (response.paymentStatus.equalsIgnoreCase("TXN_FAILURE") || response.paymentStatus.equalsIgnoreCase("TXN_PENDING"))) {
                callPaymentRetryApi("AFTER_PAYMENT_GATEWAY_RESPONSE", response.panelMessage, false, errorDescription, false);
            } else {
                PaymentRedirectionManager.parseResponse(response.paymentStatus, transactionScreenBundle, this, response.chatInfo, null);
            }
        } else {
            callPaymentRetryApi("AFTER_PAYMENT_GATEWAY", response != null ? response.panelMessage : null, false, errorDescription, true);
        }

    }

    public void setwebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Any parsing exception is swallowed and yields null.
     */
    private PGResponse parseBridgeResponse(String response) {
        PGResponse pgResponse = null;
        try {
            pgResponse = AppUtil.parseJson(response, PGResponse.class);
        } catch (Exception ex) {

        }
        return pgResponse;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reattaches after a detach, so bus events reach this screen again when it returns to the
        // foreground.
        if (!payUSDKWebViewPresenter.isViewAttached())
            payUSDKWebViewPresenter.attachView(this);
    }

    /**
     * Called once the outcome is handled, or on back press, so the page can no longer call into
     * this activity.
     */
    private void removeInterfaceBridge() {
        if (webView != null) {
            webView.removeJavascriptInterface(WEB_APP_BRIDGE);
        }
    }

    private void detachPresenter() {
        if (payUSDKWebViewPresenter != null) {
            payUSDKWebViewPresenter.detachView();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the bridge is removed; super is not called, so the default back handling is not run
        // from here.
        removeInterfaceBridge();
    }

    /**
     * Builds the retry request from the transaction bundle and the stored user and sends it
     * through the presenter; the reply arrives later through setPaymentRetryResponse or
     * setPaymentRetryError. Returns at once while an earlier retry is still pending.
     */
    private void callPaymentRetryApi(String RetryStage, PanelMessage panelMessage, boolean isBackPressed, String errorDescription, boolean unknownPGFailure) {
        if (isRetryApiCalling)
            return;
        isRetryApiCalling = true;
        PaymentRetryRequest request = new PaymentRetryRequest();
        request.orderId = transactionScreenBundle.orderId;
        request.transactionId = transactionScreenBundle.transactionId;
        request.paymentMode = "1";
        // productInfo receives the merchant id, the same value that is stored in merchantId below.
        request.productInfo = transactionScreenBundle.merchantId;
        // True only for a non-null vertical equal to TRAVEL, ignoring case.
        request.isTravel = transactionScreenBundle.vertical != null && transactionScreenBundle.vertical.equalsIgnoreCase("TRAVEL");
        request.promoCode = transactionScreenBundle.couponCode;
        request.workflowType = transactionScreenBundle.workflowType;
        request.bookingId = transactionScreenBundle.bookingId;
        request.merchantId = transactionScreenBundle.merchantId;
        User user = PreferenceKeeper.getUserDetails();
        request.name = user.name;
        request.email = user.primaryEmailAddress;
        request.phoneNumber = user.primaryPhoneNumber;
        request.panelMessage = panelMessage;
        request.retryStage = RetryStage;
        request.isBackPressed = isBackPressed;
        request.errorDescription = errorDescription;
        request.unknownPGFailure = unknownPGFailure;
        // Stays visible until the presenter delivers a reply or an error.
        progressBar.setVisibility(View.VISIBLE);
        payUSDKWebViewPresenter.callPaymentRetryApi(request);
    }

    @Override
    public void setPaymentRetryResponse(InitPaymentResponse response) {
        isRetryApiCalling = false;
        progressBar.setVisibility(View.GONE);
        removeInterfaceBridge();
        if (response != null && AppUtil.isNotNullOrEmpty(response.redirectionScreen)) {
            updateTransactionBundle(response.paymentResponse);
            PaymentRedirectionManager.redirectScreenBasedOnRetry(response, this, transactionScreenBundle);
        } else {
            finish();
        }
        detachPresenter();
    }

    /**
     * The order id is always overwritten. The post-purchase message is replaced only when the
     * cashback amount is positive and its message is non-empty, so a cashback amount of 0 keeps
     * the old message. The transaction id is replaced only when initiation data is present.
     */
    private void updateTransactionBundle(PaymentResponse paymentResponse) {
        if (paymentResponse != null && transactionScreenBundle != null) {
            transactionScreenBundle.orderId = paymentResponse.orderId;
            if (paymentResponse.cashback != null && paymentResponse.cashback.amount > 0 && AppUtil.isNotNullOrEmpty(paymentResponse.cashback.postPurchaseMsg)) {
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;
            }
            if (paymentResponse.paymentInitiationData != null)
                transactionScreenBundle.transactionId = paymentResponse.paymentInitiationData.transactionId;
        }
    }

    @Override
    public void setPaymentRetryError(ErrorObject error) {
        isRetryApiCalling = false;
        progressBar.setVisibility(View.GONE);
        removeInterfaceBridge();
        detachPresenter();
        PaymentRedirectionManager.parseResponse("TXN_FAILURE", transactionScreenBundle, this, null, null);
    }

    private void initHeader() {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader("Payment in progress", R.drawable.ic_arrow, null, 0, 0, 0);
        // The header's back arrow only hides the keyboard; it does not leave the screen.
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideKeyBoard(PayUSDKWebViewActivity.this);
            }
        });
    }
}
