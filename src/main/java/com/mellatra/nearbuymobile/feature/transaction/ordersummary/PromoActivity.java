/*
 * Screen where the user types or picks a promo code and has it validated, then hands the outcome
 * back to the screen that opened it as an activity result. onCreate binds the layout, sets up
 * input handling and the presenter, and callPromoApi reads the intent extras that
 * callValidateCouponApi later copies into the validation request. The presenter answers through
 * setCouponValidateResult or setCouponValidateError. A successful reply stores the response and
 * calls onBackPressed, which packs couponCode, the two flags and the response into the result
 * intent and finishes. The coupon fields track the state that this result reports.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityPromoBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.model.AdditionalCharges;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.List;

public class PromoActivity extends AppBaseActivity implements PromoMVPCallBack {

    /**
     * Taken from the intent, defaulting to 0 when the extra is absent, and sent as credits on each
     * validation.
     */
    private double userCredit;
    private List<AdditionalCharges> paymentAdditionalCharge;
    private String merchantId;
    private String externalBookingId;
    private ActivityPromoBinding activityPromoBinding;
    private PromoPresenter promoPresenter;
    private PromoValidationRequest promoValidationRequest;

    /**
     * Set true when the promo list is shown, then overwritten by every validation call;
     * setCouponValidateResult reads it.
     */
    private boolean isAppliedFromOmniPresentCode = false;

    private String couponCode;
    private String appliedCouponCode = "";
    private boolean isCouponApplied = false;
    private CouponValidationResponse couponValidateResponse;
    /**
     * Sent back to the caller; true after resetCouponResponse and false again once a validation is
     * sent.
     */
    private boolean isResetCouponResponse;
    private String selectedPartialPayId = "";
    private StaticStringModel.OrderSummaryScreen orderSummaryScreen;
    /**
     * Becomes true on any validation attempt, whatever its outcome, and is returned to the caller.
     */
    private boolean isPromoCodeApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentViewWithoutHeader(R.layout.activity_promo);
        // Must follow setContentViewWithoutHeader, because it binds to a view inside the layout
        // set there.
        activityPromoBinding = DataBindingUtil.bind(findViewById(R.id.parent_order_summary));
        orderSummaryScreen = StaticStringPrefHelper.getInstance().getOrderSummaryScreen();
        promoPresenter = new PromoPresenter();
        initHeader();
        initEditText();
        // Attaching the view lets presenter callbacks reach this activity.
        promoPresenter.attachView(this);
        callPromoApi();
    }

    private void initEditText() {
        // Rejects a whole inserted chunk if any character in it is whitespace: returning "" drops
        // the chunk, returning null keeps it unchanged. For example, pasting "SAVE 10" inserts
        // nothing, while typing "A" is accepted.
        InputFilter blockWhitespaceFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };

        activityPromoBinding.etEnterPromo.setFilters(new InputFilter[]{blockWhitespaceFilter});

        // Only the keyboard's Done action is consumed; other actions return false and take their
        // default handling.
        activityPromoBinding.etEnterPromo.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Blank or whitespace-only text is cleared and nothing is validated.
                if (activityPromoBinding.etEnterPromo.getText().toString().trim().length() <= 0) {
                    activityPromoBinding.etEnterPromo.setText("");

                } else {
                    couponCode = activityPromoBinding.etEnterPromo.getText().toString().trim();
                    onApplyInCouponDialog(couponCode, false);
                }
                handled = true;
            }
            return handled;
        });
        // The apply button follows the same rule as the Done action, always as a typed code, not a
        // list pick.
        activityPromoBinding.cvPromoApplyCTA.setOnClickListener(view -> {
            if (activityPromoBinding.etEnterPromo.getText().toString().trim().length() <= 0) {
                activityPromoBinding.etEnterPromo.setText("");
            } else {
                couponCode = activityPromoBinding.etEnterPromo.getText().toString().trim();
                onApplyInCouponDialog(couponCode, false);
            }
        });
    }

    private void callPromoApi() {
        // These keys must match the extras the opening screen puts on the intent.
        selectedPartialPayId = getIntent().getStringExtra("selectedPartialPayId");
        promoValidationRequest = getIntent().getParcelableExtra("promoValidationRequest");
        userCredit = getIntent().getDoubleExtra("userCredit", 0);
        paymentAdditionalCharge = getIntent().getParcelableArrayListExtra("paymentAdditionalCharge");
        merchantId = getIntent().getStringExtra("merchantId");
        externalBookingId = getIntent().getStringExtra("externalBookingId");
        OmnipresentPromoModel omnipresentPromoModel = getIntent().getParcelableExtra("promos");

        // The promo list appears only when the model and its items exist and hold at least one
        // entry.
        if (omnipresentPromoModel != null && omnipresentPromoModel.items != null && omnipresentPromoModel.items.size() > 0) {
            isAppliedFromOmniPresentCode = true;
            activityPromoBinding.rvPromo.setVisibility(View.VISIBLE);
            ItemModel itemModel = new ItemModel();
            itemModel.itemType = "HEADER";
            itemModel.title = "AVAILABLE PROMOS";
            // The header item is inserted into the intent's list itself, so every promo moves down
            // one place. For example, three promos give the adapter four items, with the header
            // first.
            omnipresentPromoModel.items.add(0, itemModel);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            activityPromoBinding.rvPromo.setLayoutManager(layoutManager);
            PromoAdapter adapter = new PromoAdapter(this, omnipresentPromoModel.items);
            activityPromoBinding.rvPromo.setAdapter(adapter);
        } else {
            activityPromoBinding.rvPromo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppTracker.getTracker(this).trackScreen("promo list", null, null, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initHeader() {
        activityPromoBinding.ibLeftIcon.setOnClickListener(view -> onBackPressed());
    }


    /**
     * Chooses one of three cases. A code that equals the applied one, ignoring case, only shows a
     * toast. When a coupon is already applied and the code comes from the promo list, a
     * confirmation dialog appears and its positive button validates the code as a list pick.
     * Otherwise the code is written into the field and validated directly. An empty code resets
     * the coupon state instead of calling the API.
     */
    public void onApplyInCouponDialog(final String couponCode, boolean isAppliedFromOmniPresentCode) {
        removeError();
        if (couponCode.equalsIgnoreCase(appliedCouponCode)) {
            Toast.makeText(this, orderSummaryScreen.sameCouponAppliedToast, Toast.LENGTH_SHORT).show();
        } else if (isCouponApplied && isAppliedFromOmniPresentCode) {
            View.OnClickListener positiveCallback = v -> {
                this.couponCode = couponCode;
                if (couponCode.length() > 0) {
                    callValidateCouponApi(couponCode, true);
                } else {
                    resetCouponResponse();
                }
            };

            // Does nothing, so the earlier coupon stays as it is.
            View.OnClickListener negativeCallback = v -> {

            };

            MessageHandler.getThemeAlertDialog(PromoActivity.this, 0, null, null, orderSummaryScreen.removingEarlierCouponDialogMsg
                    , orderSummaryScreen.removingEarlierCouponDialogPositiveCtaText, positiveCallback, orderSummaryScreen.removingEarlierCouponDialogNegativeCtaText, negativeCallback);
        } else {
            this.couponCode = couponCode;
            activityPromoBinding.etEnterPromo.setText(couponCode);
            // Moves the cursor to the end of the text just set.
            activityPromoBinding.etEnterPromo.setSelection(activityPromoBinding.etEnterPromo.getText().length());

            if (couponCode.length() > 0) {
                callValidateCouponApi(couponCode, isAppliedFromOmniPresentCode);
            } else {
                resetCouponResponse();
            }
        }
    }

    private void callValidateCouponApi(String pcId, boolean isAppliedFromOmniPresentCode) {
        isPromoCodeApplied = true;
        this.isAppliedFromOmniPresentCode = isAppliedFromOmniPresentCode;
        // Without a request or its offers nothing is sent, although isPromoCodeApplied and the
        // list-pick flag have already been set.
        if (promoValidationRequest != null && promoValidationRequest.offers != null) {
            isResetCouponResponse = false;
            // A null pcId keeps whatever code the request already holds.
            if (pcId != null) {
                promoValidationRequest.pcId = pcId;
            }
            promoValidationRequest.partialPaymentOptionId = selectedPartialPayId;
            promoValidationRequest.isTravel = false;
            promoValidationRequest.credits = userCredit;
            promoValidationRequest.externalBookingId = externalBookingId;
            promoValidationRequest.merchantId = merchantId;
            promoValidationRequest.additionalCharges = paymentAdditionalCharge;

            // The keyboard is hidden before the call so it does not cover any error shown
            // afterwards.
            AppUtil.hideKeyBoard(this);

            promoPresenter.callCouponValidateAPI(promoValidationRequest, isAppliedFromOmniPresentCode);
        }
    }

    /**
     * Clears every coupon field and flags the reset, so the caller learns that no coupon remains.
     */
    public void resetCouponResponse() {
        isResetCouponResponse = true;
        isCouponApplied = false;
        appliedCouponCode = "";
        couponCode = "";
    }

    /**
     * Logs navigation as promo applied or back, depending on isCouponApplied, then always returns
     * RESULT_OK with the current state, even when the user simply leaves.
     */
    @Override
    public void onBackPressed() {
        if (isCouponApplied) {
            AppTracker.getTracker(this).setNavigation("promo applied");

        } else {
            AppTracker.getTracker(this).setNavigation("back");
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra("couponCode", couponCode);
        resultIntent.putExtra("isPromoCodeApplied", isPromoCodeApplied);
        resultIntent.putExtra("isResetCouponResponse", isResetCouponResponse);
        // Stays null unless a validation succeeded on this screen.
        resultIntent.putExtra("CouponValidationResponse", couponValidateResponse);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
        // Called after finish so that this screen's exit uses these animations.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        if (promoPresenter != null) {
            promoPresenter.detachView();
        }
    }

    @Override
    public void setPaymentOffersResult(PaymentOffersResponse paymentOffersResponse) {

    }

    @Override
    public void setPaymentOffersError(ErrorObject errorObject) {

    }

    @Override
    public void setCouponValidateResult(CouponValidationResponse couponValidationResponse, boolean isRemoveCouponResponse) {

        // A null response counts as a failure: the coupon is marked not applied and a generic
        // error is shown.
        if (couponValidationResponse != null) {
            // A non-null promoErrorMsg means the code was rejected, so the error is shown and
            // couponCode becomes null, so the result carries no code.
            if (isAppliedFromOmniPresentCode && couponValidationResponse.promoErrorMsg != null) {
                showError(couponValidationResponse.promoErrorMsg);
                couponCode = null;
            } else if (couponValidationResponse.promoErrorMsg != null) {
                showError(couponValidationResponse.promoErrorMsg);
                couponCode = null;
            } else {
                // On success the response is kept and the screen closes at once through
                // onBackPressed.
                isCouponApplied = true;
                this.couponValidateResponse = couponValidationResponse;
                onBackPressed();
            }
        } else {
            isCouponApplied = false;
            appliedCouponCode = "";
            showError(getString(R.string.error_occurred_msg));
        }
    }

    /**
     * A null message falls back to the generic coupon error string, and the underline under the
     * field turns red.
     */
    private void showError(String errorMessage) {
        if (errorMessage == null) {
            errorMessage = getString(R.string.coupon_error_msg);
        }
        activityPromoBinding.tvError.setVisibility(View.VISIBLE);
        activityPromoBinding.tvError.setText(errorMessage);
        activityPromoBinding.viewEtBottom.setBackgroundColor(Color.parseColor("#ff3333"));
    }

    /**
     * Hides and clears the error text and gives the underline back its theme colour.
     */
    private void removeError() {
        activityPromoBinding.tvError.setVisibility(View.GONE);
        activityPromoBinding.tvError.setText("");
        activityPromoBinding.viewEtBottom.setBackgroundColor(getResources().getColor(R.color.delight));
    }

    /**
     * Expects a non-null errorObject, since its message is read without a check.
     */
    @Override
    public void setCouponValidateError(String pcId, ErrorObject errorObject) {
        isCouponApplied = false;
        appliedCouponCode = "";
        couponCode = null;
        showError(errorObject.getErrorMessage());
    }

}
