/*
 * Shows a wallet-linking prompt before payment and lets the user either link the wallet through an
 * OTP or pay without linking. onCreate reads the payment method, transaction bundle and init
 * payment response from intent extras, fills the header, texts and footer images, and attaches a
 * WalletLinkPresenter. The primary button asks the presenter for an OTP, and onGenerateOTPSuccess
 * opens WalletVerifyOTPActivity with the same three extras; the secondary button hands control to
 * PaymentRedirectionManager. The presenter is detached in onStop and reattached in onStart, so OTP
 * outcomes are handled only while the screen is started.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityWalletLinkBinding;
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.feature.transaction.payment.WalletLinkingInfo;
import com.mellatra.nearbuymobile.feature.transaction.payment.WalletPrompt;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.CommonUtils;

import java.util.HashMap;

public class WalletLinkActivity extends RuntimePermissionsActivity implements WalletLinkCallBack {

    private ActivityWalletLinkBinding mBinding;
    private WalletLinkPresenter walletLinkPresenter;
    /**
     * Read from the paymentDetailBundle extra and may be null; click handlers are installed only
     * when it and its info are non-null, which the primary handler relies on.
     */
    private PaymentMethodItem paymentMethodDetail;
    private TransactionScreenBundle transactionScreenBundle;
    private InitPaymentResponse initPaymentResponse;
    /**
     * Set in onCreate from the linking info, otherwise null; sent as the page label with each
     * tracking call.
     */
    private String gaPageLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_link);
        // The static payment strings must be non-null, since initFooter reads their footer images
        // directly.
        StaticStringModel.PaymentScreen paymentScreen = StaticStringPrefHelper.getInstance().getPaymentScreen();
        mBinding.setPaymentScreen(paymentScreen);

        initFooter(paymentScreen);
        // Must run before the page label and setDateInUI, both of which read the fields it fills.
        getDataFromIntent();

        if (paymentMethodDetail != null && paymentMethodDetail.getInfo() != null) {
            this.gaPageLabel = paymentMethodDetail.getInfo().gaPageLabel;
        }
        setDateInUI();

        walletLinkPresenter = new WalletLinkPresenter();
        // The presenter is new here, so this attaches it; onStart then finds it attached and skips
        // the second attach.
        if (!walletLinkPresenter.isViewAttached()) {
            walletLinkPresenter.attachView(this);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        trackScreen();
        // onStop detaches the presenter, so returning to the screen needs this to resume receiving
        // OTP results.
        if (!walletLinkPresenter.isViewAttached()) {
            walletLinkPresenter.attachView(this);
        }
    }

    private void trackScreen() {
        HashMap<Integer, String> dimension = new HashMap<>();
        // A missing bundle or info puts null values in the dimension map, which HashMap allows.
        dimension.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle != null ? transactionScreenBundle.merchantId : null);
        dimension.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, paymentMethodDetail != null && paymentMethodDetail.getInfo() != null ? paymentMethodDetail.getInfo().gaPageLabel : null);
        AppTracker.getTracker(this).trackScreen("wallet linking", gaPageLabel, dimension, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (walletLinkPresenter != null) {
            // Detaching unsubscribes from the bus, so an OTP result posted while stopped is not
            // handled.
            walletLinkPresenter.detachView();
        }
    }

    /**
     * Without a payment method or its linking info, nothing is filled and no button gets a click
     * listener.
     */
    private void setDateInUI() {
        if (paymentMethodDetail != null && paymentMethodDetail.getInfo() != null) {
            WalletLinkingInfo walletLinkingInfo = paymentMethodDetail.getInfo();
            initHeader(walletLinkingInfo.headerText);
            if (walletLinkingInfo.prompt != null) {
                mBinding.tvTitle.setText(walletLinkingInfo.prompt.title);
                mBinding.tvSubTitle.setText(walletLinkingInfo.prompt.subTitle);
                if (walletLinkingInfo.prompt.primaryCTA != null) {
                    mBinding.ctaPrimaryText.setText(walletLinkingInfo.prompt.primaryCTA.title);
                }
                if (walletLinkingInfo.prompt.secondaryCTA != null) {
                    // Underlines the whole secondary title, for example spanning 0 to 3 for a
                    // three-character title.
                    SpannableString content = new SpannableString(walletLinkingInfo.prompt.secondaryCTA.title);
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    mBinding.ctaSecondary.setText(content);
                }
                // Listeners are only installed here, so a missing prompt leaves both buttons
                // without click handling.
                handleCTAClick(walletLinkingInfo.prompt);
            }
        }
    }

    private void initFooter(StaticStringModel.PaymentScreen paymentScreen) {
        // A null or empty image list hides both the divider and the image row.
        if (paymentScreen.footerImages != null && paymentScreen.footerImages.size() > 0) {
            mBinding.llFooter.llImages.setVisibility(View.VISIBLE);
            // Each case falls through so that all images up to the count are shown
            switch (paymentScreen.footerImages.size()) {
                case 4:
                    mBinding.llFooter.iv4.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(3), mBinding.llFooter.iv4, 0);
                case 3:
                    mBinding.llFooter.iv3.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(2), mBinding.llFooter.iv3, 0);
                case 2:
                    mBinding.llFooter.iv2.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(1), mBinding.llFooter.iv2, 0);
                case 1:
                    mBinding.llFooter.iv1.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(0), mBinding.llFooter.iv1, 0);
            }
        } else {
            mBinding.llFooter.dividerLine.setVisibility(View.GONE);
            mBinding.llFooter.llImages.setVisibility(View.GONE);
        }
    }

    private void handleCTAClick(final WalletPrompt prompt) {
        mBinding.ctaPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps only show a toast; nothing is tracked and no request is sent.
                if (!AppUtil.getInstance().isNetworkAvailable(WalletLinkActivity.this)) {
                    showToast("No internet connection",null,null);
                    return;
                }

                if (prompt != null && prompt.primaryCTA != null) {
                    AppTracker.getTracker(WalletLinkActivity.this).trackGA("wallet linking", gaPageLabel,
                            CommonUtils.INSTANCE
                                    .createAnalyticsBundle(
                                            prompt.primaryCTA.gaCategory,
                                            prompt.primaryCTA.gaLabel,
                                            prompt.primaryCTA.gaAction,
                                            false,
                                            gaPageLabel,null,null,null)
                    );
                }

                GenerateOTPRequest generateOTPRequest = new GenerateOTPRequest();
                // The OTP request reuses the payload held in the linking info.
                generateOTPRequest.payload = paymentMethodDetail.getInfo().payload;

                // Stays null when the payment method has no title object, and is sent as the event
                // label.
                String labelTitle = null;
                if(paymentMethodDetail.getTitleObj() != null) {
                    labelTitle = paymentMethodDetail.getTitleObj().getText();
                }

                AppTracker.getTracker(WalletLinkActivity.this)
                        .trackGA(
                                "wallet linking",
                                paymentMethodDetail != null && paymentMethodDetail.getInfo() != null ? paymentMethodDetail.getInfo().gaPageLabel: null,
                                CommonUtils.INSTANCE.createAnalyticsBundle(
                                        "wallet deeplink",
                                        labelTitle,
                                        "link",
                                        false,
                                        gaPageLabel,
                                        null,null,null
                                )
                        );
                // The presenter shows progress and sends the request; the result arrives later in
                // onGenerateOTPSuccess or onGenerateOTPError.
                walletLinkPresenter.generateOTPAPI(generateOTPRequest);
            }
        });

        mBinding.ctaSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.getInstance().isNetworkAvailable(WalletLinkActivity.this)) {
                    showToast("No internet connection",null,null);
                    return;
                }

                if (prompt != null && prompt.secondaryCTA != null) {
                    AppTracker.getTracker(WalletLinkActivity.this).trackGA("wallet linking", gaPageLabel,
                            CommonUtils.INSTANCE.createAnalyticsBundle(
                                    prompt.secondaryCTA.gaCategory,
                                    prompt.secondaryCTA.gaLabel,
                                    prompt.secondaryCTA.gaAction,
                                    false,
                                    gaPageLabel, null,
                                    null,null));
                }
                // Marks the path as paying without linking, then redirects with no init payment
                // response.
                AppTracker.getTracker(WalletLinkActivity.this).setNavigation("pay without linking");
                PaymentRedirectionManager.redirectPaymentControl(paymentMethodDetail,
                        null,
                        transactionScreenBundle, WalletLinkActivity.this);
            }
        });
    }

    /**
     * Reports checkout step 3, using the product-level overload when the GA payload has products.
     * paymentMethodDetail and transactionScreenBundle must both be non-null, as they are read
     * before any null check.
     */
    private void trackCheckout() {
        String labelTitle = null;
        if(paymentMethodDetail.getTitleObj() != null) {
            labelTitle = paymentMethodDetail.getTitleObj().getText();
        }
        if (transactionScreenBundle.gaPayload != null && transactionScreenBundle.gaPayload.gaProducts != null) {
            AppTracker.getTracker(WalletLinkActivity.this).checkOutProduct("wallet linking",
                    labelTitle,
                    transactionScreenBundle != null ? transactionScreenBundle.dealPrice : null,
                    transactionScreenBundle != null ? transactionScreenBundle.couponCode : null,
                    transactionScreenBundle.gaPayload,
                    transactionScreenBundle.payablePrice,
                    3,
                    "checkout_option",
                    transactionScreenBundle != null ? transactionScreenBundle.orderId : null);
        }
        else {
            AppTracker.getTracker(WalletLinkActivity.this).checkOutProduct("wallet linking", labelTitle,
                    transactionScreenBundle != null ? transactionScreenBundle.dealPrice : null,
                    transactionScreenBundle != null ? transactionScreenBundle.couponCode : null,
                    3,
                    "checkout_option",
                    transactionScreenBundle != null ? transactionScreenBundle.orderId : null,
                    false);
        }

        // The checkout event with merchant and screen dimensions is sent only when a bundle
        // exists.
        if(transactionScreenBundle != null){
            HashMap<Integer, String> map = new HashMap<>();
            map.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
            map.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL,  paymentMethodDetail != null && paymentMethodDetail.getInfo() != null ? paymentMethodDetail.getInfo().gaPageLabel : null);
            AppTracker.getTracker(WalletLinkActivity.this).trackEvent("ecommerce", "checkout ", "3", null, map, false);
        }
    }

    private void initHeader(String headerText) {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.showCenterHeading(headerText);
        // The back arrow goes through onBackPressed so it uses the same exit animation as the
        // system back key.
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Each extra is optional and a missing key leaves its field null; the keys match those written
     * in onGenerateOTPSuccess.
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
    }

    @Override
    public void onGenerateOTPSuccess(GenerateWalletOTPResponse generateWalletOTPResponse) {
        // A null response is ignored, leaving the user on this screen.
        if (generateWalletOTPResponse != null) {
            AppTracker.getTracker(this).setNavigation("pay and link");
            Intent intent = new Intent(this, WalletVerifyOTPActivity.class);
            intent.putExtra("wallet_otp_response", generateWalletOTPResponse);
            // Forwards the three extras under the same keys this screen read them from, so the OTP
            // screen receives the same payment context.
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentDetailBundle", paymentMethodDetail);
            bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
            bundle.putSerializable("intPaymentBundle", initPaymentResponse);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    @Override
    public void onGenerateOTPError(ErrorObject errorObject) {
        // The presenter calls this only with a non-null error, so the message can be read
        // directly.
        showToast(errorObject.getErrorMessage(),null,null);
        if (paymentMethodDetail != null && paymentMethodDetail.getInfo() != null) {
            AppTracker.getTracker(this)
                    .trackGA("wallet linking", gaPageLabel, CommonUtils.INSTANCE.createAnalyticsBundle(
                            "error",
                            paymentMethodDetail.getInfo().gaPageLabel,
                            errorObject.getErrorMessage(), false, gaPageLabel,null,null,null));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition with the left-to-right animation pair.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    @Override
    public void showProgressBar() {
        mBinding.progressBarWallet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the bar's layout space, so surrounding views do not
        // shift.
        mBinding.progressBarWallet.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, boolean isFirstTime) {

    }

    @Override
    public void onPermissionNotGranted(int requestCode, boolean isNeverAsk) {

    }
}
