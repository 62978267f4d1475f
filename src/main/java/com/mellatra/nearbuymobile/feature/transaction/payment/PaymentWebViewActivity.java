/*
 * Posts a payment payload as a form to a gateway URL in a WebView, then reacts to whichever event
 * ends the flow first. That event can be the page reporting a JSON result through the
 * PaymentCallback JavaScript bridge, a main-frame load error or SSL error, or the user confirming
 * back. A result that allows retry with a failed or pending status, an unreadable result, a load
 * error and a confirmed back all go to the retry API through PaymentWebViewPresenter; any other
 * result goes straight to PaymentRedirectionManager. The flags unableToLoadPage and
 * isRetryApiCalling make these one-shot: only the first load error per post is reported, and while
 * a retry request is out, back presses and further retries are ignored. The presenter answers
 * through setPaymentRetryResponse or setPaymentRetryError, which clear the flag, remove the
 * bridge, detach the presenter and redirect or finish; in the UPI flow the final status is also
 * sent to AppTracker.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentActivityKt;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class PaymentWebViewActivity extends AppBaseActivity implements PaymentWebViewCallBack {

    private WebView webView;
    /**
     * Name under which NBWebAppInterface is exposed to the page's JavaScript;
     * removeInterfaceBridge uses the same name to take it away again.
     */
    private String WEB_APP_BRIDGE = "PaymentCallback";
    private  static  String TAG = PaymentWebViewActivity.class.getSimpleName();
    private PaymentMethodItem paymentMethodDetail;
    private HeaderManager headerManager;
    private TransactionScreenBundle transactionScreenBundle;
    private View progressBar;
    /**
     * Set by the first main-frame load error or any SSL error, and reset before each post, so one
     * failed load triggers only one retry call.
     */
    private boolean unableToLoadPage = false;
    /**
     * True from the moment a retry request is built until the presenter calls back; while set it
     * blocks back presses, a second retry request and hiding the progress bar on page finish.
     */
    private boolean isRetryApiCalling = false;
    private StaticStringModel.PaymentScreen paymentScreen;
    private PaymentWebViewPresenter paymentWebViewPresenter;
    /**
     * Read from the intent extras; used only to decide whether trackTransactionForUPIFlow sends
     * events, and upiId goes into their labels.
     */
    private boolean upiFlow=false;
    /**
     * Intent extra keys checked by getDataFromIntent for the UPI flag and the UPI id.
     */
    public static String isUPIFLOW="isUPIFLOW" ;
    public static String UPIID="UPIID" ;
    private String upiId=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header, R.layout.activity_payment_webview);
        progressBar = findViewById(R.id.web_progress_bar);
        // Loaded before initUI because postDataToWebView can fall through to onBackPressed, which
        // reads paymentScreen.cancelDialog.
        paymentScreen = StaticStringPrefHelper.getInstance().getPaymentScreen();
        paymentWebViewPresenter = new PaymentWebViewPresenter();
        // The presenter is attached before initUI, since a back press triggered during setup can
        // already reach callPaymentRetryApi.
        paymentWebViewPresenter.attachView(this);
        // Must run before initUI, which reads transactionScreenBundle and paymentMethodDetail.
        getDataFromIntent();
        initUI();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reattaches after detachPresenter has run, for example after a retry result; attachView
        // subscribes to the bus again only if the old subscription has ended.
        if(!paymentWebViewPresenter.isViewAttached()){
            paymentWebViewPresenter.attachView(this);
        }
    }

    private void initUI() {
        initHeader();
        if(transactionScreenBundle!= null){
            // The message is shown once and then cleared on the bundle, which is later handed on
            // to redirection.
            showToast(transactionScreenBundle.linkedMessage,null,null);
            transactionScreenBundle.linkedMessage =null;
        }
        webView = findViewById(R.id.webview);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on for the page to call the PaymentCallback bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new NBWebViewClient());
        // When there is no usable payment detail, this goes to onBackPressed instead of loading
        // anything.
        postDataToWebView();
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.addJavascriptInterface(new NBWebAppInterface(),WEB_APP_BRIDGE);
    }

    /**
     * Post data to PG
     */
    private void postDataToWebView() {
        // All four conditions are needed: a detail, a non-empty gateway URL, and a non-null
        // payload with at least one entry; otherwise the back path runs (cancel dialog or plain
        // finish).
        if(paymentMethodDetail != null && AppUtil.isNotNullOrEmpty(paymentMethodDetail.getGatewayPostUrl()) && paymentMethodDetail.getPayload() != null && paymentMethodDetail.getPayload().size()>0){
            StringBuilder payload = new StringBuilder();
            // Builds a form body in the map's iteration order, with values URL-encoded as UTF-8.
            // For example, {amount: "100", note: "a b"} gives "amount=100&note=a+b&", with a
            // trailing &.
            for(Map.Entry<String,String> entry :paymentMethodDetail.getPayload().entrySet()){
                payload.append(entry.getKey());
                payload.append("=");
                try {
                    payload.append((entry.getValue() == null) ? null : URLEncoder.encode(entry.getValue(), "UTF-8"));
                    payload.append("&");
                }catch (UnsupportedEncodingException ex){
                    // An encoding failure leaves the value empty but still writes the key and
                    // separator, e.g. "key=&".
                    payload.append("");
                    payload.append("&");
                }
            }
            Logger.DEBUG(TAG,"" + paymentMethodDetail.getGatewayPostUrl());
            Logger.DEBUG(TAG,"" + payload.toString());
            // Cleared so that errors from this new load are reported again.
            unableToLoadPage = false;
            // Sends the built form string as the body of a POST to the gateway URL.
            webView.postUrl(paymentMethodDetail.getGatewayPostUrl(), EncodingUtils.getBytes(payload.toString(),"BASE64"));
        }else{
            onBackPressed();
        }

    }

    /**
     * Parse Bridge response
     * @param responseJson Bridge json response
     * @return PG response if success, else null
     */
    private PGResponse parseBridgeResponse(String responseJson) {
        // Any parse exception leaves this null, which setResultAndFinishActivity treats as an
        // unknown gateway failure.
        PGResponse response = null;
        try {
            response = AppUtil.<PGResponse>parseJson(responseJson, PGResponse.class);
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Webclient
     */
    class NBWebViewClient extends WebViewClient{

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Logger.DEBUG(TAG,"onLoadResource "+url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Later errors of the same load, and errors of a page's sub-resources, are ignored
            // until the next post.
            if (unableToLoadPage || (request != null && !request.isForMainFrame())){
                return;
            }
            unableToLoadPage = true;
            Logger.DEBUG(TAG,"onReceivedError "+error);
            progressBar.setVisibility(View.GONE);
            String errorDescription = null;
            // WebResourceError.getDescription is only called on API 23 and above; below that,
            // errorDescription stays null.
            if(Build.VERSION.SDK_INT>=23){
                if(error != null && error.getDescription() != null){
                    errorDescription = error.getDescription().toString();
                }
            }
            // A null response sends the flow to the retry API with stage AFTER_PAYMENT_GATEWAY and
            // unknownPGFailure set.
            setResultAndFinishActivity(null,errorDescription);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.DEBUG(TAG,"onPageStarted "+url);
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.DEBUG(TAG,"onPageFinished " +url);
            // Do not hide if we are waiting for retry
                if(!isRetryApiCalling){
                    progressBar.setVisibility(View.GONE);
                }
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            Logger.DEBUG(TAG,"onPageCommitVisible " +url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.DEBUG(TAG,"shouldOverrideUrlLoading "+url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling stops the load. Unlike onReceivedError there is no main-frame check here,
            // so an SSL error on any resource ends the flow the same one-shot way.
            handler.cancel();
            if (unableToLoadPage){
                return;
            }
            unableToLoadPage = true;
            progressBar.setVisibility(View.GONE);
            String errorDescription = null;
            if(error != null){
                // The whole SslError's toString is used as the description passed to the retry
                // API.
                errorDescription = error.toString();
            }
            setResultAndFinishActivity(null,errorDescription);

        }
    }

    /**
     * Handles the PG result from the bridge or an SSL error: retries or redirects
     * @param getPGResponse JS response
     * @param errorDescription Error description from webview
     */
    private void setResultAndFinishActivity(PGResponse getPGResponse,String errorDescription) {
        if(getPGResponse != null){
            // Status comparison ignores case. For example, allowRetry true with "txn_pending" goes
            // to retry with stage AFTER_PAYMENT_GATEWAY_RESPONSE and the gateway's panel message.
            // allowRetry false, or a status such as "TXN_SUCCESS", is tracked and redirected
            // directly with the chat info.
            if (getPGResponse.allowRetry && ("TXN_FAILURE".equalsIgnoreCase(getPGResponse.paymentStatus) || "TXN_PENDING".equalsIgnoreCase(getPGResponse.paymentStatus))) {
                callPaymentRetryApi("AFTER_PAYMENT_GATEWAY_RESPONSE",getPGResponse.panelMessage,false, errorDescription,false);
            }else {
                trackTransactionForUPIFlow(transactionScreenBundle,getPGResponse.paymentStatus);
                PaymentRedirectionManager.parseResponse(getPGResponse.paymentStatus, transactionScreenBundle, PaymentWebViewActivity.this, getPGResponse.chatInfo,null);
            }
        }else{
            // Here getPGResponse is null, so the panel message passed is null and unknownPGFailure
            // is true.
            callPaymentRetryApi("AFTER_PAYMENT_GATEWAY",getPGResponse!= null ? getPGResponse.panelMessage : null,false,errorDescription,true);
        }
    }

    private void trackTransactionForUPIFlow(TransactionScreenBundle transactionScreenBundle,String status) {
        // Events are sent only in the UPI flow and only when a bundle exists.
        if(transactionScreenBundle!=null && upiFlow) {
            if(!AppUtil.isNotNullOrEmpty(status)){
                // A null or empty status is tracked as a failure.
                status="TXN_FAILURE";
            }

            // Comparisons are exact and case-sensitive: "txn_success" or "TXN_PENDING" send no
            // event at all.
            if (status.equals("TXN_SUCCESS")) {
                AppTracker.getTracker(this).trackEvent("payment", "payment successful", "upi - "+ upiId, null,  UPIPaymentActivityKt.getUpiCdMap(transactionScreenBundle),true);
            } else if (status.equals("TXN_FAILURE")) {
                AppTracker.getTracker(this).trackEvent("payment", "payment failed", "upi - "+ upiId, null,  UPIPaymentActivityKt.getUpiCdMap(transactionScreenBundle),true);
            }
        }
    }



    private void initHeader() {
        headerManager=new HeaderManager(this);
        headerManager.setContextSpecificHeader("",R.drawable.ic_arrow,null,0,0,0);
        headerManager.showCenterHeading("Payment in progress");
        // The header arrow hides the keyboard, then takes the same path as the system back key, so
        // the cancel dialog and the retry guard apply.
        headerManager.setLeftIconClickListener(view -> {
            AppUtil.hideKeyBoard(PaymentWebViewActivity.this);
            onBackPressed();
        });
    }

    /**
     * Get data from intent
     */
    public void getDataFromIntent(){
        // Each extra is read only if its key is present; missing ones leave the fields null or
        // false, and a null paymentMethodDetail later makes postDataToWebView back out.
        Bundle data=getIntent().getExtras();
        if(data!=null){
            if(data.containsKey("paymentDetailBundle")){
                paymentMethodDetail =(PaymentMethodItem) data.getSerializable("paymentDetailBundle");
            }
            if(data.containsKey("transactionScreenBundle")){
                transactionScreenBundle= data.getParcelable("transactionScreenBundle");
            }
            if(data.containsKey(isUPIFLOW)){
                upiFlow=data.getBoolean(isUPIFLOW,false);
            }
            if(data.containsKey(UPIID)){
                upiId=data.getString(UPIID);
            }
        }
    }

    /**
     * Get called once webview calls modified bridge for normal pg redirection back
     */
    public class NBWebAppInterface {
        @JavascriptInterface
        public void get(String responseJson) {
            Logger.DEBUG(TAG,"Bridge call back "+responseJson);
            PGResponse response = parseBridgeResponse(responseJson);
            runOnUiThread(() -> setResultAndFinishActivity(response, null));

        }
    }

    /**
     * Remove bridge interface from the webview
     */
    private void removeInterfaceBridge(){
        if(webView != null){
            // Once a result has been handled, the page can no longer call back through the bridge.
            webView.removeJavascriptInterface(WEB_APP_BRIDGE);
        }
    }


    @Override
    public void onBackPressed() {
        // While a retry request is out, back does nothing, so the screen cannot close before the
        // result arrives.
        if(isRetryApiCalling){
            return;
        }
        StaticStringModel.SubItem cancelDialogData = paymentScreen.cancelDialog;
        if(cancelDialogData != null){
            // Confirming the dialog sends a retry request with stage AFTER_PAYMENT_GATEWAY and
            // isBackPressed true; navigation then follows from the presenter's callback, not from
            // this method.
            View.OnClickListener primaryCTAClick = v -> callPaymentRetryApi("AFTER_PAYMENT_GATEWAY",null,true,null,false);

            MessageHandler.getThemeAlertDialog(this, R.drawable.mascot_almost_done, null, cancelDialogData.title, cancelDialogData.subTitle, cancelDialogData.ctaText, null,cancelDialogData.secondaryCtaText, primaryCTAClick);
        }else{
            // Without a configured cancel dialog, back closes the screen immediately with the
            // slide animation.
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    /**
     *
     * @param paymentRetryStage  Payment retry stage indicates where back was requested
     * @param panelMessage Microcopy message to be sent along with API for update
     * @param isBackPressed used to identify if user has pressed back
     * @param errorDescription Error description from webview
     * @param unknownPGFailure true when no PG response could be read
     */
    private void callPaymentRetryApi(String paymentRetryStage, PanelMessage panelMessage, boolean isBackPressed, String errorDescription,boolean unknownPGFailure){
        // Only one retry request can be out at a time; the flag is cleared only in
        // setPaymentRetryResponse or setPaymentRetryError.
        if(isRetryApiCalling){
            return;
        }
        isRetryApiCalling = true;
        PaymentRetryRequest paymentRetryRequest = new PaymentRetryRequest();
        // Order and product fields are copied only if a bundle exists; productInfo and merchantId
        // both take the bundle's merchantId.
        if(transactionScreenBundle != null){
            paymentRetryRequest.orderId = transactionScreenBundle.orderId;
            paymentRetryRequest.transactionId = transactionScreenBundle.transactionId;
            if(paymentMethodDetail != null){
                paymentRetryRequest.paymentMode = paymentMethodDetail.getPaymentMode();
            }
            paymentRetryRequest.productInfo = transactionScreenBundle.merchantId;
            // isTravel is true for any casing of "TRAVEL", e.g. "travel"; a null vertical gives
            // false.
            paymentRetryRequest.isTravel = transactionScreenBundle.vertical != null && transactionScreenBundle.vertical.equalsIgnoreCase("TRAVEL");
            paymentRetryRequest.promoCode = transactionScreenBundle.couponCode;
            paymentRetryRequest.workflowType = transactionScreenBundle.workflowType;
            paymentRetryRequest.bookingId = transactionScreenBundle.bookingId;
            paymentRetryRequest.merchantId = transactionScreenBundle.merchantId;
        }

        // The stored user is dereferenced directly, so getUserDetails is expected to return
        // non-null.
        User userDetails = PreferenceKeeper.getUserDetails();
        paymentRetryRequest.name = userDetails.name;
        paymentRetryRequest.email = userDetails.primaryEmailAddress;
        paymentRetryRequest.phoneNumber = userDetails.primaryPhoneNumber;
        paymentRetryRequest.panelMessage = panelMessage;
        paymentRetryRequest.retryStage = paymentRetryStage;
        paymentRetryRequest.isBackPressed = isBackPressed;
        paymentRetryRequest.errorDescription = errorDescription;
        paymentRetryRequest.unknownPGFailure = unknownPGFailure;
        // The bar stays visible until a callback arrives, because onPageFinished does not hide it
        // while the flag is set.
        progressBar.setVisibility(View.VISIBLE);
        paymentWebViewPresenter.callPaymentRetryApi(paymentRetryRequest);
    }

    private void detachPresenter() {
        if(paymentWebViewPresenter != null){
            paymentWebViewPresenter.detachView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the bridge and detaching the presenter unsubscribes from the bus, so later
        // events do not reach this destroyed screen.
        removeInterfaceBridge();
        detachPresenter();
    }

    /**
     * Call back for setting success response from payment retry api
     * @param initPaymentResponse response of the payment retry api
     */
    @Override
    public void setPaymentRetryResponse(InitPaymentResponse initPaymentResponse) {
        // Tracks with the gateway status from the response; a missing pgResponse is tracked as a
        // failure.
        if((initPaymentResponse.pgResponse)!=null)
            trackTransactionForUPIFlow(transactionScreenBundle,initPaymentResponse.pgResponse.paymentStatus);
        else
            trackTransactionForUPIFlow(transactionScreenBundle,null);
        // Clearing the flag re-enables back presses and the retry call.
        isRetryApiCalling = false;
        removeInterfaceBridge();
        progressBar.setVisibility(View.GONE);
        // With a non-empty redirectionScreen, the bundle first takes the new order and transaction
        // ids, then the manager redirects. Otherwise the screen just finishes.
        if(initPaymentResponse != null && AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)){
            updateTransactionBundle(initPaymentResponse.paymentResponse);
            PaymentRedirectionManager.redirectScreenBasedOnRetry(initPaymentResponse,PaymentWebViewActivity.this,transactionScreenBundle);
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }else{
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
        // Detached last so no further bus events arrive; onStart reattaches if the activity is
        // started again.
        detachPresenter();
    }

    /**
     * Update transaction screen bundle with latest orderId , transcation id and cashback details for each retry
     * @param paymentResponse payment response from the retry api
     */
    private void updateTransactionBundle(PaymentResponse paymentResponse) {
        // Does nothing if either the response or the bundle is missing.
        if(paymentResponse == null || transactionScreenBundle == null){
            return;
        }

        // orderId is overwritten unconditionally with the response's value.
        transactionScreenBundle.orderId = paymentResponse.orderId;
        // The message is replaced only when the cashback amount is above zero and the message is
        // non-empty; for example, an amount of 0 keeps the earlier message.
        if(paymentResponse.cashback != null && paymentResponse.cashback.amount > 0 && AppUtil.isNotNullOrEmpty(paymentResponse.cashback.postPurchaseMsg)){
            transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;
        }
        if(paymentResponse.paymentInitiationData!= null){
            // The transaction id changes only when payment initiation data is present.
            transactionScreenBundle.transactionId = paymentResponse.paymentInitiationData.transactionId;
        }

    }

    /**
     * Call back for setting error response from payment retry api
     * @param errorObject error of the payment retry api
     */
    @Override
    public void setPaymentRetryError( ErrorObject errorObject) {
        // A retry error is treated as a failed payment, both for tracking and for redirection,
        // which is passed no chat info.
        trackTransactionForUPIFlow(transactionScreenBundle,"TXN_FAILURE");
        isRetryApiCalling = false;
        progressBar.setVisibility(View.GONE);
        removeInterfaceBridge();
        detachPresenter();
        PaymentRedirectionManager.parseResponse("TXN_FAILURE", transactionScreenBundle, this,null,null);
    }

}
