/*
 * Shows the result of a payment and sends the user on from it. onCreate loads the cached screen
 * texts and the user profile. initData then reads the TransactionScreenBundle from the intent and
 * picks the texts for its payment type. handlePaymentFlow either jumps straight to a deep link or
 * builds the screen through initUI, trackScreen and setDataOnUI, in that order. A successful
 * result also sends purchase analytics to several trackers. A TransactionPresenter is attached in
 * onStart and detached in onStop and onDestroy; it runs the email capture request and reports back
 * through the TransactionCallback methods.
 */
package com.mellatra.nearbuymobile.feature.transaction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.appevents.AppEventsLogger;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.MyOrdersActivity;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityTransactionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.CleverTap;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.CacheApiResponse;
import com.mellatra.nearbuymobile.util.Validator;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;

import kotlin.Pair;

public class TransactionActivity extends AppBaseActivity implements TransactionCallback {

    /**
     * Created on the first onStart and kept across stop and start, so it is still null during
     * onCreate. The email submit listener that uses it can only fire once the screen has started.
     */
    private TransactionPresenter transactionPresenter;
    private ActivityTransactionBinding binding;
    /**
     * Cached screen texts, which may be null before they are cached. Its transactionScreenData map
     * is keyed by payment type, such as "PREPAID" or the bundle's paymentType.
     */
    private StaticStringModel.TransactionScreen transactionScreen;
    private StaticStringModel.TransactionScreenData transactionScreenData;
    /**
     * Set only by trackScreen from the bundle's paymentResultPageLabel and read again by the
     * custom_purchase event in trackSuccessfulTransaction. It stays null when the bundle has no
     * label.
     */
    private String pageLabel;
    private TransactionScreenBundle transactionScreenBundle;
    private String vertical;
    /**
     * Copied from the bundle in initData. merchantId feeds the custom_purchase hit dimension, and
     * orderId is sent along with a captured email.
     */
    private String categoryId, dealId, orderId, dealType, merchantId;
    private User userProfile;
    CleverTap cleverTap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction);
        // The screen texts and the profile are read before initData, because initData selects
        // transactionScreenData from transactionScreen and initUI reads userProfile.
        transactionScreen = StaticStringPrefHelper.getInstance().getTransactionScreen();
        userProfile = PreferenceKeeper.getUserDetails();
        cleverTap = ((MainApplication) getApplication()).getCleverTap();
        initData();
        // Must follow initData, since every branch decides on the bundle that initData stores.
        handlePaymentFlow();
    }

    /**
     * A successful result with a redirection deep link clears the task and opens that link. A
     * successful POSTPAID result starts voucher list caching and sets the landing coach mark flag,
     * then opens the receipt link if there is one. Every other case, including a null bundle,
     * builds the screen. trackScreen must run before setDataOnUI, because the success tracking
     * there reads the pageLabel that trackScreen sets.
     */
    private void handlePaymentFlow() {
        if (transactionScreenBundle != null && transactionScreenBundle.redirectionDeeplink != null && transactionScreenBundle.status != null && transactionScreenBundle.status.equalsIgnoreCase("TXN_SUCCESS")) {
            // finishAffinity finishes this activity and those below it in the task that share its
            // affinity, so pressing back from the opened screen does not return to the payment
            // flow.
            ActivityCompat.finishAffinity(this);
            AppUtil.openDeepLink(this, transactionScreenBundle, true);
        } else if (transactionScreenBundle != null && transactionScreenBundle.paymentType != null && transactionScreenBundle.paymentType.equalsIgnoreCase("POSTPAID") && transactionScreenBundle.status != null && transactionScreenBundle.status.equalsIgnoreCase("TXN_SUCCESS")) {
            CacheApiResponse.callVoucherListApiForCaching();
            // The flag is only ever turned on here, once a postpaid purchase has succeeded; it is
            // written only when not already set.
            if (!PreferenceKeeper.showLandingCoachMark()) {
                PreferenceKeeper.setLandingCoachMark(true);
            }
            if (transactionScreenBundle != null && transactionScreenBundle.paymentReceiptDeepLink != null && transactionScreenBundle.paymentType != null && transactionScreenBundle.paymentType.equalsIgnoreCase("POSTPAID")) {
                ActivityCompat.finishAffinity(this);
                AppUtil.openDeepLink(this, transactionScreenBundle, false);
            } else {
                initUI();
                trackScreen();
                setDataOnUI();
            }
        } else {
            initUI();
            trackScreen();
            setDataOnUI();
        }
    }

    private void initData() {
        // The bundle is null when the intent lacks the "transactionScreenBundle" extra.
        TransactionScreenBundle intentDataBundle = getIntent().getParcelableExtra("transactionScreenBundle");
        this.transactionScreenBundle = intentDataBundle;
        // When no bundle arrives, the order fields stay null and the PREPAID texts are used. Before
        // the screen texts are cached, transactionScreenData stays null and the UI falls back to
        // string resources.
        if (intentDataBundle != null) {
            vertical = transactionScreenBundle.vertical;
            categoryId = transactionScreenBundle.categoryId;
            dealId = transactionScreenBundle.dealId;
            orderId = transactionScreenBundle.orderId;
            dealType = transactionScreenBundle.dealType;
            merchantId = transactionScreenBundle.merchantId;
            // The text set is chosen by the bundle's paymentType. A type with no entry gives null,
            // so the UI then falls back to string resources, as it does when nothing is cached.
            if (transactionScreen != null) this.transactionScreenData = transactionScreen.transactionScreenData.get(transactionScreenBundle.paymentType);
        } else if (transactionScreen != null) {
            this.transactionScreenData = transactionScreen.transactionScreenData.get("PREPAID");
        }
    }

    /**
     * A null or empty message hides the view with GONE rather than INVISIBLE, so the layout closes
     * up around missing texts instead of leaving blank space.
     */
    private void setTextInTextView(NB_TextView textView, String message) {
        if (!TextUtils.isEmpty(message)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void initUI() {

        if (transactionScreenData != null) {
            setTextInTextView(binding.continueShopping, this.transactionScreenData.continueCTAText);
        } else {
            setTextInTextView(binding.continueShopping, getString(R.string.continueCTAText));
        }

        binding.continueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records "continue shopping" as the navigation before leaving for the landing
                // screen.
                AppTracker.getTracker(TransactionActivity.this).setNavigation("continue shopping");
                goToLandingActivity();
            }
        });

        binding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Try again clears the task and reopens the deal page from dealUrl. Without a
                // dealUrl it behaves like continue shopping.
                if (transactionScreenBundle != null && transactionScreenBundle.dealUrl != null) {
                    ActivityCompat.finishAffinity(TransactionActivity.this);
                    finish();
                    AppUtil.openDeepLink(TransactionActivity.this, transactionScreenBundle.dealUrl);
                } else {
                    goToLandingActivity();
                }
            }
        });

        binding.purchaseHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTracker.getTracker(TransactionActivity.this).setNavigation("open purchases");
                // Clears the task before opening either the receipt deep link or the orders list,
                // so back from there does not return to this result.
                ActivityCompat.finishAffinity(TransactionActivity.this);
                if (transactionScreenBundle != null && transactionScreenBundle.paymentReceiptDeepLink != null) {
                    AppUtil.openDeepLink(TransactionActivity.this, transactionScreenBundle.paymentReceiptDeepLink);
                } else {
                    Intent intent = new Intent(TransactionActivity.this, MyOrdersActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The chat button needs three things at once: the global showChatHelp flag, the bundle's
        // showHelp flag and a chat deep link. Otherwise it is hidden. Opening chat does not finish
        // this screen.
        if (StaticStringPrefHelper.getInstance().getMoreMenuScreen().showChatHelp && transactionScreenBundle != null && transactionScreenBundle.showHelp && transactionScreenBundle.deepLinkChat != null) {
            binding.fab.setVisibility(View.VISIBLE);
            binding.fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.openDeepLink(TransactionActivity.this, transactionScreenBundle.deepLinkChat);
                }
            });
        } else {
            binding.fab.setVisibility(View.GONE);
        }

        // Email capture shows only for a loaded profile that has no primary email address, so
        // userProfile is non-null in showEmailCaptureSuccessUI. It also waits for the screen texts
        // to be cached, as it takes its texts from them.
        if (null != userProfile && !AppUtil.isNotNullOrEmpty(userProfile.primaryEmailAddress) && transactionScreen != null) {
            AppTracker.getTracker(this).trackEvent("email capture", "impression", null, null, null, false);
            binding.emailCaptureSectionLayout.setVisibility(View.VISIBLE);
            binding.getYourVoucher.setVisibility(View.VISIBLE);
            binding.emailInputGroup.setVisibility(View.VISIBLE);
            // The section always starts in its input state: prompt and input shown, success and
            // error hidden, normal background.
            binding.emailSuccessSection.setVisibility(View.GONE);
            binding.emailErrorText.setVisibility(View.GONE);
            binding.emailInputBackground.setBackground(getResources().getDrawable(R.drawable.email_capture_rounded_background));
            binding.emailCaptureSuccessMsg.setText(transactionScreen.emailCaptureSuccessText);
            binding.getYourVoucher.setText(transactionScreen.emailCaptureGetYourVoucherText);
            binding.emailSubmitBtn.setText(transactionScreen.emailCaptureSubmitButtonText);

            binding.emailSubmitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address is checked locally first, and only a valid one is sent. The
                    // presenter receives orderId and the typed email as a pair; orderId is null
                    // when the screen opened without a bundle.
                    if (Validator.isValidEmail(binding.emailInput.getText().toString())) {
                        AppUtil.hideKeyBoard(TransactionActivity.this);
                        transactionPresenter.callEmailCaptureAPI(new Pair<>(orderId, binding.emailInput.getText().toString()));
                    } else {
                        // Invalid input shows the cached error text and swaps in the error
                        // background. Both stay until the next edit.
                        binding.emailErrorText.setText(transactionScreen.emailCaptureErrorText);
                        binding.emailErrorText.setVisibility(View.VISIBLE);
                        binding.emailInputBackground.setBackground(getResources().getDrawable(R.drawable.email_capture_rounded_error_background));
                    }
                }
            });

            binding.emailInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs "initiate" on every tap of the field, not only the first.
                    AppTracker.getTracker(TransactionActivity.this).trackEvent("email capture", "initiate", null, null, null, false);
                }
            });

            binding.emailInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Any edit clears the error text, whether it came from local validation or
                    // from the server, and restores the normal background.
                    binding.emailErrorText.setVisibility(View.GONE);
                    binding.emailInputBackground.setBackground(getResources().getDrawable(R.drawable.email_capture_rounded_background));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } else {
            binding.emailCaptureSectionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the payment screens. It sets the inherited isBackPress flag and
        // goes to the landing screen like continue shopping, without calling super.
        AppTracker.getTracker(this).setNavigation("back");
        isBackPress = true;
        goToLandingActivity();
    }


    private void goToLandingActivity() {
        // Clears this task's activities that share the affinity, then starts SFActivity, so the
        // landing screen is left as the start of the back stack.
        ActivityCompat.finishAffinity(this);
        startActivity(new Intent(this, SFActivity.class));
    }


    /**
     * Called only from the TXN_SUCCESS branch of setDataOnUI, where the bundle and its status are
     * non-null; that is why the bundle is used here without null checks. Products come from the
     * bundle's gaPayload when it has gaProducts. Otherwise they come from the product list that
     * earlier screens stored in preferences, which onStop later clears.
     */
    private void trackSuccessfulTransaction() {

        ArrayList<Product> productList = new ArrayList<>();

        if (transactionScreenBundle != null && transactionScreenBundle.gaPayload != null && transactionScreenBundle.gaPayload.gaProducts != null) {
            ProductAction action = new ProductAction("purchase");

            if (transactionScreenBundle != null && transactionScreenBundle.gaPayload != null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.gaPayload.productListName)) {
                action.setProductActionList(transactionScreenBundle.gaPayload.productListName.toLowerCase());
            }

            action.setTransactionId(transactionScreenBundle.orderId);

            // An unparseable dealPrice leaves the revenue unset and tracking goes on. The coupon
            // code is attached only when a dealPrice exists.
            if (transactionScreenBundle.dealPrice != null) {
                try {
                    action.setTransactionRevenue(Double.parseDouble(transactionScreenBundle.dealPrice));
                } catch (NumberFormatException e) {
                }

                if (null != transactionScreenBundle.couponCode) {
                    action.setTransactionCouponCode(transactionScreenBundle.couponCode.toLowerCase());
                }
            }

            if (transactionScreenBundle.gaPayload != null && transactionScreenBundle.gaPayload.gaProducts != null) {
                ArrayList<ItemModel.GAProduct> products = transactionScreenBundle.gaPayload.gaProducts;
                // Each product is built field by field, skipping null fields and lowercasing text,
                // so the tracker gets lowercase names, brands, categories and variants.
                for (ItemModel.GAProduct gaProduct : products) {
                    Product product = new Product();

                    if (gaProduct.id != null) {
                        product.setId(gaProduct.id);
                    }

                    if (gaProduct.name != null) {
                        product.setName(gaProduct.name.toLowerCase());
                    }

                    if (gaProduct.brand != null) {
                        product.setBrand(gaProduct.brand.toLowerCase());
                    }

                    if (gaProduct.category != null) {
                        product.setCategory(gaProduct.category.toLowerCase());
                    }

                    if (gaProduct.variant != null) {
                        product.setVariant(gaProduct.variant.toLowerCase());
                    }

                    if (gaProduct.price != null) {
                        product.setPriceValue(gaProduct.price);
                    } else {
                        if (gaProduct.quantity > 0) {
                            // When a product has no price but a positive quantity, the bundle's
                            // payablePrice divided by that quantity is sent as the unit price. For
                            // example, 600 with quantity 3 gives 200.
                            double unitPrice = transactionScreenBundle.payablePrice / gaProduct.quantity;
                            AppUtil.getFormattedPrice(unitPrice);
                            product.setPrice(unitPrice);
                        }
                    }

                    // A quantity of zero or less is not sent, and it also blocks the derived unit
                    // price above.
                    if (gaProduct.quantity > 0) {
                        product.setQuantity(gaProduct.quantity);
                    }

                    // The same gaCdMap dimensions are copied onto every product, and null values
                    // are skipped.
                    if (transactionScreenBundle.gaPayload != null && transactionScreenBundle.gaPayload.gaCdMap != null && transactionScreenBundle.gaPayload.gaCdMap.size() > 0) {
                        for (Integer cdid : transactionScreenBundle.gaPayload.gaCdMap.keySet()) {
                            if (transactionScreenBundle.gaPayload.gaCdMap.get(cdid) != null) {
                                product.setCustomDimension(cdid, transactionScreenBundle.gaPayload.gaCdMap.get(cdid).toLowerCase());
                            }
                        }
                    }
                    productList.add(product);
                }
            }
            // In this branch the transaction is sent even when dealPrice is null.
            AppTracker.getTracker(this).trackTransaction("payment result", productList, action, false);
        } else {

            // Fallback branch: the list and its name come from preferences written by earlier
            // screens.
            productList = PreferenceKeeper.getCurrentProductList();
            ProductAction action = new ProductAction("purchase").setTransactionId(transactionScreenBundle.orderId);
            if (transactionScreenBundle.dealPrice != null) {
                try {
                    action.setTransactionRevenue(Double.parseDouble(transactionScreenBundle.dealPrice));
                } catch (NumberFormatException e) {
                }
                if (transactionScreenBundle.couponCode != null)
                    action.setTransactionCouponCode(transactionScreenBundle.couponCode.toLowerCase());
                if (PreferenceKeeper.getCurrentProductListName() != null)
                    action.setProductActionList(PreferenceKeeper.getCurrentProductListName().toLowerCase());
                // Here the transaction is sent only when dealPrice is non-null.
                AppTracker.getTracker(this).trackTransaction("payment result", productList, action, false);
            }

        }

        // These calls run after either branch with whichever productList it produced, so the
        // CleverTap and purchase trackers see the same list as the transaction hit.
        HashMap<Integer, String> hitCdMap = new HashMap<>();
        hitCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId);
        AppTracker.getTracker(this).trackEvent("custom_purchase", "purchase", pageLabel, null, hitCdMap, false);
        AppTracker.getTracker(this).trackPurchase(transactionScreenBundle, productList);
        cleverTap.trackPurchase(transactionScreenBundle, productList);

        // Double.parseDouble throws for a null or unparseable dealPrice, and the catch then skips
        // all of the purchase logging below. For example, "499" with vertical "food" logs the
        // Facebook purchase plus af_purchase and af_purchase_non_zero. "499" with "travel" or a
        // null vertical skips Facebook. "0" sends af_purchase and af_purchase_zero.
        try {
            if (Double.parseDouble(transactionScreenBundle.dealPrice) > 0) {
                if (transactionScreenBundle.vertical != null && !transactionScreenBundle.vertical.equalsIgnoreCase("travel")) {
                    Bundle eventParameters = new Bundle();
                    if (null != transactionScreenBundle.merchantId)
                        eventParameters.putString("fb_content_id", transactionScreenBundle.merchantId);
                    eventParameters.putString("fb_content_type", "product");
                    eventParameters.putInt("fb_num_items", transactionScreenBundle.totalQuantity);
                    eventParameters.putString("fb_currency", "INR".toLowerCase());

                    AppEventsLogger logger = AppEventsLogger.newLogger(this);
                    // The amount is parsed again as a BigDecimal from the same string, so the
                    // logged value keeps its decimal digits exactly.
                    logger.logPurchase(new BigDecimal(transactionScreenBundle.dealPrice), Currency.getInstance("INR"), eventParameters);
                }
                AppTracker.getTracker(this).trackAppsflyerTransaction("af_purchase", transactionScreenBundle);
                AppTracker.getTracker(this).trackAppsflyerTransaction("af_purchase_non_zero", transactionScreenBundle);

            } else {
                AppTracker.getTracker(this).trackAppsflyerTransaction("af_purchase", transactionScreenBundle);
                AppTracker.getTracker(this).trackAppsflyerTransaction("af_purchase_zero", transactionScreenBundle);
            }
        }catch (Exception e){}
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching here pairs with the detach in onStop, so the presenter only calls back while
        // the activity is started.
        attachPresenter();
    }

    private void attachPresenter() {
        // Reuses the existing presenter on later starts and attaches it only if it is not already
        // attached.
        if (transactionPresenter != null && !transactionPresenter.isViewAttached()) {
            transactionPresenter.attachView(this);
        } else if (transactionPresenter == null) {
            transactionPresenter = new TransactionPresenter();
            transactionPresenter.attachView(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the stored product list and its name, which trackSuccessfulTransaction uses as a
        // fallback. That tracking runs from onCreate, so it reads them before this clear.
        PreferenceKeeper.setCurrentProductList(null);
        PreferenceKeeper.setCurrentProductListName(null);
        detachPresenter();
    }

    private void trackScreen() {
        // Copies the payload's hit dimensions into a fresh map. The merchant id is added
        // afterwards and replaces any entry under the same key.
        HashMap<Integer, String> hitCdMap = new HashMap<>();
        if (transactionScreenBundle != null && transactionScreenBundle.gaPayload != null && transactionScreenBundle.gaPayload.gaHitCdMap != null && transactionScreenBundle.gaPayload.gaHitCdMap.size() > 0) {
            for (Integer cdid : transactionScreenBundle.gaPayload.gaHitCdMap.keySet()) {
                hitCdMap.put(cdid, transactionScreenBundle.gaPayload.gaHitCdMap.get(cdid));
            }
        }

        if (transactionScreenBundle != null && transactionScreenBundle.paymentResultPageLabel != null) {
            pageLabel = transactionScreenBundle.paymentResultPageLabel;
        }

        if (transactionScreenBundle != null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.merchantId)) {
            hitCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
        }


        // pageLabel may still be null here when the bundle has no label.
        AppTracker.getTracker(this).trackScreen("payment result", pageLabel, hitCdMap, this);
    }

    /**
     * Status checks ignore case. TXN_SUCCESS fills the success texts. TXN_FAILURE and TXN_PENDING
     * leave the screen at once. TXN_CANCELLED shows the cancel texts. Any other status, an empty
     * status or a null bundle falls through to the generic failure texts at the end.
     */
    private void setDataOnUI() {

        if (transactionScreenBundle != null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.status)) {
            if (transactionScreenBundle.status.equalsIgnoreCase("TXN_SUCCESS")) {

                // A success starts voucher list caching and purchase tracking before the texts are
                // set.
                CacheApiResponse.callVoucherListApiForCaching();
                trackSuccessfulTransaction();

                if (transactionScreenData != null) {
                    setTextInTextView(binding.transactionMessage, this.transactionScreenData.transactionSuccessTitle);
                    setTextInTextView(binding.confirmationMessage, this.transactionScreenData.transactionSuccessMessage);
                    setTextInTextView(binding.redeemMessage, this.transactionScreenData.redemptionMsg);
                    setTextInTextView(binding.purchaseHistory, this.transactionScreenData.openVouchersCTAText);

                } else {
                    setTextInTextView(binding.transactionMessage, getString(R.string.transactionSuccessTitle));
                    setTextInTextView(binding.confirmationMessage, getString(R.string.transactionSuccessMessage));
                    setTextInTextView(binding.redeemMessage, getString(R.string.redemptionMsg));
                    setTextInTextView(binding.purchaseHistory, getString(R.string.openVouchersCTAText));
                }

                // Forced visible after setTextInTextView, so the view shows even when its text was
                // empty.
                binding.redeemMessage.setVisibility(View.VISIBLE);
                binding.ivTransaction.setBackgroundResource(R.drawable.mascot_congratulations);

                // Without a post-purchase message, tvCashback keeps whatever state the layout
                // gives it.
                if (AppUtil.isNotNullOrEmpty(transactionScreenBundle.postPurchaseMsg)) {
                    setTextInTextView(binding.tvCashback, transactionScreenBundle.postPurchaseMsg);
                }

                if (!PreferenceKeeper.showLandingCoachMark()) {
                    PreferenceKeeper.setLandingCoachMark(true);
                }

                return;
            } else if (transactionScreenBundle.status.equalsIgnoreCase("TXN_FAILURE") || transactionScreenBundle.status.equalsIgnoreCase("TXN_PENDING")) {

                binding.redeemMessage.setVisibility(View.GONE);
                // Only the prepaid payment initiation link gets the marker. For example, a link
                // ending "?id=5" becomes "?id=5&bookingStatus=FAILURE", and one with no query gets
                // "?bookingStatus=FAILURE". The bundle field itself is changed before it is passed
                // on.
                if (transactionScreenBundle.redirectionDeeplink != null && transactionScreenBundle.redirectionDeeplink.contains("mellatra://initiatePrePaidPayment")) {
                    if (Uri.parse(transactionScreenBundle.redirectionDeeplink).getQueryParameterNames().size() > 0) {
                        transactionScreenBundle.redirectionDeeplink += "&bookingStatus=FAILURE";
                    } else {
                        transactionScreenBundle.redirectionDeeplink += "?bookingStatus=FAILURE";
                    }

                }
                // Failed and pending results never show on this screen: the task is cleared and
                // the bundle goes to openDeepLink, unchanged if it has no redirection link.
                ActivityCompat.finishAffinity(this);
                AppUtil.openDeepLink(this, transactionScreenBundle, true);

                return;
            } else if (transactionScreenBundle.status.equalsIgnoreCase("TXN_CANCELLED")) {
                binding.redeemMessage.setVisibility(View.GONE);
                // A cancelled payment uses the failure mascot and offers try again. The
                // purchase-history CTA text is set only on success.
                binding.ivTransaction.setBackgroundResource(R.drawable.mascot_failure);
                if (transactionScreenData != null) {
                    setTextInTextView(binding.transactionMessage, this.transactionScreenData.transactionCancelledTitle);
                    setTextInTextView(binding.confirmationMessage, this.transactionScreenData.transactionCancelledMessage);
                    setTextInTextView(binding.tryAgain, this.transactionScreenData.tryAgainCTAText);
                } else {
                    setTextInTextView(binding.transactionMessage, getString(R.string.transactionCancelledTitle));
                    setTextInTextView(binding.confirmationMessage, getString(R.string.transactionCancelledMessage));
                    setTextInTextView(binding.tryAgain, getString(R.string.tryAgainCTAText));
                }

                return;
            }
        }

        // Generic failure: the same try-again CTA, with texts that differ from the cancelled case.
        if (transactionScreenData != null) {
            setTextInTextView(binding.transactionMessage, this.transactionScreenData.transactionNBFailTitle);
            setTextInTextView(binding.confirmationMessage, this.transactionScreenData.transactionNBFailMessage);
            setTextInTextView(binding.tryAgain, this.transactionScreenData.tryAgainCTAText);
        } else {
            setTextInTextView(binding.transactionMessage, getString(R.string.transactionNBFailTitle));
            setTextInTextView(binding.confirmationMessage, getString(R.string.transactionNBFailMessage));
            setTextInTextView(binding.tryAgain, getString(R.string.tryAgainCTAText));
        }
    }

    @Override
    public void showEmailCaptureSuccessUI() {
        AppTracker.getTracker(this).trackEvent("email capture", "submit", null, null, null, false);
        callUserDetailApi(this, userProfile.customerId);
        binding.getYourVoucher.setVisibility(View.GONE);
        binding.emailInputGroup.setVisibility(View.GONE);
        binding.emailSuccessSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmailCaptureErrorUI(ErrorObject errorObject) {
        // Uses the server's message when it is non-empty, else a fixed text. Unlike local
        // validation, the background is not changed, and the next edit hides the text again.
        if (AppUtil.isNotNullOrEmpty(errorObject.getErrorMessage())) {
            binding.emailErrorText.setText(errorObject.getErrorMessage());
        } else {
            binding.emailErrorText.setText("Something Went wrong");
        }

        binding.emailErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy. The null check covers an activity destroyed before its
        // first onStart.
        detachPresenter();
        super.onDestroy();
    }

    private void detachPresenter() {
        if (this.transactionPresenter != null) {
            this.transactionPresenter.detachView();
        }
    }
}
