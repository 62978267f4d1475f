/*
 * Shows the payment-method screen for a transaction already in progress. It reads an
 * InitPaymentResponse and a TransactionScreenBundle from the launching intent and lays out linked
 * wallets, saved cards, saved UPI handles and the general payment options. Each choice becomes a
 * PaymentModeRequest that PaymentPresenter sends. The presenter's replies (payment mode, retry,
 * withdraw, wallet balance, cancel) come back through the PaymentCallBack methods here, which
 * either open a follow-up activity or rebuild the screen. The fields paymentResponse,
 * paymentMethodDetail and paymentModeRequest are overwritten on each choice and read by later
 * callbacks, so createPaymentModeRequest has to run before callPaymentModeApi.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityPaymentOldBinding;
import com.mellatra.nearbuymobile.databinding.LayoutPaymentOptionSectionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutSavedCardSectionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletAddMonetActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletLinkActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WithdrawWalletRequest;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.modules.payment.PaymentBanner;
import com.mellatra.nearbuymobile.modules.payment.SavedUPIAdapter;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.CommonUtils;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.view.ContainerViewHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view through PaymentCallBack, receives taps on saved-card rows, and
 * acts as a one-shot global layout listener that decides where the footer goes.
 */
public class PaymentActivityOld extends AppBaseActivity implements PaymentCallBack, SavedCardClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the token, card type and CVV of the saved card being paid with. It is set only in
     * onSavedCardPayClickListener and passed to the redirect once the payment-mode call succeeds.
     */
    private PaymentInputFields paymentInputFields;
    private boolean isOptionSelected = false; //so that user doesnt click on options multiple times
    /**
     * Separate guard for the linked-wallet list. Both guards are cleared in onStart,
     * setPaymentModeResponse and setPaymentModeError. A tap that opens another activity therefore
     * keeps further taps blocked until this screen starts again.
     */
    private boolean isWalletOptionSelected = false;
    private SavedCardsAdapter savedCardsAdapter;
    /**
     * Both fields use the same adapter class. The third constructor argument is false for the
     * general options list and true for the linked-wallet list.
     */
    private PaymentOptionsAdapter paymentModeAdapter;
    private PaymentOptionsAdapter walletsOptionAdapter;

    private List<Card> savedCardsInfoList;
    /**
     * The request built most recently. It is reused by callPaymentRetryApi, which reads its
     * paymentMode, and updatePaymentModeRequest points it at the new checksum after a retry
     * rebuilds the screen.
     */
    private PaymentModeRequest paymentModeRequest;
    /**
     * The method chosen most recently. setPaymentModeResponse branches on it, and after a retry it
     * is replaced by the matching item from the new response.
     */
    private PaymentMethodItem paymentMethodDetail;

    private ActivityPaymentOldBinding binding;

    /**
     * paymentMethodDetails feeds the general options list. linkedWallets feeds the wallet list and
     * is also where balance replies are looked up, through indexOf with a probe item that carries
     * only a payment mode.
     */
    private ArrayList<PaymentMethodItem> paymentMethodDetails, linkedWallets;

    private SavedCards savedCards;

    private SavedUPIObj savedUPIs;

    private TransactionScreenBundle transactionScreenBundle;

    private PaymentPresenter paymentPresenter;

    private ItemModel.GAPayload gaPayload;
    private StaticStringModel.PaymentScreen paymentScreen;

    /**
     * Source of all the screen's data. It comes from the intent extra "intPaymentBundle" and is
     * replaced when a retry returns PaymentGatewayScreen.
     */
    private InitPaymentResponse initPaymentResponse;

    /**
     * True only between onCreate and the first onStart, so the first onStart does not repeat the
     * balance fetch that onCreate already sent.
     */
    private boolean isOnCreateCalled;

    private HeaderManager headerManager;

    /**
     * Copied out of initPaymentResponse in initUI. Almost every handler null-checks it and its
     * paymentInitiationData before use.
     */
    private PaymentResponse paymentResponse; // Payment Response data

    private PaymentBanner paymentBanners;

    private LayoutSavedCardSectionBinding layoutSavedCardSectionBinding;

    /**
     * These section bindings are inflated once, in initPaymentSection. Later initUI(false) passes
     * only refresh their contents and visibility and do not add the cards again.
     */
    private LayoutPaymentOptionSectionBinding layoutPaymentOptionSectionBinding, layoutLinkedWalletsBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
        }
        // Inflates the header and the payment layout into the base activity's container. The root
        // view is bound immediately after, so the binding exists before initData writes to it.
        addContentToHeaderLayout(R.layout.header, R.layout.activity_payment_old);
        binding = DataBindingUtil.bind(findViewById(R.id.activity_payment));
        paymentScreen = StaticStringPrefHelper.getInstance().getPaymentScreen();
        binding.setPaymentScreen(paymentScreen);
        // The presenter is created and attached before its first use, which is callFetchBalanceAPI
        // at the end of onCreate.
        paymentPresenter = new PaymentPresenter();
        paymentPresenter.attachView(this);
        initData();
        // Passing true makes initUI inflate the three section cards and add them. Rebuilds after a
        // new intent or a retry pass false, so the cards are not added a second time.
        initUI(true);
        isOnCreateCalled = true;
        // With false, a balance is requested only for wallets that have no price text yet.
        callFetchBalanceAPI(false);
    }

    /**
     * Sends one balance request per linked wallet, using its payment mode as walletType. With
     * isRefresh false, wallets that already show price text are skipped; with true, every wallet
     * is fetched again. Replies arrive in setWalletBalanceResponse or setWalletBalanceError. A
     * null or empty linkedWallets sends nothing.
     */
    private void callFetchBalanceAPI(boolean isRefresh) {
        if (linkedWallets != null) {
            if (linkedWallets.size() > 0) {
                for (PaymentMethodItem method : linkedWallets) {
                    if (method.getPriceText() == null || isRefresh) {
                        WalletBalanceRequest walletBalanceRequest = new WalletBalanceRequest();
                        walletBalanceRequest.walletType = method.getPaymentMode();
                        paymentPresenter.fetchWalletBalance(walletBalanceRequest);
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is detached whenever another payment activity is opened, so returning to
        // this screen reattaches it before any reply can be handled.
        if (!paymentPresenter.isViewAttached()) {
            paymentPresenter.attachView(this);
        }
        // Registered here and unregistered in onStop, so connectivity changes are watched only
        // while the screen is visible.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityChangeReceiver, intentFilter);
        // Example: onCreate sets the flag and the first onStart only clears it. A later onStart,
        // after coming back from another activity, refetches every wallet balance.
        if (isOnCreateCalled) {
            isOnCreateCalled = false;
        } else {
            callFetchBalanceAPI(true);
        }
        // Clears both tap guards so the user can choose again after returning from an activity
        // that left them set.
        isOptionSelected = false;
        isWalletOptionSelected = false;
        trackScreen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(connectivityChangeReceiver);
    }

    /**
     * Reads the bundle again and refreshes the content without adding the section cards again.
     * Setting paymentModeAdapter to null makes initPaymentOptionsLayout build a new adapter over
     * the new paymentMethodDetails list instead of notifying the old one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
        callFetchBalanceAPI(false);
        paymentModeAdapter = null;
        initUI(false);
    }

    /**
     * Needs both extras. A missing bundle, a missing transactionScreenBundle or a missing
     * intPaymentBundle each call finish().
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("transactionScreenBundle")) {
                transactionScreenBundle = bundle.getParcelable("transactionScreenBundle");
                if (transactionScreenBundle != null)
                    gaPayload = transactionScreenBundle.gaPayload;
                binding.setTransactionResponse(transactionScreenBundle);
            } else {
                finish();
            }
            if (bundle.containsKey("intPaymentBundle")) {
                initPaymentResponse = (InitPaymentResponse) bundle.getSerializable("intPaymentBundle");
                // Copies the checksum from the payment response into the transaction bundle, so
                // every activity opened later with that bundle carries it.
                if (transactionScreenBundle != null && initPaymentResponse != null
                        && initPaymentResponse.paymentResponse != null && initPaymentResponse.paymentResponse.paymentInitiationData != null) {
                    transactionScreenBundle.checkSum = initPaymentResponse.paymentResponse.paymentInitiationData.checksum;
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Copies the lists out of initPaymentResponse into fields, then builds or rebuilds the header,
     * banner, footer and each section. isTemplateAdded decides whether the section cards are
     * inflated and added. The section init methods that follow only set visibility and adapters on
     * those cards.
     */
    private void initUI(boolean isTemplateAdded) {
        if (initPaymentResponse != null) {
            if (initPaymentResponse.panelMessage != null) {
                binding.llPanelMessage.parentLayout.setVisibility(View.VISIBLE);
            } else {
                binding.llPanelMessage.parentLayout.setVisibility(View.GONE);
            }
            paymentBanners = initPaymentResponse.paymentBanners;
            paymentResponse = initPaymentResponse.paymentResponse;
            if (paymentResponse != null && paymentResponse.paymentInitiationData != null) {
                binding.setInitPaymentResponse(initPaymentResponse);
                binding.setPanelMessage(initPaymentResponse.panelMessage);
                PaymentInitiationData paymentInitiationData = paymentResponse.paymentInitiationData;
                paymentMethodDetails = paymentInitiationData.paymentMethodDetails;
                linkedWallets = paymentInitiationData.linkedWallets;
                // Saved cards are stored only when the card list itself is present, so
                // initSavedCardsLayout sees null instead of a holder with no cards.
                if (paymentInitiationData.savedCards != null && paymentInitiationData.savedCards.cards != null) {
                    savedCards = paymentInitiationData.savedCards;
                    savedCardsInfoList = paymentInitiationData.savedCards.cards;
                }
                if (paymentInitiationData.savedUPIs != null) {
                    savedUPIs = paymentInitiationData.savedUPIs;
                }

            }
        }
        initHeader();
        initBanner();
        initFooter();
        // Has to come before the section init calls below, because they dereference the layout
        // bindings this method inflates.
        if (isTemplateAdded)
            initPaymentSection();
        initSavedUPILayout();
        // Writes the order id, cashback message and transaction id into the transaction bundle
        // that every launched activity receives.
        updateTransactionBundle(paymentResponse);
        initSavedCardsLayout();
        initWalletOptionsLayout();
        initPaymentOptionsLayout();
        if (paymentResponse != null && paymentResponse.paymentInitiationData != null) {
            PaymentActivityHelper.initAppliedPromoSection(binding.appiledPromoSection, paymentResponse.paymentInitiationData.appliedPromoInfo);
            PaymentActivityHelper.initOtherPaymentMethodSection(binding.tryOtherPaymentSection, paymentResponse.paymentInitiationData.otherPaymentMethodDetails
                    , this, () -> {
                        if (paymentResponse != null && paymentResponse.paymentInitiationData != null) {
                            PaymentModeRequest paymentModeRequest = new PaymentModeRequest();
                            paymentModeRequest.checksum = paymentResponse.paymentInitiationData.checksum;
                            paymentModeRequest.transactionId = paymentResponse.paymentInitiationData.transactionId;
                            paymentPresenter.callPaymentCancel(paymentModeRequest);
                        }
                        return null;
                    });
            KotlinUtils.loadImageFromObject(binding.infoBanner, paymentResponse.paymentInitiationData.infoBanner);
        }
        // Footer placement is measured once, after the next layout pass. onGlobalLayout removes
        // the listener itself.
        binding.svParent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        binding.llPanelMessage.ivClose.setOnClickListener(view -> {
            // Slides the panel left by its own width while fading it out over 500 ms. It is set to
            // GONE when the animation ends, so it no longer takes up layout space.
            binding.llPanelMessage.parentLayout.animate()
                    .setDuration(500)
                    .x(-binding.llPanelMessage.parentLayout.getWidth())
                    .alpha(0)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.llPanelMessage.parentLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        });

        // Posted so it runs after the rebuilt content has been laid out, which puts the scroll
        // view back at the top.
        binding.svParent.post(() -> binding.svParent.setScrollY(0));

        // Uses resize mode while the soft keyboard is open and pan mode once it closes.
        binding.rlParent.setKeyboardStateListener(new ContainerViewHandler.onKeyboardStateChange() {
            @Override
            public void onKeyboardShow() {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            @Override
            public void onKeyboardHide() {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        });
    }

    /**
     * Loads the banner at the width and height given by the server, with a placeholder image. The
     * view is hidden when no banner is supplied.
     */
    private void initBanner() {
        if (paymentBanners != null && paymentBanners.getPaymentScreenBanner() != null) {
            binding.ivBanner.setVisibility(View.VISIBLE);
            KotlinUtils.loadImageFromUrl(binding.ivBanner, this, paymentBanners.getPaymentScreenBanner().getImageUrl(), R.drawable.placeholder,
                    paymentBanners.getPaymentScreenBanner().getWidth(), paymentBanners.getPaymentScreenBanner().getHeight(), null, null);
        } else {
            binding.ivBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates three cards: saved cards, general options and linked wallets. The last two use the
     * same layout with different headers. They are added to llPaymentSection in one of two orders.
     * The wallet card is added only when there are linked wallets. The saved-card card is always
     * added, and initSavedCardsLayout hides it when it is empty. Each added card gets a 14dp top
     * margin.
     */
    private void initPaymentSection() {
        layoutSavedCardSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_saved_card_section, null, false);
        layoutSavedCardSectionBinding.setPaymentScreen(paymentScreen);
        layoutPaymentOptionSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_payment_option_section, null, false);
        layoutPaymentOptionSectionBinding.setSectionHeader(paymentScreen.paymentOptionsHeader);

        layoutLinkedWalletsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_payment_option_section, null, false);
        layoutLinkedWalletsBinding.setSectionHeader(paymentScreen.walletOptionsHeader);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Wallets go first when the server sets showLinkedWalletsOnTop or when response data is
        // missing. Otherwise saved cards come first, then wallets, then the general options.
        if (paymentResponse == null || paymentResponse.paymentInitiationData == null || paymentResponse.paymentInitiationData.showLinkedWalletsOnTop) {
            if (linkedWallets != null && linkedWallets.size() > 0) {
                binding.llPaymentSection.addView(layoutLinkedWalletsBinding.cvPaymentOptions);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_14), 0, 0);
                layoutLinkedWalletsBinding.cvPaymentOptions.setLayoutParams(params);
            }

            binding.llPaymentSection.addView(layoutSavedCardSectionBinding.cvSavedCards);
            params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_14), 0, 0);
            layoutSavedCardSectionBinding.cvSavedCards.setLayoutParams(params);

            binding.llPaymentSection.addView(layoutPaymentOptionSectionBinding.cvPaymentOptions);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // In this order the general options card is last, so it also gets a 10dp bottom
            // margin.
            params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_14), 0, (int) getResources().getDimension(R.dimen.dp_10));
            layoutPaymentOptionSectionBinding.cvPaymentOptions.setLayoutParams(params);
        } else {
            binding.llPaymentSection.addView(layoutSavedCardSectionBinding.cvSavedCards);

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_14), 0, (int) getResources().getDimension(R.dimen.dp_10));
            layoutSavedCardSectionBinding.cvSavedCards.setLayoutParams(params);

            if (linkedWallets != null && linkedWallets.size() > 0) {
                binding.llPaymentSection.addView(layoutLinkedWalletsBinding.cvPaymentOptions);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_14), 0, 0);
                layoutLinkedWalletsBinding.cvPaymentOptions.setLayoutParams(params);
            }

            binding.llPaymentSection.addView(layoutPaymentOptionSectionBinding.cvPaymentOptions);

            params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_14), 0, 0);
            layoutPaymentOptionSectionBinding.cvPaymentOptions.setLayoutParams(params);

        }


    }

    /**
     * If the content is taller than the display height minus the pinned footer, the pinned footer
     * is hidden and the copy below the content is shown instead. Example: a 1920px display with a
     * 200px footer and 1800px of content gives 1800 > 1720, so llFooterBelow is shown.
     */
    @Override
    public void onGlobalLayout() {
        if (binding.activityPayment.getHeight() > getWindowManager().getDefaultDisplay().getHeight() - binding.llFooter.llFooterLayout.getHeight()) {
            binding.llFooter.getRoot().setVisibility(View.GONE);
            binding.llFooterBelow.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.llFooter.getRoot().setVisibility(View.VISIBLE);
            binding.llFooterBelow.getRoot().setVisibility(View.GONE);
        }
        // removeOnGlobalLayoutListener exists from API 16; older releases use the deprecated name.
        // Removing the listener makes this a single measurement for each initUI call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.svParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            binding.svParent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    /**
     * Both footer copies get the same images. The cases have no break until case 1. With three
     * images, case 3 sets iv3 and falls through into cases 2 and 1, so iv1 to iv3 load images 0 to
     * 2 and iv4 keeps its layout state.
     */
    private void initFooter() {
        if (paymentScreen.footerImages != null && paymentScreen.footerImages.size() > 0) {
            binding.llFooter.llImages.setVisibility(View.VISIBLE);
            binding.llFooterBelow.llImages.setVisibility(View.VISIBLE);
            switch (paymentScreen.footerImages.size()) {
                case 4:
                    binding.llFooter.iv4.setVisibility(View.VISIBLE);
                    binding.llFooterBelow.iv4.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(3), binding.llFooter.iv4, 0);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(3), binding.llFooterBelow.iv4, 0);
                case 3:
                    binding.llFooter.iv3.setVisibility(View.VISIBLE);
                    binding.llFooterBelow.iv3.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(2), binding.llFooter.iv3, 0);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(2), binding.llFooterBelow.iv3, 0);
                case 2:
                    binding.llFooter.iv2.setVisibility(View.VISIBLE);
                    binding.llFooterBelow.iv2.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(1), binding.llFooter.iv2, 0);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(1), binding.llFooterBelow.iv2, 0);
                case 1:
                    binding.llFooter.iv1.setVisibility(View.VISIBLE);
                    binding.llFooterBelow.iv1.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(0), binding.llFooter.iv1, 0);
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(), paymentScreen.footerImages.get(0), binding.llFooterBelow.iv1, 0);
                    break;
            }
        } else {
            // With no images, the image row and its divider are hidden in both footers.
            binding.llFooter.dividerLine.setVisibility(View.GONE);
            binding.llFooterBelow.dividerLine.setVisibility(View.GONE);
            binding.llFooter.llImages.setVisibility(View.GONE);
            binding.llFooterBelow.llImages.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the general options card, using the server's header when one is given, and wires up
     * taps. Offline taps only show a toast. Otherwise isOptionSelected drops repeat taps, a
     * request is built, and the supported type picks the route. UPI, card and net banking each
     * open their own activity and detach the presenter. Every other type calls the payment-mode
     * API and continues in setPaymentModeResponse.
     */
    private void initPaymentOptionsLayout() {
        if (paymentMethodDetails != null && paymentMethodDetails.size() > 0) {
            if (paymentResponse != null && paymentResponse.paymentInitiationData != null && paymentResponse.paymentInitiationData.paymentMethodHeader != null) {
                layoutPaymentOptionSectionBinding.setSectionHeader(paymentResponse.paymentInitiationData.paymentMethodHeader);
            }

            layoutPaymentOptionSectionBinding.cvPaymentOptions.setVisibility(View.VISIBLE);
            // When the adapter already exists, notifying it is enough. Callers that switch to a
            // new list set the field to null first, so a new adapter is built over that list.
            if (paymentModeAdapter == null) {
                paymentModeAdapter = new PaymentOptionsAdapter(this, paymentMethodDetails, false);
                layoutPaymentOptionSectionBinding.lvPaymentOptions.setAdapter(paymentModeAdapter);
            } else {
                paymentModeAdapter.notifyDataSetChanged();
            }

            layoutPaymentOptionSectionBinding.lvPaymentOptions.setItemsCanFocus(true);

            layoutPaymentOptionSectionBinding.lvPaymentOptions.setOnItemClickListener((adapterView, view, i, l) -> {
                if (!AppUtil.getInstance().isNetworkAvailable(PaymentActivityOld.this)) {
                    showToast("No internet connection", null, null);
                } else {


                    // Checks the position against the current list size before reading, so a stale
                    // position is not used.
                    if (paymentMethodDetails != null && paymentMethodDetails.size() > 0 && i < paymentMethodDetails.size()) {
                        if (isOptionSelected) {
                            return;
                        }
                        isOptionSelected = true;
                        PaymentMethodItem optionDetail = paymentMethodDetails.get(i);
                        // Sets the paymentModeRequest and paymentMethodDetail fields. The card and
                        // net-banking routes below pass that request on to the next activity.
                        createPaymentModeRequest(optionDetail);

                        if (optionDetail.getSupportedType().equals("UPI")) {
                            Intent intent = new Intent(PaymentActivityOld.this, UPIPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("paymentDetailBundle", optionDetail);
                            bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
                            bundle.putParcelable("payment_banner", paymentBanners);
                            // The UPI screen gets the checksum directly instead of a
                            // PaymentModeRequest, along with the subtitle and banners for adding a
                            // UPI handle.
                            bundle.putParcelable("ADD_UPI_SUBTITLE", initPaymentResponse.addUpiSubtitle);
                            bundle.putString("upi_checksum", paymentResponse.paymentInitiationData.checksum);
                            intent.putExtras(bundle);
                            AppTracker.getTracker(PaymentActivityOld.this).setNavigation("upi");
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                            trackProduct("upi", 2);
                            // Detaching keeps presenter replies from reaching this screen while
                            // the UPI activity is in front; onStart reattaches it on return.
                            detachPresenter();
                        } else if (optionDetail.getSupportedType().equals("CREDIT_CARD") || optionDetail.getSupportedType().equals("DEBIT_CARD")) {
                            AppTracker.getTracker(PaymentActivityOld.this).setNavigation("cc / dc");
                            Intent intent = new Intent(PaymentActivityOld.this, EnterCardDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("paymentDetailBundle", optionDetail);
                            bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
                            bundle.putParcelable("paymentModeRequestBundle", paymentModeRequest);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                            trackProduct("cc / dc", 2);
                            detachPresenter();
                        } else if (optionDetail.getSupportedType().equals("NET_BANKING")) {
                            AppTracker.getTracker(PaymentActivityOld.this).setNavigation("netbanking");
                            Intent intent = new Intent(PaymentActivityOld.this, NetBankingActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("paymentDetailBundle", optionDetail);
                            bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
                            bundle.putParcelable("paymentModeRequestBundle", paymentModeRequest);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                            trackProduct("netbanking", 2);
                            detachPresenter();
                        } else if (optionDetail.getSupportedType().equals("WALLET") && optionDetail.getPaymentMode().equals("1")) {
                            if (paymentModeRequest != null) {
                                callPaymentModeApi();
                            }
                        } else {
                            if (paymentModeRequest != null) {
                                callPaymentModeApi();
                            }
                        }
                    }
                }
            });
        } else {
            layoutPaymentOptionSectionBinding.cvPaymentOptions.setVisibility(View.GONE);
        }

    }

    /**
     * Same pattern as the general options, applied to linked wallets and using its own guard flag.
     * Every tap goes straight to the payment-mode API, so routing for wallets (withdrawal, add
     * money, linking or web view) happens in setPaymentModeResponse.
     */
    private void initWalletOptionsLayout() {
        if (linkedWallets != null && linkedWallets.size() > 0) {
            layoutLinkedWalletsBinding.cvPaymentOptions.setVisibility(View.VISIBLE);
            if (walletsOptionAdapter == null) {
                walletsOptionAdapter = new PaymentOptionsAdapter(this, linkedWallets, true);
                layoutLinkedWalletsBinding.lvPaymentOptions.setAdapter(walletsOptionAdapter);
            } else {
                walletsOptionAdapter.notifyDataSetChanged();
            }

            layoutLinkedWalletsBinding.lvPaymentOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (!AppUtil.getInstance().isNetworkAvailable(PaymentActivityOld.this)) {
                        showToast("No Internet connection", null, null);
                    } else {
                        if (linkedWallets != null && linkedWallets.size() > 0 && position < linkedWallets.size()) {
                            PaymentMethodItem paymentMethodItem = linkedWallets.get(position);
                            if (isWalletOptionSelected) {
                                return;
                            }
                            isWalletOptionSelected = true;
                            // The wallet becomes paymentMethodDetail here, and
                            // setPaymentModeResponse later reads its stored balance from that
                            // field.
                            createPaymentModeRequest(paymentMethodItem);
                            if (paymentModeRequest != null) {
                                callPaymentModeApi();
                            }
                        }
                    }
                }
            });
        } else {
            layoutLinkedWalletsBinding.cvPaymentOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Shows saved UPI handles in a vertical list when the response includes them. The styled
     * header from the response takes precedence over the static title. A new adapter is created on
     * each call, and its callback hides the whole section.
     */
    private void initSavedUPILayout() {
        if (savedUPIs != null && savedUPIs.upis != null) {
            binding.savedUPISection.setVisibility(View.VISIBLE);
            if (savedUPIs.header != null) {
                KotlinUtils.applyTo(binding.savedUPISectionTitle, savedUPIs.header);
            } else {
                binding.savedUPISectionTitle.setText(paymentScreen.savedUpiTitle);
            }
            SavedUPIAdapter savedUPIAdapter = new SavedUPIAdapter(savedUPIs.upis, this, transactionScreenBundle, () -> {
                binding.savedUPISection.setVisibility(View.GONE);
                return null;
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.savedUPIList.setLayoutManager(linearLayoutManager);
            binding.savedUPIList.setAdapter(savedUPIAdapter);

        } else {
            binding.savedUPISection.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the saved-card card when there are no cards. Otherwise it applies the server's header
     * when there is one and creates or notifies the adapter.
     */
    private void initSavedCardsLayout() {
        if (savedCardsInfoList != null && savedCardsInfoList.size() > 0) {
            if (savedCards != null && savedCards.header != null)
                layoutSavedCardSectionBinding.savedCardsHeader.setText(savedCards.header);
            layoutSavedCardSectionBinding.cvSavedCards.setVisibility(View.VISIBLE);
            if (savedCardsAdapter == null) {//cuz we dont want to re-create adapter again and again
                savedCardsAdapter = new SavedCardsAdapter(this, savedCards, savedCardsInfoList);
                layoutSavedCardSectionBinding.lvSavedCards.setAdapter(savedCardsAdapter);
            } else {
                savedCardsAdapter.notifyDataSetChanged();
            }

            savedCardsInfoList.get(0).isExpand = true;// expand first in list

        } else {
            layoutSavedCardSectionBinding.cvSavedCards.setVisibility(View.GONE);
        }
    }

    /**
     * HeaderManager is created once and reused across rebuilds. The back arrow goes through
     * onBackPressed, so the cancel and deep-link handling apply to it as well.
     */
    private void initHeader() {
        if (headerManager == null) {
            headerManager = new HeaderManager(this);
        }
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);
        String titleText = getResources().getString(R.string.txt_payment_method);
        headerManager.showCenterHeading(titleText);
        headerManager.setLeftIconClickListener(view -> onBackPressed());
    }

    /**
     * Checks three cases in order. When the server allows cancelling, a confirmation dialog is
     * shown whose primary button cancels the transaction; the cancel callbacks then close the
     * screen. Otherwise, when there is a back deep link, it is opened and this screen closes.
     * Otherwise the normal back action runs with a reverse slide.
     */
    @Override
    public void onBackPressed() {
        AppTracker.getTracker(this).setNavigation("back");
        if (initPaymentResponse != null && initPaymentResponse.paymentResponse != null && initPaymentResponse.paymentResponse.cancelPayment) {
            StaticStringModel.SubItem dialog = paymentScreen.dialog;
            if (dialog != null) {
                View.OnClickListener primaryClick = view -> {
                    if (paymentResponse != null && paymentResponse.paymentInitiationData != null) {
                        PaymentModeRequest paymentModeRequest = new PaymentModeRequest();
                        paymentModeRequest.checksum = paymentResponse.paymentInitiationData.checksum;
                        paymentModeRequest.transactionId = paymentResponse.paymentInitiationData.transactionId;
                        paymentPresenter.callPaymentCancel(paymentModeRequest);
                    }
                };
                MessageHandler.getThemeAlertDialog(this, R.drawable.mascot_almost_done, null, dialog.title, dialog.subTitle, dialog.ctaText, null, dialog.secondaryCtaText, primaryClick);
            }
        } else if (initPaymentResponse != null && initPaymentResponse.paymentResponse != null && initPaymentResponse.paymentResponse.deepLinkOnBack != null) {
            AppUtil.openDeepLinkForPaymentRedirection(this, initPaymentResponse.paymentResponse.deepLinkOnBack);
            finish();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }

    }

    /**
     * Removes the card using a probe Card that holds only the returned token, so contains and
     * remove match through Card equality. When the last card is gone, the section is removed from
     * the container. A false status or an empty token shows the configured removal error instead.
     */
    @Override
    public void setRemoveSavedCardResponse(RemoveCardResponse removeCardResponse) {
        if (savedCardsInfoList != null) {
            if (removeCardResponse.status && AppUtil.isNotNullOrEmpty(removeCardResponse.cardToken)) {
                Card card = new Card();
                card.cardToken = removeCardResponse.cardToken;
                if (savedCardsInfoList.contains(card)) {
                    savedCardsInfoList.remove(card);
                }
                if (savedCardsAdapter != null) {
                    savedCardsAdapter.notifyDataSetChanged();
                }
                if (savedCardsInfoList.size() == 0) {
                    binding.llPaymentSection.removeView(layoutSavedCardSectionBinding.getRoot());
                }
            } else {
                Toast.makeText(this, StaticStringPrefHelper.getInstance().getPaymentScreen().savedCard.removeErrorMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the server's message only when it has text; nothing else changes.
     */
    @Override
    public void setRemoveSavedCardError(ErrorObject errorObject) {
        if (errorObject != null && AppUtil.isNotNullOrEmpty(errorObject.getErrorMessage())) {
            Toast.makeText(this, errorObject.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Called from a saved-card row. Passes the card's payment mode, token and removal payload to
     * the presenter, whose reply arrives in setRemoveSavedCardResponse or setRemoveSavedCardError.
     */
    @Override
    public void onRemoveSavedCard(Card card) {
        CardUtils cardUtils = new CardUtils();
        RemoveCardRequest removeCardRequest = new RemoveCardRequest();
        removeCardRequest.paymentMode = card.paymentMode;
        removeCardRequest.cardToken = card.cardToken;
        removeCardRequest.removeCardPayload = card.removeCardPayload;
        paymentPresenter.callRemoveSaveCard(removeCardRequest);
    }

    /**
     * Looks up the gateway-specific method for the card's payment mode in pgSpecificData, and
     * continues only when that method's type is SAVED_CARD. It uses the same isOptionSelected
     * guard as the general list, so a saved-card payment and an option tap cannot both start.
     */
    @Override
    public void onSavedCardPayClickListener(Card card) {
        if (paymentResponse != null && paymentResponse.paymentInitiationData != null && paymentResponse.paymentInitiationData.savedCards != null
                && paymentResponse.paymentInitiationData.savedCards.pgSpecificData != null) {
            if (isOptionSelected)
                return;
            isOptionSelected = true;
            paymentMethodDetail = paymentResponse.paymentInitiationData.savedCards.pgSpecificData.get(card.paymentMode);
            if (paymentMethodDetail != null) {
                if (paymentMethodDetail.getSupportedType() != null && paymentMethodDetail.getSupportedType().equals("SAVED_CARD")) {
                    AppTracker.getTracker(this).setNavigation("saved card");
                    paymentInputFields = new PaymentInputFields();
                    // Stored in a field because the redirect that uses these values runs later, in
                    // setPaymentModeResponse.
                    paymentInputFields.savedCardToken = card.cardToken;
                    paymentInputFields.cardType = card.cardType;
                    paymentInputFields.cvv = card.cvv;
                    createPaymentModeRequest(paymentMethodDetail);
                    if (paymentModeRequest != null) {
                        callPaymentModeApi();
                    }
                }
            }
        }

    }

    /**
     * Builds a new request from the current checksum and transaction id plus the method's payment
     * mode, and records the method as paymentMethodDetail. If the method has no mode or there is
     * no transaction id, both fields keep their previous values and the previous request, possibly
     * null, is returned. Callers check the field for null.
     */
    private PaymentModeRequest createPaymentModeRequest(PaymentMethodItem paymentMethodDetail) {
        if (AppUtil.isNotNullOrEmpty(paymentMethodDetail.getPaymentMode())) {
            if (paymentResponse != null && paymentResponse.paymentInitiationData != null && AppUtil.isNotNullOrEmpty(paymentResponse.paymentInitiationData.transactionId)) {
                this.paymentMethodDetail = paymentMethodDetail;
                paymentModeRequest = new PaymentModeRequest();
                paymentModeRequest.checksum = paymentResponse.paymentInitiationData.checksum;
                paymentModeRequest.transactionId = paymentResponse.paymentInitiationData.transactionId;
                paymentModeRequest.paymentMode = paymentMethodDetail.getPaymentMode();
            }
        }
        return paymentModeRequest;
    }


    /**
     * Sends whatever is in the field, so the request has to be built before this call.
     */
    private void callPaymentModeApi() {
        paymentPresenter.callPaymentModeApi(paymentModeRequest);
    }

    /**
     * Asks the server for a retry after a failed withdrawal. It uses ids, promo and workflow data
     * from the transaction bundle, the current payment mode, and the signed-in user's name, email
     * and phone from preferences. The failure's panel message is forwarded. The reply arrives in
     * setPaymentRetryResponse or setPaymentRetryError.
     */
    private void callPaymentRetryApi(PanelMessage panelMessage) {
        showProgressBar();
        PaymentRetryRequest paymentRetryRequest = new PaymentRetryRequest();
        paymentRetryRequest.orderId = transactionScreenBundle.orderId;
        paymentRetryRequest.transactionId = transactionScreenBundle.transactionId;
        paymentRetryRequest.paymentMode = paymentModeRequest.paymentMode;
        paymentRetryRequest.productInfo = transactionScreenBundle.merchantId;
        // isTravel is true only when the vertical is TRAVEL, ignoring case; a null vertical gives
        // false.
        paymentRetryRequest.isTravel = transactionScreenBundle.vertical != null && transactionScreenBundle.vertical.equalsIgnoreCase("TRAVEL");
        paymentRetryRequest.promoCode = transactionScreenBundle.couponCode;
        paymentRetryRequest.workflowType = transactionScreenBundle.workflowType;
        paymentRetryRequest.bookingId = transactionScreenBundle.bookingId;
        paymentRetryRequest.merchantId = transactionScreenBundle.merchantId;
        User user = PreferenceKeeper.getUserDetails();
        paymentRetryRequest.name = user.name;
        paymentRetryRequest.email = user.primaryEmailAddress;
        paymentRetryRequest.phoneNumber = user.primaryPhoneNumber;
        paymentRetryRequest.retryStage = "AFTER_PAYMENT_METHOD";
        paymentRetryRequest.panelMessage = panelMessage;
        paymentPresenter.callPaymentRetryApi(paymentRetryRequest);
    }

    /**
     * When redirectionScreen is PaymentGatewayScreen, the user stays here. The new response
     * replaces the old one, the previous method's dynamic keys are copied onto its match in the
     * new list, and the screen is rebuilt with a new options adapter. Any other screen name goes
     * to PaymentRedirectionManager. A null response or an empty name closes the activity.
     */
    @Override
    public void setPaymentRetryResponse(InitPaymentResponse initPaymentResponse) {
        if (initPaymentResponse != null && AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)) {
            updateTransactionBundle(initPaymentResponse.paymentResponse);
            if (initPaymentResponse.redirectionScreen.equals("PaymentGatewayScreen")) {
                this.initPaymentResponse = initPaymentResponse;
                // Update dynamic keys
                PgDynamicKeys dynamicKeys = paymentMethodDetail.getDynamicKeys();
                for (PaymentMethodItem paymentMethodItem: initPaymentResponse.paymentResponse.paymentInitiationData.paymentMethodDetails) {
                    // The match requires the same payment mode, ignoring case, and the same
                    // supported type. The first match is used.
                    if (paymentMethodItem.getPaymentMode().equalsIgnoreCase(paymentMethodDetail.getPaymentMode()) && paymentMethodItem.getSupportedType() == paymentMethodDetail.getSupportedType()) {
                        paymentMethodItem.setDynamicKeys(dynamicKeys);
                        paymentMethodDetail = paymentMethodItem;
                        break;
                    }
                }
                // initUI(false) has to run before updatePaymentModeRequest, because it copies the
                // new paymentResponse into the field that method reads.
                paymentModeAdapter = null;
                initUI(false);
                updatePaymentModeRequest();
            } else {
                PaymentRedirectionManager.redirectScreenBasedOnRetry(initPaymentResponse, this, transactionScreenBundle);
            }
        } else {
            finish();
        }
    }

    /**
     * Points the existing request at the current checksum, transaction id and method. Does nothing
     * if no request has been built yet.
     */
    private void updatePaymentModeRequest() {
        if (paymentModeRequest != null) {
            paymentModeRequest.checksum = paymentResponse.paymentInitiationData.checksum;
            paymentModeRequest.transactionId = paymentResponse.paymentInitiationData.transactionId;
            paymentModeRequest.paymentMode = paymentMethodDetail.getPaymentMode();
        }
    }

    /**
     * Always overwrites the order id from the response, and the transaction id when initiation
     * data is present. The post-purchase message is set only when cashback is positive and has
     * text; otherwise the previous message is kept.
     */
    private void updateTransactionBundle(PaymentResponse paymentResponse) {
        if (paymentResponse != null && transactionScreenBundle != null) {
            transactionScreenBundle.orderId = paymentResponse.orderId;
            PaymentResponse.Cashback cashback = paymentResponse.cashback;
            if (cashback != null && cashback.amount > 0 && AppUtil.isNotNullOrEmpty(cashback.postPurchaseMsg)) {
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;
            }
            if (paymentResponse.paymentInitiationData != null) {
                transactionScreenBundle.transactionId = paymentResponse.paymentInitiationData.transactionId;
            }
        }
    }

    @Override
    public void setPaymentRetryError(ErrorObject errorObject) {
        // Only shows the error. Unlike setPaymentModeError, it leaves the tap guards as they are.
        showToast(errorObject.getErrorMessage(), "payment mode", "prompt_error");
    }

    /**
     * Finds the wallet with a probe item holding only the reply's walletType, then stores both the
     * display text and the numeric balance. Replies for wallets not in linkedWallets are ignored.
     * setPaymentModeResponse compares this balance with the amount payable.
     */
    @Override
    public void setWalletBalanceResponse(WalletBalanceResponse response) {
        if (response != null && response.walletBalance != null && response.walletType != null) {
            PaymentMethodItem methodItem = new PaymentMethodItem();
            methodItem.setPaymentMode(response.walletType);
            int index = this.linkedWallets.indexOf(methodItem);
            if (index != -1) {
                this.linkedWallets.get(index).setPriceText(response.walletBalance);
                this.linkedWallets.get(index).setBalance(response.balance);

                if (walletsOptionAdapter != null)
                    walletsOptionAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * The error's status value is used as the payment mode to find the wallet row. That row shows
     * "__" and its balance is cleared, so a later tap on it goes straight to withdrawal with no
     * balance comparison.
     */
    @Override
    public void setWalletBalanceError(ErrorObject errorObject) {
        PaymentMethodItem methodItem = new PaymentMethodItem();
        methodItem.setPaymentMode(errorObject.status);
        int index = this.linkedWallets.indexOf(methodItem);
        if (index != -1) {
            this.linkedWallets.get(index).setPriceText("__");
            this.linkedWallets.get(index).setBalance(null);
            if (walletsOptionAdapter != null)
                walletsOptionAdapter.notifyDataSetChanged();
        }
    }


    /**
     * TXN_PENDING starts the add-money flow with the response's payable amount and balance.
     * TXN_FAILURE with allowRetry requests a retry. Every other status, including a failure
     * without retry, is passed to PaymentRedirectionManager.parseResponse.
     */
    @Override
    public void onWithDrawSuccess(PGResponse response) {
        if (response.paymentStatus.equalsIgnoreCase("TXN_PENDING")) {
            startAddMoneyFlow(response.totalPayable, response.balance);
        } else if (response.allowRetry && response.paymentStatus.equalsIgnoreCase("TXN_FAILURE")) {
            callPaymentRetryApi(response.panelMessage);
        } else {
            PaymentRedirectionManager.parseResponse(response.paymentStatus, transactionScreenBundle, this, response.chatInfo, null);
        }
    }

    @Override
    public void onWithDrawError(ErrorObject error) {
        showToast(error.getErrorMessage(), null, null);
    }

    /**
     * Success and failure of a cancel both close the screen, so a cancel request always ends this
     * activity.
     */
    @Override
    public void setCancelPaymentError(ErrorObject error) {
        finish();
    }

    @Override
    public void setCancelPaymentResponse(Object object) {
        finish();
    }


    /**
     * Continues the choice the payment-mode API just accepted, checking paymentMethodDetail in
     * this order. A saved card redirects with the stored card fields. A wallet with mode "1" opens
     * linking when it carries info and redirects otherwise. Any other method with info opens
     * linking. A linked wallet in debit flow withdraws or adds money. Everything else opens the
     * payment web view. The presenter is detached whenever control moves to another activity.
     */
    @Override
    public void setPaymentModeResponse(Object object) {
        // A reply that arrives after the activity started finishing is ignored, and the guards are
        // left unchanged.
        if (isFinishing()) {
            return;
        }
        isOptionSelected = false;
        isWalletOptionSelected = false;
        boolean isDetachPresenter = false;
        if (paymentMethodDetail != null) {
            if (paymentMethodDetail.getSupportedType() != null && paymentMethodDetail.getSupportedType().toString() == "SAVED_CARD") {
                trackProduct("Saved Card", 2);
                PaymentRedirectionManager.redirectPaymentControl(paymentMethodDetail, paymentInputFields, transactionScreenBundle, this);
                isDetachPresenter = true;

            } else if ("WALLET".equals(String.valueOf(paymentMethodDetail.getSupportedType())) && paymentMethodDetail.getPaymentMode().equals("1")) {
                if (paymentMethodDetail.getInfo() != null) {
                    AppTracker.getTracker(this).setNavigation("pay");
                    startWalletLinkingFlow(paymentMethodDetail);
                } else {
                    AppTracker.getTracker(this).setNavigation("wallet");
                    trackProduct("wallet", 2);
                    PaymentRedirectionManager.redirectPaymentControl(paymentMethodDetail, null, transactionScreenBundle, this);
                }
                isDetachPresenter = true;

            } else if (paymentMethodDetail.getInfo() != null) {
                trackProduct("wallet", 2);
                AppTracker.getTracker(this).setNavigation("pay");
                startWalletLinkingFlow(paymentMethodDetail);
                isDetachPresenter = true;
            } else if (paymentMethodDetail.isLinked() != null && paymentMethodDetail.isLinked() && paymentMethodDetail.isDebitFlow()) {
                trackProduct("wallet - linked", 2);
                if (paymentMethodDetail.getBalance() == null) {
                    AppTracker.getTracker(this).setNavigation("wallet - linked");
                    callWithdrawBalanceAPI();
                } else {
                    if (initPaymentResponse.paymentResponse.paymentInitiationData.payable <= paymentMethodDetail.getBalance()) {
                        AppTracker.getTracker(this).setNavigation("wallet - linked");
                        callWithdrawBalanceAPI();
                    } else {
                        if (initPaymentResponse.paymentResponse.paymentInitiationData.payable > paymentMethodDetail.getBalance()) {
                            startAddMoneyFlow(paymentResponse.paymentInitiationData.payable, paymentMethodDetail.getBalance());
                        }
                        isDetachPresenter = true;
                    }
                }
            } else {
                trackProduct("wallet", 2);
                Intent intent = new Intent(this, PaymentWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("paymentDetailBundle", paymentMethodDetail);
                bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                isDetachPresenter = true;
            }

            if (isDetachPresenter)
                detachPresenter();
        }
    }

    /**
     * Takes the checksum and transaction id from initPaymentResponse and the selected method's
     * payment mode parsed as an int. A mode that is not numeric throws NumberFormatException.
     */
    private void callWithdrawBalanceAPI() {
        WithdrawWalletRequest withdrawWalletRequest = new WithdrawWalletRequest();
        withdrawWalletRequest.checksum = initPaymentResponse.paymentResponse.paymentInitiationData.checksum;
        withdrawWalletRequest.transactionId = initPaymentResponse.paymentResponse.paymentInitiationData.transactionId;
        withdrawWalletRequest.paymentMode = Integer.parseInt(paymentMethodDetail.getPaymentMode());
        paymentPresenter.callWalletWithdrawBalance(withdrawWalletRequest);
    }

    /**
     * Writes the payable amount, a remaining-payable string and the balance onto the selected
     * method, then opens WalletAddMonetActivity with it. Example: payable 500.0 and balance 300.0
     * give the R.string.rs text followed by AppUtil's two-decimal format of 500, and price text
     * made from the raw Double, "300.0". A null argument skips the flow.
     */
    private void startAddMoneyFlow(Double payable, Double balance) {
        if (payable != null && balance != null) {
            AppTracker.getTracker(this).setNavigation("pay");
            Intent intent = new Intent(this, WalletAddMonetActivity.class);
            paymentMethodDetail.setPayable(payable);
            paymentMethodDetail.setRemainingPayable(getResources().getString(R.string.rs) + " " + AppUtil.getNumberFormatWithDecimal(payable, 2, true));
            paymentMethodDetail.setPriceText(getResources().getString(R.string.rs) + " " + balance);
            paymentMethodDetail.setBalance(balance);
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentDetailBundle", paymentMethodDetail);
            bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }


    /**
     * Gives WalletLinkActivity the chosen method, the transaction bundle and the full init
     * response.
     */
    private void startWalletLinkingFlow(PaymentMethodItem optionDetail) {
        Intent intent = new Intent(this, WalletLinkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentDetailBundle", optionDetail);
        bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
        bundle.putSerializable("intPaymentBundle", initPaymentResponse);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    /**
     * Clears both tap guards so the user can choose again after a failed call.
     */
    @Override
    public void setPaymentModeError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), "payment mode", "prompt_error");
        isWalletOptionSelected = false;
        isOptionSelected = false;

    }

    /**
     * Merges any GA custom dimensions from the bundle with the merchant-id dimension, then records
     * the screen under "payment mode" with the bundle's screen label. Runs on every onStart.
     */
    private void trackScreen() {
        HashMap<Integer, String> pageInfo = new HashMap<>();
        if (transactionScreenBundle != null && transactionScreenBundle.gaPayload != null && transactionScreenBundle.gaPayload.gaHitCdMap != null)
            pageInfo.putAll(transactionScreenBundle.gaPayload.gaHitCdMap);

        if (transactionScreenBundle != null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.merchantId))
            pageInfo.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);

        String pageLabel = transactionScreenBundle != null ? transactionScreenBundle.screenLabel : null;

        AppTracker.getTracker(this).trackScreen("payment mode", pageLabel, pageInfo, this);
    }

    /**
     * Detaches the presenter as the last step of tearing down the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    /**
     * Uses the GA payload's dimension map when there is one. Without it, the event is built from
     * the bundle's vertical, category id and deal type. With no bundle, only category and action
     * are sent.
     */
    private void trackEvent(String category, String action, String label) {
        if (transactionScreenBundle != null && transactionScreenBundle.gaPayload != null && transactionScreenBundle.gaPayload.gaHitCdMap != null) {
            AppTracker.getTracker(this).trackEvent(category, action, label, null, transactionScreenBundle.gaPayload.gaHitCdMap, false);
        } else if (transactionScreenBundle != null) {
            AppTracker.getTracker(this).trackGA("payment mode",
                    null, CommonUtils.INSTANCE.getTransactionEventBuilder(category, action, label, null, transactionScreenBundle.vertical, transactionScreenBundle.categoryId, transactionScreenBundle.dealType));
        } else {
            AppTracker.getTracker(this).trackGA("payment mode",
                    null, CommonUtils.INSTANCE.getTransactionEventBuilder(category, action, null, null, null, null));
        }
    }

    // step - GA step parameter for checkout funnel
    private void trackProduct(String name, int step) {
        // Records a checkout-option hit for the chosen method. When the bundle exists it also
        // sends an ecommerce event named "checkout step " plus the step number, so step 2 gives
        // "checkout step 2". Without a bundle, only the checkout hit is sent, with no price,
        // coupon or order id.
        HashMap<Integer, String> pageInfo = new HashMap<>();
        if (transactionScreenBundle != null && transactionScreenBundle.merchantId != null) {
            pageInfo.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
        }
        if (transactionScreenBundle != null) {
            AppTracker.getTracker(this).checkOutProduct("payment mode"
                    , name, transactionScreenBundle.dealPrice, transactionScreenBundle.couponCode, step, "checkout_option", transactionScreenBundle.orderId, false);

            AppTracker.getTracker(this).trackEvent("ecommerce", "checkout step " + step, transactionScreenBundle.paymentResultPageLabel, null, pageInfo, false);
        } else {
            AppTracker.getTracker(this).checkOutProduct("payment mode"
                    , name, null, null, step, "checkout_option", null, false);
        }

    }

    /**
     * Used by every handoff path and by onDestroy; onStart reattaches the presenter after a
     * handoff.
     */
    private void detachPresenter() {
        if (paymentPresenter != null) {
            paymentPresenter.detachView();
        }
    }

    /**
     * Created as a field initializer, so it exists before onStart registers it. Any status other
     * than NOT CONNECTED fetches balances for wallets that still have no price text.
     */
    private BroadcastReceiver connectivityChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String status = AppUtil.getInstance().getNetworkStatus();
            if (!status.equalsIgnoreCase("NOT CONNECTED")) {
                callFetchBalanceAPI(false);
            }
        }
    };

}
