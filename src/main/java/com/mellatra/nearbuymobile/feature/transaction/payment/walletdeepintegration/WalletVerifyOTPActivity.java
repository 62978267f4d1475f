/*
 * Runs the wallet OTP screen. It reads the OTP generation response, payment method and transaction
 * bundle from the intent, checks the typed code and sends a LINK_AND_PAY verify request through
 * WalletVerifyPresenter. The callbacks then pick the next step: a verify success hands the updated
 * payment method to PaymentRedirectionManager, and a verify-and-pay success may open the add-money
 * screen, call the retry API or parse the final status. A CountDownTimer holds back the resend
 * link, and each resend replaces generateWalletOTPResponse, which every later request and tracking
 * call reads. The presenter is attached in onCreate, detached in onStop and re-attached in
 * onStart.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityWalletVerifyOtpBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.WalletData;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentInitiationData;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.HashMap;

public class WalletVerifyOTPActivity extends AppBaseActivity implements VerifyOTPCallback {
    /**
     * Holds the OTP generation data. onResendOTPSuccess replaces it, so payloads, the digit count,
     * the resend interval and gaPageLabel always come from the latest OTP sent.
     */
    private ActivityWalletVerifyOtpBinding mBinding;
    private GenerateWalletOTPResponse generateWalletOTPResponse;
    private PaymentMethodItem paymentMethodDetail;
    private TransactionScreenBundle transactionScreenBundle;
    /**
     * Holds the running resend timer, or null when none is running. cancelCountDownTimer and
     * startCountDownTimer (when resend is not allowed) both leave it null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Both messages come from the static-string screen model. resendTimerMessage is a
     * MessageFormat pattern that receives the seconds left as argument {0}.
     */
    private String otpErrorMessage, resendTimerMessage;
    private String resendInfoMessage;
    private WalletVerifyPresenter walletVerifyPresenter;
    /**
     * Not read on this screen. It is only passed on to the add-money screen in startAddMoneyFlow.
     */
    private InitPaymentResponse initPaymentResponse;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_verify_otp);


        StaticStringModel.PaymentScreen paymentScreen = StaticStringPrefHelper.getInstance().getPaymentScreen();
        StaticStringModel.WalletOTPVerifyScreen walletVerifyOTPScreen = StaticStringPrefHelper.getInstance().getWalletVerifyOTPScreen();

        mBinding.setPaymentScreen(paymentScreen);
        mBinding.footerText.setText(paymentScreen.paymentFooterText);

        resendTimerMessage = walletVerifyOTPScreen.resendTimerMessage;
        otpErrorMessage = walletVerifyOTPScreen.otpError;

        // The order matters. getDataFromIntent must run before initHeader, initUI and
        // startCountDownTimer, because all three read generateWalletOTPResponse directly and
        // initUI also reads paymentMethodDetail.
        createAndAttachPresenter();
        getDataFromIntent();
        initHeader(generateWalletOTPResponse.screenTitle);
        initUI(walletVerifyOTPScreen);
        startCountDownTimer();
        handleCTAClick();
    }

    private void createAndAttachPresenter() {
        walletVerifyPresenter = new WalletVerifyPresenter();

        // A new presenter is never attached yet, so this always attaches here. The same guard in
        // onStart covers the re-attach after onStop.
        if (!walletVerifyPresenter.isViewAttached())
            walletVerifyPresenter.attachView(this);
    }

    private void initUI(StaticStringModel.WalletOTPVerifyScreen walletVerifyOTPScreen) {
        mBinding.lvResend.setVisibility(View.VISIBLE);
        resendInfoMessage = walletVerifyOTPScreen.resendInfoMessage;
        // walletMap is keyed by the payment mode string. The lookup must find an entry for this
        // mode, because walletData is used without a null check on the next line.
        WalletData walletData = walletVerifyOTPScreen.walletMap.get(paymentMethodDetail.getPaymentMode());
        // MessageFormat puts the phone number into argument {0} of the wallet's enterOTPMessage.
        mBinding.tvOtpHeading.setText(MessageFormat.format(walletData.enterOTPMessage, generateWalletOTPResponse.phoneNumber));
        mBinding.tvResendInfo.setText(resendInfoMessage);
        mBinding.tvResendCta.setText(walletVerifyOTPScreen.resendCTAMessage);

        mBinding.tvResendCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walletVerifyPresenter.trackEvent(v, generateWalletOTPResponse, WalletVerifyOTPActivity.this);
                GenerateOTPRequest generateOTPRequest = new GenerateOTPRequest();
                // A resend sends the resend payload from the current response. After a successful
                // resend, the next resend uses the payload from the new response.
                generateOTPRequest.payload = generateWalletOTPResponse.additionalPayloadForResend;
                walletVerifyPresenter.resendOTPAPI(generateOTPRequest);
            }
        });

        mBinding.ctaPrimary.setText(walletVerifyOTPScreen.ctaMessage);
        initEditTexts();
    }

    private void initEditTexts() {

        if (generateWalletOTPResponse != null) {
            // The input is capped only when a positive digit count is known. For example, a count
            // of 6 stops typing after six characters. A null or zero count leaves the field
            // uncapped.
            if (generateWalletOTPResponse.otpDigitCount != null && generateWalletOTPResponse.otpDigitCount > 0) {
                mBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(generateWalletOTPResponse.otpDigitCount)});
            }
        }

        mBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any IME action, such as Done, triggers verification. Both paths return false, so
                // the action is never marked as consumed and the system's default handling still
                // runs.
                if (!AppUtil.getInstance().isNetworkAvailable(WalletVerifyOTPActivity.this)) {
                    showToast("No internet connection", "wallet otp", "prompt_error");
                    return false;
                }
                walletVerifyPresenter.trackEvent(v, generateWalletOTPResponse, WalletVerifyOTPActivity.this);
                verifyOTP();
                return false;
            }
        });
    }

    private void handleCTAClick() {
        mBinding.ctaPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check runs before tracking, so taps made while offline are neither
                // tracked nor sent.
                if (!AppUtil.getInstance().isNetworkAvailable(WalletVerifyOTPActivity.this)) {
                    showToast("No internet connection", "wallet otp", "prompt_error");
                    return;
                }
                walletVerifyPresenter.trackEvent(v, generateWalletOTPResponse, WalletVerifyOTPActivity.this);
                verifyOTP();
            }
        });

    }

    private void verifyOTP() {
        String otpInput = mBinding.editText.getText().toString();

        // An empty input always fails. A length mismatch fails only when otpDigitCount is known.
        // With a count of 6, "1234" shows the inline error and "123456" goes on to the API. With a
        // null count, any non-empty input is sent.
        if (otpInput.equalsIgnoreCase("") || (generateWalletOTPResponse.otpDigitCount != null
                && otpInput.length() != generateWalletOTPResponse.otpDigitCount)) {
            AppTracker.getTracker(this).trackEvent("error", otpErrorMessage, generateWalletOTPResponse.gaPageLabel, null, null, false);
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.tvErrorMsg.setText(otpErrorMessage);
        } else {
            AppTracker.getTracker(this).setNavigation("proceed to pay");
            callVerifyOTPAPI(otpInput);
        }
    }

    private void callVerifyOTPAPI(String otpInput) {
        VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
        verifyOTPRequest.otp = otpInput;
        // The OTP goes with the validate payload from the current generation response, not the
        // resend payload.
        verifyOTPRequest.payload = generateWalletOTPResponse.additionalPayloadForValidate;

        if (paymentMethodDetail.getPaymentMode() != null) {
            // Integer.parseInt throws NumberFormatException if the payment mode string is not
            // numeric. When the mode is null, paymentMode is simply left unset.
            verifyOTPRequest.paymentMode = Integer.parseInt(paymentMethodDetail.getPaymentMode());
        }

        verifyOTPRequest.requestType = "LINK_AND_PAY";
        // The request type is fixed to LINK_AND_PAY. The payment method's debit-flow flag is
        // passed to the presenter with the request.
        walletVerifyPresenter.verifyOTP(verifyOTPRequest, paymentMethodDetail.isDebitFlow());
    }

    /**
     * Nulling the field makes repeated calls do nothing. onBackPressed, onDestroy and both success
     * callbacks can all call it without conflict.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onOTPVerifySuccess(WalletVerifyOTPResponse walletVerifyOTPResponse) {
        cancelCountDownTimer();
        mBinding.tvErrorMsg.setVisibility(View.GONE);
        paymentMethodDetail.setGatewayPostUrl(walletVerifyOTPResponse.gatewayPostUrl);
        paymentMethodDetail.setPayload(walletVerifyOTPResponse.payload);
        transactionScreenBundle.linkedMessage = walletVerifyOTPResponse.linkedMessage;
        AppTracker.getTracker(this).trackEvent("wallet deeplink", "link", generateWalletOTPResponse.gaPageLabel, null, null, false);
        PaymentRedirectionManager.redirectPaymentControl(paymentMethodDetail, null, transactionScreenBundle, this);
        finish();
    }

    @Override
    public void onOTPVerifyFailure(ErrorObject errorObject) {
        // Error code "419" keeps the user on this screen with an inline message so they can retype
        // the OTP. Any other error hides the inline text and shows a toast instead. A null
        // errorObject only hides the inline error.
        if (errorObject != null && errorObject.getErrorCode().equalsIgnoreCase("419")) {
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.tvErrorMsg.setText(errorObject.getErrorMessage());
            AppTracker.getTracker(this).trackEvent("error", errorObject.getErrorMessage(), generateWalletOTPResponse.gaPageLabel, null, null, false);
        } else {
            mBinding.tvErrorMsg.setVisibility(View.GONE);
            if (errorObject != null) {
                AppTracker.getTracker(this).trackEvent("error", errorObject.getErrorMessage(), generateWalletOTPResponse.gaPageLabel, null, null, false);
                showToast(errorObject.getErrorMessage(), null, null);
            }
        }
    }


    /**
     * Each extra is optional. A missing key leaves its field null, but onCreate and later steps
     * expect generateWalletOTPResponse and paymentMethodDetail to be present.
     */
    public void getDataFromIntent() {
        generateWalletOTPResponse = getIntent().getParcelableExtra("wallet_otp_response");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("paymentDetailBundle")) {
                paymentMethodDetail = (PaymentMethodItem) bundle.getSerializable("paymentDetailBundle");
            }

            if (bundle.containsKey("transactionScreenBundle")) {
                transactionScreenBundle = bundle.getParcelable("transactionScreenBundle");
            }

            if (bundle.containsKey("intPaymentBundle")) {
                initPaymentResponse = (InitPaymentResponse) bundle.getSerializable("intPaymentBundle");
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        trackScreen();

        // onStop detaches the presenter, so returning to the screen must attach it again. On the
        // first start the presenter is already attached from onCreate, and the guard skips this.
        if (!walletVerifyPresenter.isViewAttached()) {
            walletVerifyPresenter.attachView(this);
        }
    }

    private void trackScreen() {
        HashMap<Integer, String> dimensionMap = new HashMap<>();

        // The merchant dimension is added only when the bundle has a non-empty merchantId.
        // Otherwise the screen is tracked with an empty map.
        if (transactionScreenBundle != null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.merchantId)) {
            dimensionMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
        }
        AppTracker.getTracker(this).trackScreen("wallet otp", generateWalletOTPResponse.gaPageLabel, dimensionMap, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (walletVerifyPresenter != null)
            walletVerifyPresenter.detachView();

    }

    private void initHeader(String headerTitle) {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader(headerTitle, R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void updateEditTexts(String otp) {
        mBinding.editText.setText(otp);
    }

    private void resetEditTexts() {
        mBinding.editText.setText("");
    }

    @Override
    public void onOTPVerifyAndPaySuccess(VerifyOTPAndPayResponse verifyOTPAndPayResponse) {
        cancelCountDownTimer();

        if (generateWalletOTPResponse != null) {
            AppTracker.getTracker(this).trackEvent("wallet deeplink", "link", generateWalletOTPResponse.gaPageLabel, null, null, false);
        }

        mBinding.tvErrorMsg.setVisibility(View.GONE);

        // Nothing more happens without a debit response. The timer is still cancelled and the
        // error hidden, but the screen stays open.
        if (verifyOTPAndPayResponse != null && verifyOTPAndPayResponse.walletDebitResponse != null) {
            if (verifyOTPAndPayResponse.linkedMessage != null)
                showToast(verifyOTPAndPayResponse.linkedMessage, null, null);

            PGResponse pgResponse = verifyOTPAndPayResponse.walletDebitResponse;
            // Three outcomes. TXN_PENDING opens the add-money flow with the total payable and
            // balance. TXN_FAILURE with allowRetry calls the retry API, whose result arrives in
            // setPaymentRetryResponse or setPaymentRetryError. Anything else, including
            // TXN_FAILURE without retry, goes to parseResponse. This screen is not finished on any
            // of these paths.
            if (pgResponse.paymentStatus.equalsIgnoreCase("TXN_PENDING")) {
                startAddMoneyFlow(pgResponse.totalPayable, pgResponse.balance);
            } else if (pgResponse.allowRetry && pgResponse.paymentStatus.equalsIgnoreCase("TXN_FAILURE")){
                walletVerifyPresenter.callPaymentRetryApi("AFTER_PAYMENT_METHOD",pgResponse.panelMessage,false,null,
                        false,transactionScreenBundle,paymentMethodDetail);
            } else {
                PaymentRedirectionManager.parseResponse(pgResponse.paymentStatus, transactionScreenBundle, this, pgResponse.chatInfo,null);
            }
        }
    }

    private void startAddMoneyFlow(Double totalPayable, Double balance) {
        // Both amounts are required, otherwise no navigation happens. The remaining payable goes
        // through the two-decimal formatter, while priceText joins the raw Double, so a balance of
        // 40.0 appears as "40.0" after the currency string.
        if (totalPayable != null && balance != null) {
            AppTracker.getTracker(this).setNavigation("proceed to pay");
            Intent addMoneyIntent = new Intent(this, WalletAddMonetActivity.class);

            paymentMethodDetail.setPayable(totalPayable);
            paymentMethodDetail.setRemainingPayable(getResources().getString(R.string.rs) + " " + AppUtil.getNumberFormatWithDecimal(totalPayable, 2, true));
            paymentMethodDetail.setPriceText(getResources().getString(R.string.rs) + " " + balance);
            paymentMethodDetail.setBalance(balance);
            paymentMethodDetail.setAddMoneyPageLabel(generateWalletOTPResponse.gaPageLabel);

            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentDetailBundle", paymentMethodDetail);
            bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
            bundle.putSerializable("intPaymentBundle", initPaymentResponse);

            addMoneyIntent.putExtras(bundle);
            addMoneyIntent.putExtra("handleBack", true);

            startActivity(addMoneyIntent);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    @Override
    public void onOTPVerifyAndPayFailure(ErrorObject errorObject) {

        if (errorObject != null && errorObject.getErrorCode().equalsIgnoreCase("419")) {
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.tvErrorMsg.setText(errorObject.getErrorMessage());
            AppTracker.getTracker(this).trackEvent("error", errorObject.getErrorMessage(), generateWalletOTPResponse.gaPageLabel, null, null, false);
        } else {
            mBinding.tvErrorMsg.setVisibility(View.GONE);

            if (errorObject != null) {
                AppTracker.getTracker(this).trackEvent("error", errorObject.getErrorMessage(), generateWalletOTPResponse.gaPageLabel, null, null, false);
                showToast(errorObject.getErrorMessage(), null, null);
            }
        }
    }

    @Override
    public void onResendOTPSuccess(GenerateWalletOTPResponse generateWalletOTPResponse) {
        // Replacing the response means later resends, verifications and tracking use the new
        // payloads and interval. The resend link stays hidden until the new timer finishes.
        this.generateWalletOTPResponse = generateWalletOTPResponse;
        mBinding.tvErrorMsg.setVisibility(View.GONE);
        mBinding.tvResendCta.setVisibility(View.GONE);
        resetEditTexts();
        startCountDownTimer();
    }

    private void startCountDownTimer() {

        // A timer starts only when resend is allowed and an interval is given. Otherwise no timer
        // runs, and after a resend the link stays hidden because onResendOTPSuccess has just
        // hidden it.
        if (generateWalletOTPResponse.resentOtpAllowed != null && generateWalletOTPResponse.resentOtpAllowed
                && generateWalletOTPResponse.resendOtpInterval != null) {
            // The interval is in milliseconds, and the timer ticks once per second. Integer
            // division means 29,999 ms left shows as 29 seconds.
            countDownTimer = new CountDownTimer(generateWalletOTPResponse.resendOtpInterval, 1000) {

                public void onTick(long millisUntilFinished) {
                    long secondsRemaining = millisUntilFinished / 1000;
                    Log.d("OtpTimer", "onTick " + secondsRemaining);

                    mBinding.tvResendInfo.setVisibility(View.VISIBLE);
                    mBinding.tvResendInfo.setText(MessageFormat.format(resendTimerMessage, secondsRemaining));

                }

                // When the timer ends, the resend link appears and the static resend info text
                // replaces the countdown.
                public void onFinish() {
                    mBinding.tvResendCta.setVisibility(View.VISIBLE);
                    mBinding.tvResendInfo.setText(resendInfoMessage);
                }
            }.start();
        } else {
            countDownTimer = null;
        }

    }

    @Override
    public void onResendOTPFailure(ErrorObject errorObject) {
        // errorObject is dereferenced directly here, so this callback expects a non-null error.
        showToast(errorObject.getErrorMessage(), "wallet otp", "prompt_error");
        AppTracker.getTracker(this).trackEvent("error", errorObject.getErrorMessage(), generateWalletOTPResponse.gaPageLabel, null, null, false);
    }

    private void updateTransactionBundle(PaymentResponse paymentResponse) {
        if (paymentResponse != null && transactionScreenBundle != null) {
            // The order id is always copied. The post-purchase message is copied only when the
            // cashback amount is above zero and the message is non-empty. The transaction id is
            // copied only when initiation data is present.
            transactionScreenBundle.orderId = paymentResponse.orderId;

            if (paymentResponse.cashback != null) {
                if (paymentResponse.cashback.amount > 0D && AppUtil.isNotNullOrEmpty(paymentResponse.cashback.postPurchaseMsg))
                    transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;
            }

            PaymentInitiationData paymentInitiationData = paymentResponse.paymentInitiationData;
            if (paymentInitiationData != null) {
                transactionScreenBundle.transactionId = paymentInitiationData.transactionId;
            }
        }
    }

    @Override
    public void setPaymentRetryResponse(InitPaymentResponse initPaymentResponse) {
        // Redirects only when the retry response names a redirection screen, after first copying
        // its order data into the bundle. Otherwise this screen just closes.
        if (initPaymentResponse!=null && AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)){
            updateTransactionBundle(initPaymentResponse.paymentResponse);
            PaymentRedirectionManager.redirectScreenBasedOnRetry(initPaymentResponse,this,transactionScreenBundle);
        }else {
            finish();
        }
    }

    @Override
    public void setPaymentRetryError(ErrorObject errorObject) {
        // A failed retry call is treated as a failed transaction and sent through the normal
        // status parsing.
        PaymentRedirectionManager.parseResponse("TXN_FAILURE",transactionScreenBundle,this,null,null);
    }

    @Override
    public void showProgressBar() {
        mBinding.progressBarOtp.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout, so the screen
        // does not shift.
        mBinding.progressBarOtp.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stopping the timer here keeps ticks from updating views after the user leaves. onDestroy
        // cancels it again, which does nothing once the field is null.
        cancelCountDownTimer();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
    }
}
