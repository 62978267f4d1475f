/*
 * Screen for topping up a wallet before paying: it reads the chosen payment method, transaction
 * data and an optional back-handling flag from the launching intent, then fills the layout from
 * cached static strings keyed by payment mode. The amount field is pre-filled with the shortfall
 * (payable minus balance) and checked on button press or keyboard action before an add-money
 * request goes to the presenter. Presenter results come back through the callback methods. On
 * success the screen hands off to the payment redirection and finishes, and a balance refresh
 * redraws the whole screen. The presenter is attached from creation or start until stop, so
 * callbacks only arrive while the screen is visible.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityWalletAddMonetBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_EditText;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.HashMap;

public class WalletAddMonetActivity extends AppBaseActivity implements WalletAddMoneyCallBack {

    /**
     * Data-binding handle for the layout; set once in onCreate and used by every UI method below.
     */
    private ActivityWalletAddMonetBinding mBinding;
    private WalletAddMoneyPresenter mPresenter;
    /**
     * Text of the amount field as last seen by the text watcher, normally with the currency
     * prefix. The validators strip the prefix and write the bare number back here.
     */
    private String amountEntered;
    /**
     * Strings for the current payment mode, looked up from the add-money screen data; it stays
     * null when that mode has no entry, and then no UI is set up.
     */
    private StaticStringModel.ScreenData addMoneyModel;
    private PaymentMethodItem paymentMethodDetail;
    private TransactionScreenBundle transactionScreenBundle;
    private StaticStringModel.AddMoneyScreen addMoneyScreen;
    private InitPaymentResponse initPaymentResponse;
    /**
     * When true, back press asks the presenter for a payment retry instead of closing the screen.
     */
    private boolean handleBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before attachPresenter, and the intent is read before
        // setDataInUI, because both later steps depend on the earlier ones.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_add_monet);
        mPresenter = new WalletAddMoneyPresenter();
        addMoneyScreen = StaticStringPrefHelper.getInstance().getAddMoneyScreen();
        attachPresenter();
        getDataFromIntent();
        setDataInUI(addMoneyScreen);
    }

    /**
     * Each extra is read only if its key is present, so absent keys leave the fields null.
     * handleBack defaults to false.
     */
    public void getDataFromIntent() {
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
        handleBack = getIntent().getBooleanExtra("handleBack", false);
    }

    /**
     * Builds the whole screen and installs all listeners. It returns early, leaving the layout
     * unfilled, when there are no cached strings or no entry for this payment mode. It is also
     * called again after a balance refresh to redraw with the new balance.
     */
    private void setDataInUI(StaticStringModel.AddMoneyScreen addMoneyScreen) {
        if (addMoneyScreen != null) {
            addMoneyModel = addMoneyScreen.screenData.get(paymentMethodDetail.getPaymentMode());
        } else {
            return;
        }

        if (addMoneyModel != null) {
            initHeader(addMoneyModel.headerText);
            // A remote icon URL takes precedence; otherwise a drawable name is turned into an
            // android.resource URI for the same Glide loader. With neither, the icon is hidden.
            String walletIconString = null;
            if (AppUtil.isNotNullOrEmpty(addMoneyModel.walletIconURL)) {
                walletIconString = addMoneyModel.walletIconURL;
            } else if (AppUtil.isNotNullOrEmpty(addMoneyModel.walletIconName)) {
                walletIconString = "android.resource://" + getPackageName() + "/drawable/" + addMoneyModel.walletIconName;
            }
            if (walletIconString != null) {
                mBinding.ivWallet.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(this, walletIconString, mBinding.ivWallet, 0);
            } else {
                mBinding.ivWallet.setVisibility(View.GONE);
            }
            mBinding.ctaPrimary.setText(addMoneyModel.ctaText);
            mBinding.tvHelperText.setText(addMoneyModel.helpText);
            mBinding.tvPayable.setText(addMoneyModel.totalPayableText);
            mBinding.tvPayableAmount.setText(paymentMethodDetail.getRemainingPayable());
            mBinding.tvWalletBalance.setText(addMoneyModel.walletBalanceText);
            // The balance is shown with a leading minus because it is deducted from the payable
            // amount.
            mBinding.tvWalletBalanceAmount.setText("- " + getResources().getString(R.string.rs) + " " + AppUtil.getNumberFormatWithDecimal(paymentMethodDetail.getBalance(), 2, true));
            mBinding.tvAdded.setText(addMoneyModel.amountPayableText);
            mBinding.tvAddMoney.setText(addMoneyModel.editTextHeader);
            // Shortfall to add, for example payable 500 and balance 120 give 380, shown as
            // "380.00" with two decimals. It stays 0 if either value is null.
            double amountToAdd = 0;
            if (paymentMethodDetail.getPayable() != null && paymentMethodDetail.getBalance() != null)
                amountToAdd = (paymentMethodDetail.getPayable() - paymentMethodDetail.getBalance());

            String amountToAddedWithCurrency = getResources().getString(R.string.rs) + " " + AppUtil.getNumberFormatWithDecimal(amountToAdd, 2, true);
            mBinding.tvAmountAdded.setText(amountToAddedWithCurrency);
            // The filter is set before the prefilled text so that every later edit is checked by
            // it.
            mBinding.etAmount.setFilters(new InputFilter[]{filter});
            // The prefilled value uses the same currency prefix that the text watcher adds, so the
            // stripping in the validators works on it too.
            amountEntered = getResources().getString(R.string.rs) + " " + AppUtil.getNumberFormatWithDecimal(amountToAdd, 2, false);
            mBinding.etAmount.setText(amountEntered);
            // Moves the cursor to the end so that typing continues after the prefilled amount.
            if (amountEntered != null && mBinding.etAmount.getText() != null && mBinding.etAmount.getText().toString().length() > 0) {
                mBinding.etAmount.setSelection(mBinding.etAmount.getText().toString().length());
            }
            // Button path: it parses the amount, rejects anything below the shortfall, and then
            // builds the request from the user's email, the transaction id and checksum, and the
            // numeric payment mode.
            mBinding.ctaPrimary.setOnClickListener(view -> {
                if (amountEntered != null && !amountEntered.equalsIgnoreCase("")) {
                    AppTracker.getTracker(WalletAddMonetActivity.this).trackEvent("wallet linking", "add money", paymentMethodDetail.getAddMoneyPageLabel(), null, null, false);
                    // Strips the currency prefix so that only the number is parsed; for example
                    // "<symbol> 380.00" becomes "380.00".
                    amountEntered = amountEntered.replace(getString(R.string.rs) + " ", "");
                    Double amount;
                    try {
                        amount = Double.parseDouble(amountEntered);
                    } catch (NumberFormatException e) {
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvError.setText(MessageFormat.format(addMoneyScreen.errorMessage, amountToAddedWithCurrency));
                        setInputBackGround(mBinding.etAmount, R.drawable.credit_card_input_error);
                        return;
                    }
                    // The shortfall is recomputed here with BigDecimal from the same payable and
                    // balance values; an amount equal to it passes, and only a strictly smaller
                    // one is rejected.
                    BigDecimal payable = BigDecimal.valueOf(paymentMethodDetail.getPayable());
                    BigDecimal balance = BigDecimal.valueOf(paymentMethodDetail.getBalance());
                    BigDecimal payableToBeAdded = payable.subtract(balance);
                    if (amount < payableToBeAdded.doubleValue()) {
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvError.setText(MessageFormat.format(addMoneyScreen.errorMessage, amountToAddedWithCurrency));
                        setInputBackGround(mBinding.etAmount, R.drawable.credit_card_input_error);
                        return;
                    }
                    AddMoneyRequest addMoneyRequest = new AddMoneyRequest();
                    addMoneyRequest.email = PreferenceKeeper.getUserDetails().primaryEmailAddress;
                    addMoneyRequest.amount = amount;
                    addMoneyRequest.transactionId = transactionScreenBundle.transactionId;
                    addMoneyRequest.paymentMode = Integer.parseInt(paymentMethodDetail.getPaymentMode());
                    addMoneyRequest.checksum = transactionScreenBundle.checkSum;
                    mPresenter.addMoneyAPI(addMoneyRequest);

                } else {
                    mBinding.tvError.setVisibility(View.VISIBLE);
                    mBinding.tvError.setText(MessageFormat.format(addMoneyScreen.errorMessage, amountToAddedWithCurrency));
                    setInputBackGround(mBinding.etAmount, R.drawable.credit_card_input_error);
                }
            });

            // Keyboard-action path with the same checks and request as the button, except that the
            // shortfall is computed in double arithmetic. It always returns false, so the default
            // editor action handling still runs.
            mBinding.etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                    if (amountEntered != null && !amountEntered.equalsIgnoreCase("")) {
                        amountEntered = amountEntered.replace(getString(R.string.rs) + " ", "");
                        Double amount;
                        try {
                            amount = Double.parseDouble(amountEntered);
                        } catch (NumberFormatException e) {
                            mBinding.tvError.setVisibility(View.VISIBLE);
                            mBinding.tvError.setText(MessageFormat.format(addMoneyScreen.errorMessage, amountToAddedWithCurrency));
                            setInputBackGround(mBinding.etAmount, R.drawable.credit_card_input_error);
                            return false;
                        }
                        double amountToPayForTranaction = 0;
                        if (paymentMethodDetail.getPayable() != null && paymentMethodDetail.getBalance() != null)
                            amountToPayForTranaction = (paymentMethodDetail.getPayable().doubleValue() - paymentMethodDetail.getBalance().doubleValue());

                        if (amount < amountToPayForTranaction) {
                            mBinding.tvError.setVisibility(View.VISIBLE);
                            mBinding.tvError.setText(MessageFormat.format(addMoneyScreen.errorMessage, amountToAddedWithCurrency));
                            setInputBackGround(mBinding.etAmount, R.drawable.credit_card_input_error);
                            return false;
                        }

                        AddMoneyRequest addMoneyRequest = new AddMoneyRequest();
                        addMoneyRequest.email = PreferenceKeeper.getUserDetails().primaryEmailAddress;
                        addMoneyRequest.amount = amount;
                        addMoneyRequest.transactionId = transactionScreenBundle.transactionId;
                        addMoneyRequest.paymentMode = Integer.parseInt(paymentMethodDetail.getPaymentMode());
                        addMoneyRequest.checksum = transactionScreenBundle.checkSum;
                        mPresenter.addMoneyAPI(addMoneyRequest);
                    } else {
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvError.setText(MessageFormat.format(addMoneyScreen.errorMessage, amountToAddedWithCurrency));
                        setInputBackGround(mBinding.etAmount, R.drawable.credit_card_input_error);
                    }
                    return false;
                }
            });


            // Keeps the currency prefix in front of whatever the user types and clears any error
            // state as soon as there is text.
            mBinding.etAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (editable.length() > 0) {
                            setInputBackGround(mBinding.etAmount, R.drawable.credit_card_input_selected);
                            mBinding.tvError.setVisibility(View.GONE);
                            amountEntered = editable.toString();
                            String currencyString = getString(R.string.rs) + " ";
                            // The watcher detaches itself before calling setText and reattaches
                            // afterwards; otherwise its own change would call afterTextChanged
                            // again.
                            mBinding.etAmount.removeTextChangedListener(this);
                            // Typing into an empty field gives text without the prefix, so the
                            // prefix is added and the cursor is moved to the end. For example "5"
                            // becomes "<symbol> 5".
                            if (!amountEntered.contains(getString(R.string.rs))) {
                                mBinding.etAmount.setText(currencyString + editable.toString());
                                int position = mBinding.etAmount.getText().length();
                                mBinding.etAmount.setSelection(position);
                            } else if (amountEntered.equalsIgnoreCase(currencyString)) {
                                mBinding.etAmount.setText("");
                                amountEntered = "";
                            }
                            mBinding.etAmount.addTextChangedListener(this);
                        } else {
                            amountEntered = "";
                        }
                    } catch (Exception e) {

                    }
                }
            });

        }

    }

    /**
     * Swaps the input background to show the normal, selected or error state.
     */
    private void setInputBackGround(NB_EditText editText, int backgroundDrawables) {
        editText.setBackgroundDrawable(ContextCompat.getDrawable(WalletAddMonetActivity.this, backgroundDrawables));
    }

    /**
     * Checks the text as it would be after each edit: an optional currency symbol, an optional
     * space, digits, and an optional dot with at most two decimals. For example "12.34" is
     * accepted and "12.345" is rejected.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            String regex = "(([\u20b9])?([ ])?([1-9])?([0-9]{0,})?)?(\\.[0-9]{0,2})?";
            // Returning null accepts the edit and returning an empty string drops the inserted
            // text. For a deletion whose result would not match, the removed characters are
            // returned, which puts them back and blocks the deletion.
            if (!sb.toString().matches(regex)) {
                if (source.length() == 0) {
                    return dest.subSequence(dstart, dend);
                }
                return "";
            }
            return null;
        }
    };

    /**
     * Sets up a header with a back arrow that sends clicks through onBackPressed, so the arrow
     * also follows the handleBack rule.
     */
    private void initHeader(String headerString) {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.showCenterHeading(headerString);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches again here because onStop detaches; on the first start the check in
        // attachPresenter skips a second attach.
        attachPresenter();
        HashMap<Integer, String> trackingInfo = new HashMap<>();
        // Merchant id is added to the screen-view tracking only when it is present.
        if (transactionScreenBundle != null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.merchantId)) {
            trackingInfo.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
        }

        String paymentMethod = null;
        if (paymentMethodDetail.getTitleObj() != null) {
            paymentMethod = paymentMethodDetail.getTitleObj().getText();
        }
        AppTracker.getTracker(this).trackScreen("add money", paymentMethod, trackingInfo, this);
    }

    /**
     * Guarded by isViewAttached so the repeated calls from onCreate and onStart attach only once.
     */
    private void attachPresenter() {
        if (!mPresenter.isViewAttached()) {
            mPresenter.attachView(this);
        }
    }

    private void detachPresenter() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        detachPresenter();
    }


    @Override
    public void showProgressBar() {
        mBinding.progressBarAddmoney.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mBinding.progressBarAddmoney.setVisibility(View.GONE);

    }

    /**
     * Copies the gateway URL and payload from the response into the payment method, and the linked
     * message into the bundle, so the redirection manager can continue the payment with them. It
     * then closes this screen.
     */
    @Override
    public void onAddMoneySuccess(WalletVerifyOTPResponse walletVerifyOTPResponse) {
        paymentMethodDetail.setGatewayPostUrl(walletVerifyOTPResponse.gatewayPostUrl);
        paymentMethodDetail.setPayload(walletVerifyOTPResponse.payload);
        transactionScreenBundle.linkedMessage = walletVerifyOTPResponse.linkedMessage;
        AppTracker.getTracker(this).setNavigation("add money and pay");
        PaymentRedirectionManager.redirectPaymentControl(paymentMethodDetail, null, transactionScreenBundle, this);
        finish();
    }

    /**
     * Add-money failures only show a toast; the entered amount is kept for another try.
     */
    @Override
    public void onAddMoneyError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), null, null);
    }

    /**
     * Stores the refreshed balance and redraws, which also recalculates the prefilled shortfall.
     */
    @Override
    public void setWalletBalanceResponse(WalletBalanceResponse walletBalanceResponse) {
        paymentMethodDetail.setBalance(walletBalanceResponse.balance);
        paymentMethodDetail.setPriceText(walletBalanceResponse.walletBalance);
        setDataInUI(addMoneyScreen);
    }

    @Override
    public void setWalletBalanceError(ErrorObject errorObject) {

    }

    /**
     * Redirects only when the retry response names a target screen; before that it updates the
     * bundle so the next screen sees the new order and transaction ids.
     */
    @Override
    public void setPaymentRetryResponse(InitPaymentResponse paymentRetryResponse) {
        if (paymentRetryResponse != null && AppUtil.isNotNullOrEmpty(paymentRetryResponse.redirectionScreen)) {
            updateTransactionBundle(paymentRetryResponse.paymentResponse);
            PaymentRedirectionManager.redirectScreenBasedOnRetry(paymentRetryResponse, this, transactionScreenBundle);
        }
    }

    /**
     * Copies the order id. The cashback message is taken only when the cashback amount is positive
     * and the message is non-empty, and the transaction id only when initiation data is present.
     */
    private void updateTransactionBundle(PaymentResponse paymentResponse) {
        if (paymentResponse != null && transactionScreenBundle != null) {
            transactionScreenBundle.orderId = paymentResponse.orderId;
            if (paymentResponse.cashback != null && paymentResponse.cashback.amount > 0 && AppUtil.isNotNullOrEmpty(paymentResponse.cashback.postPurchaseMsg))
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;

            if (paymentResponse.paymentInitiationData != null) {
                transactionScreenBundle.transactionId = paymentResponse.paymentInitiationData.transactionId;
            }
        }
    }

    @Override
    public void setPaymentRetryError(ErrorObject error) {
        showToast(error.getErrorMessage(), null, null);
    }


    @Override
    public void setSpecificError(ErrorObject error, InAppData inAppData) {

        // Error code "419" gets the server-provided prompt dialog; every other error goes to the
        // base activity handling.
        if (error != null && error.getErrorCode().equalsIgnoreCase("419")) {
            handleErrorPrompt(error);
        } else {
            super.setSpecificError(error, inAppData);
        }
    }

    /**
     * Builds the two button handlers for the prompt and shows the dialog only when the error
     * carries a prompt, tracking the event first.
     */
    private void handleErrorPrompt(ErrorObject error) {

        View.OnClickListener onClickOfView = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The primary button follows its deep link and closes this screen; without a link
                // it refetches the wallet balance, whose result redraws the screen.
                if (error.prompt.primaryCTA != null && error.prompt.primaryCTA.getDeepLink() != null) {
                    AppUtil.openDeepLink(WalletAddMonetActivity.this, error.prompt.primaryCTA.getDeepLink(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                } else {
                    WalletBalanceRequest walletBalanceRequest = new WalletBalanceRequest();
                    walletBalanceRequest.walletType = paymentMethodDetail.getPaymentMode();
                    mPresenter.fetchWalletBalance(walletBalanceRequest);
                }
            }
        };

        View.OnClickListener onClickOfAction = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The secondary button does something only when it has a deep link.
                if (error.prompt.secondaryCTA != null && error.prompt.secondaryCTA.getDeepLink() != null) {
                    AppUtil.openDeepLink(WalletAddMonetActivity.this, error.prompt.secondaryCTA.getDeepLink(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                }
            }
        };

        if (error.prompt != null) {
            AppTracker.getTracker(this).trackEvent(error.prompt.gaEventCategory, error.prompt.gaEventAction, error.prompt.gaPageLabel, null, error.prompt.gaCdMap, false);
            MessageHandler.getThemeAlertDialog(this, error.prompt.isDismissible, 0, null, error.prompt.title, error.prompt.subTitle, error.prompt.primaryCTA, onClickOfView, error.prompt.secondaryCTA, onClickOfAction);
        }
    }

    @Override
    public void onBackPressed() {
        if (handleBack) {
            // The retry result returns through setPaymentRetryResponse, which redirects; this
            // screen is not closed here.
            mPresenter.callPaymentRetryApi("AFTER_PAYMENT_METHOD", initPaymentResponse.panelMessage, false, null, false, transactionScreenBundle, paymentMethodDetail);
        } else {
            super.onBackPressed();
            // Plays the custom transition on a normal back press.
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }

    }

}
