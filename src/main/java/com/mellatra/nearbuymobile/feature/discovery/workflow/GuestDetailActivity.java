/*
 * Collects the extra guest or recipient details an order needs and returns them to the calling
 * screen. In onCreate a logged-out user is first sent to LoginActivity for a result, and the
 * screen goes on only if the user comes back logged in. init reads the order parameters and guest
 * payload from the intent, attaches the presenter and sends a request built from the selected deal
 * options. The response reaches setGuestDetailResult, which builds one form row per field in
 * lvInfos and tags each row with its UserInfo, so listeners keep userTypedValue current. A footer
 * tap runs isUserInfoValid and then finishes with RESULT_OK, returning the response under
 * "USER_INFO"; a response without fields, or an error, finishes at once without showing the form.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityGuestDetailBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.SelectedOffers;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfo;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.FooterManager;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.Validator;
import com.mellatra.nearbuymobile.view.NBTextInputLayout;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the GuestDetailCallBack view for GuestDetailPresenter, which hands it the response and
 * the progress bar calls.
 */
public class GuestDetailActivity extends AppBaseActivity implements GuestDetailCallBack {

    private HeaderManager headerManager;
    private ActivityGuestDetailBinding activityGuestDetailBinding;
    private GuestDetailPresenter guestDetailPresenter;
    private OrderSummaryParams orderSummaryParams;
    /**
     * Stays null until setGuestDetailResult runs; onStart and the footer listeners check it before
     * using it.
     */
    private UserInfoResponse userInfoResponse;
    private FooterManager footerManager;
    /**
     * Read from the intent and copied into the request as it is; the activity never reads or
     * changes its entries.
     */
    private HashMap<String, String> guestDetailsPayload;

    /**
     * Only the login request code is handled here. A user who returns logged in continues into
     * init; otherwise the screen closes through onBackPressed with RESULT_CANCELED.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAIL_LOGIN) {
            if (PreferenceKeeper.isUserLogedIn()) {
                init();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithoutHeader(R.layout.activity_guest_detail);
        // The binding is taken from the root view found by id, so it has to follow
        // setContentViewWithoutHeader, which inflates that layout.
        activityGuestDetailBinding = DataBindingUtil.bind(findViewById(R.id.activity_guest_detail));
        // The presenter is created before the login check so that onStart and onStop can use it
        // even while LoginActivity is in front.
        guestDetailPresenter = new GuestDetailPresenter();
        if (PreferenceKeeper.isUserLogedIn()) {
            init();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("donotshowskip", true);
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAIL_LOGIN);
            // The same request code is passed both as an extra and as the result code, and
            // onActivityResult matches on it.
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAIL_LOGIN);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * Reached only when the user is logged in, either from onCreate or after login returns. The
     * header and footer managers must exist before the response arrives, because
     * setGuestDetailResult uses both; the footer stays hidden until then.
     */
    private void init() {
        headerManager = new HeaderManager(this);
        headerManager.getParentView().setVisibility(View.VISIBLE);
        footerManager = new FooterManager(this);
        footerManager.getParentView().setVisibility(View.GONE);
        initData();
        // onStart may already have attached the view, and attachView also subscribes the presenter
        // to the event bus, so the guard prevents a second attach.
        if (!guestDetailPresenter.isViewAttached()) {
            guestDetailPresenter.attachView(this);
        }
        // Sent after the view is attached so that the presenter can pass the response back to this
        // screen.
        callUserInfoApi();
    }

    /**
     * Either extra may be absent, which leaves its field null; the payload map is only forwarded,
     * never read here.
     */
    private void initData() {
        orderSummaryParams = getIntent().getParcelableExtra("orderSummaryParams");
        guestDetailsPayload = (HashMap<String, String>) getIntent().getSerializableExtra("guest_details_payload");
    }

   /**
    * Puts args into the {0} placeholder of msg with MessageFormat; for example "{0} is required"
    * with "Email" gives "Email is required". MessageFormat treats single quotes in msg as quoting.
    */
   public String formatMessage(String msg, String args) {
        MessageFormat formatter = new MessageFormat(msg);
        return formatter.format(new Object[]{args});
    }

    /**
     * Walks the rows of lvInfos in order and stops at the first failing row. It shows that row's
     * error text, tints its divider with the theme color, focuses its input and returns false.
     * Each row is checked in turn for required non-blank, then minimum length, then email format.
     */
    public boolean isUserInfoValid() {
        View v;
        for (int i = 0; i < activityGuestDetailBinding.lvInfos.getChildCount(); i++) {
            v = activityGuestDetailBinding.lvInfos.getChildAt(i);
            TextView errorText = v.findViewById(R.id.error_text_guest_detail);
            EditText etInput = v.findViewById(R.id.et_input);
            View editTextDivider = v.findViewById(R.id.edit_text_divider);
            // The tag was set in updateGuestDetailForm and links the row to the UserInfo whose
            // userTypedValue the row's listeners keep current.
            UserInfo userInfo = (UserInfo) v.getTag();
            if (userInfo.required == 1) {
                // A value of only spaces counts as empty because it is trimmed before the length
                // test.
                if (userInfo.userTypedValue == null || userInfo.userTypedValue.trim().length() == 0) {
                    errorText.setVisibility(View.VISIBLE);
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.theme));
                    errorText.setText(formatMessage(StaticStringPrefHelper.getInstance().getOrderSummaryScreen().mandatoryFieldMessage, userInfo.label));
                    etInput.requestFocus();
                    return false;
                } else {
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.line_color));
                    errorText.setVisibility(View.GONE);
                }
            }
            if (userInfo.type != null && (userInfo.type.equals("EMAIL") || userInfo.type.equals("NUMBER") || userInfo.type.equals("TEXT"))) {
                // The minimum length applies only to non-empty values, so an optional field left
                // empty passes. For example, with minLength 10, " 98765 " trims to 5 characters
                // and fails.
                if (AppUtil.isNotNullOrEmpty(userInfo.userTypedValue) && userInfo.userTypedValue.trim().length() < userInfo.minLength) {
                    errorText.setVisibility(View.VISIBLE);
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.theme));
                    errorText.setText(formatMessage(StaticStringPrefHelper.getInstance().getOrderSummaryScreen().invalidFieldMessage,userInfo.label));
                    etInput.requestFocus();
                    return false;
                } else {
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.line_color));
                    errorText.setVisibility(View.GONE);
                }
            }

            // The email format is checked on the untrimmed value, after the required and length
            // checks have passed.
            if (userInfo.type != null && userInfo.type.equals("EMAIL")) {
                if (userInfo.userTypedValue != null && !userInfo.userTypedValue.isEmpty() &&
                        !Validator.isEmailValid(this, userInfo.userTypedValue)) {
                    errorText.setVisibility(View.VISIBLE);
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.theme));
                    errorText.setText(formatMessage(StaticStringPrefHelper.getInstance().getOrderSummaryScreen().invalidFieldMessage,userInfo.label));
                    etInput.requestFocus();
                    return false;
                } else {
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.line_color));
                    errorText.setVisibility(View.GONE);
                }
            }



        }
        // Reached only when no row failed; an empty lvInfos also returns true.
        return true;
    }



    /**
     * Turns each non-null selected deal option into a SelectedOffers entry. The total adds
     * quantity times price for options that have both; for example, 2 × 150.0 plus 1 × 99.0 gives
     * 399.0. Options without a quantity or price are still sent but add nothing, and the same
     * total is sent as both totalPrice and payable.
     */
    private void callUserInfoApi() {
        InitiatePaymentRequest initiatePaymentRequest = new InitiatePaymentRequest();
        ArrayList<SelectedOffers> offerList = new ArrayList<>();
        double total = 0;
        if (orderSummaryParams != null && orderSummaryParams.selectedDealOptions != null) {
            for (int i = 0; i < orderSummaryParams.selectedDealOptions.size(); i++) {
                DealOption selectedDealOption = orderSummaryParams.selectedDealOptions.get(i);
                if (selectedDealOption != null) {
                    SelectedOffers selectedOffers = new SelectedOffers();
                    selectedOffers.offerId = selectedDealOption.id;
                    selectedOffers.dealId = selectedDealOption.dealId;
                    selectedOffers.quantity = selectedDealOption.quantity;
                    int quantity = 0;
                    if (selectedDealOption.quantity != null) {
                        quantity = selectedDealOption.quantity;
                        if (selectedDealOption.price != null) {
                            selectedOffers.price = selectedDealOption.price.amount;
                            // Doing the total price calculation using the quantity and price of the deal option.
                            total += quantity * selectedOffers.price;
                        }
                    }
                    offerList.add(selectedOffers);
                }
            }
        }
        // workflowType is left unset when no order parameters came with the intent.
        if(orderSummaryParams != null) {
            initiatePaymentRequest.workflowType = orderSummaryParams.workflowType;
        }
        initiatePaymentRequest.offers = offerList;
        // The name, email and phone come from the stored user details, which are present because
        // init runs only for a logged-in user.
        User userDetails = PreferenceKeeper.getUserDetails();
        initiatePaymentRequest.customerId = userDetails.customerId;
        initiatePaymentRequest.totalPrice = total;
        initiatePaymentRequest.payable = total;
        initiatePaymentRequest.productInfo = orderSummaryParams.merchantId;
        initiatePaymentRequest.name = userDetails.name;
        initiatePaymentRequest.email = userDetails.primaryEmailAddress;
        initiatePaymentRequest.phoneNumber = userDetails.primaryPhoneNumber;
        initiatePaymentRequest.guestDetailsPayload = guestDetailsPayload;
        // The presenter shows the progress bar and starts the network call; the result comes back
        // over the bus to setGuestDetailResult.
        guestDetailPresenter.callGuestDetailApi(initiatePaymentRequest);
    }

    /**
     * Re-attaches the view that onStop detached. The screen is tracked here only once a response
     * with fields has loaded; the first tracking happens in setGuestDetailResult, because on the
     * first start the response is still null.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!guestDetailPresenter.isViewAttached()) {
            guestDetailPresenter.attachView(this);
        }
        if (userInfoResponse != null && userInfoResponse.userInfos != null)
            trackScreen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // detachView also releases the presenter's bus subscription, and the presenter ignores
        // events while no view is attached.
        if (guestDetailPresenter != null)
            guestDetailPresenter.detachView();
    }

    /**
     * Called only from setGuestDetailResult after the response has been checked for null, so
     * headerText can be read directly.
     */
    private void initHeader() {
        headerManager.showCenterHeading(userInfoResponse.headerText);
        headerManager.setContextSpecificHeader(null, R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back through onBackPressed makes the back arrow return RESULT_CANCELED,
                // just like the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * The discounted price is shown only when it is positive. The undiscounted price is shown
     * struck through only when MRP is visible and it is strictly higher. For example, 499 and 799
     * show both, while equal values clear the struck text.
     */
    private void initFooter(){
        footerManager.setContextSpecificFooter(getString(R.string.txt_total_amount),StaticStringPrefHelper.getInstance().getDealDetailScreen().localFooterCTAText, R.drawable.scan_card_arrow_ic);
        footerManager.setLeftHeadingText("Total amount");
        /* Showing offer payable amount where priceWithDisCount is offer payable amount*/
        if(orderSummaryParams.priceWithDisCount != null && orderSummaryParams.priceWithDisCount > 0) {
            footerManager.setLeftSubHeading2Text(getResources().getString(R.string.rs) + " " + AppUtil.getFormattedPrice(orderSummaryParams.priceWithDisCount.doubleValue()));
        }

        /*Set Price without discount to strike subheading_1 view*/
        if (orderSummaryParams.isMrpVisible && orderSummaryParams.priceWithDisCount != null &&
                orderSummaryParams.priceWithOutDisCount != null && orderSummaryParams.priceWithOutDisCount > 0 &&
                (Double.compare(orderSummaryParams.priceWithDisCount, orderSummaryParams.priceWithOutDisCount) < 0)) {
            footerManager.setLeftStrikeSubHeading1Text(getResources().getString(R.string.rs) + " " + AppUtil.getFormattedPrice(orderSummaryParams.priceWithOutDisCount.doubleValue()));
        } else {
            footerManager.setLeftStrikeSubHeading1Text(null);
        }

        // The whole footer and its right icon run the same steps. They validate the form, require
        // at least one field, choose the heading text and return the result.
        footerManager.setParentOnClickListener(view -> {
            if (isUserInfoValid()) {
                if (userInfoResponse != null && userInfoResponse.userInfos != null && userInfoResponse.userInfos.size() > 0) {
                    AppTracker.getTracker(this).setNavigation("buy now");
                    orderSummaryParams.userInfoResponse = userInfoResponse;
                    // An offering type of GIFT_VOUCHER, in any letter case, takes the recipient
                    // title; every other type, including none, takes the guest title.
                    if (AppUtil.isNotNullOrEmpty(orderSummaryParams.offeringType) && orderSummaryParams.offeringType.equalsIgnoreCase("GIFT_VOUCHER")) {
                        orderSummaryParams.userInfoResponse.labelText = StaticStringPrefHelper.getInstance().getOrderSummaryScreen().recipientDetailTitle;
                    } else {
                        orderSummaryParams.userInfoResponse.labelText = StaticStringPrefHelper.getInstance().getOrderSummaryScreen().guestDetailTitle;
                    }
                    updateOS();
                }
            }
        });
        footerManager.setRightIconClickListener(view -> {
            if (isUserInfoValid()) {
                if (userInfoResponse != null && userInfoResponse.userInfos != null && userInfoResponse.userInfos.size() > 0) {
                    AppTracker.getTracker(this).setNavigation("buy now");
                    orderSummaryParams.userInfoResponse = userInfoResponse;
                    if (AppUtil.isNotNullOrEmpty(orderSummaryParams.offeringType) && orderSummaryParams.offeringType.equalsIgnoreCase("GIFT_VOUCHER")) {
                        orderSummaryParams.userInfoResponse.labelText = StaticStringPrefHelper.getInstance().getOrderSummaryScreen().recipientDetailTitle;
                    } else {
                        orderSummaryParams.userInfoResponse.labelText = StaticStringPrefHelper.getInstance().getOrderSummaryScreen().guestDetailTitle;
                    }
                    updateOS();
                }
            }
        });
    }

    /**
     * Returns the response under "USER_INFO" with RESULT_OK. Its UserInfo entries carry the typed
     * values; on the no-fields and error paths the response may be null.
     */
    private void updateOS() {
        Intent intent = new Intent();
        intent.putExtra("USER_INFO", orderSummaryParams.userInfoResponse);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

    }

    /**
     * Finishes with RESULT_CANCELED and no transition animation; this also runs when login was
     * declined.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * With fields present, it shows the form, header, footer and tracking. Otherwise it hands the
     * response back at once, even if null, and closes the screen without showing a form.
     */
    @Override
    public void setGuestDetailResult(UserInfoResponse userInfoResponse) {
        this.userInfoResponse = userInfoResponse;
        //If the user infos are not null then show its fields in view
        if (userInfoResponse != null && userInfoResponse.userInfos != null) {
            activityGuestDetailBinding.lvInfos.setVisibility(View.VISIBLE);
            if (AppUtil.isNotNullOrEmpty(userInfoResponse.labelText)) {
                activityGuestDetailBinding.guestDetailHeading.setVisibility(View.VISIBLE);
                activityGuestDetailBinding.guestDetailHeading.setText(userInfoResponse.labelText);
            }
            if (AppUtil.isNotNullOrEmpty(userInfoResponse.description)) {
                activityGuestDetailBinding.guestDetailSubheading.setVisibility(View.VISIBLE);
                activityGuestDetailBinding.guestDetailSubheading.setText(userInfoResponse.description);
            }
            headerManager.getParentView().setVisibility(View.VISIBLE);
            footerManager.getParentView().setVisibility(View.VISIBLE);
            initHeader();
            initFooter();
            trackScreen();
            // Each typed value is seeded with its default because setText in updateGuestDetailForm
            // runs before the text watcher is added. Without this, an untouched field would stay
            // null and fail the required check despite showing a default.
            for (UserInfo userInfo : this.userInfoResponse.userInfos) {
                userInfo.userTypedValue = userInfo.defaultValue;
            }
            updateGuestDetailForm();
        } else {
            orderSummaryParams.userInfoResponse = userInfoResponse;
            updateOS();
        }
    }

    /**
     * Closes the screen and returns whatever response is held, which is null before any result, so
     * the caller continues without guest details.
     */
    @Override
    public void setGuestDetailError(ErrorObject errorObject) {
        orderSummaryParams.userInfoResponse = userInfoResponse;
        updateOS();
    }

    /**
     * Records the "guest details" screen, with the merchant id as a custom dimension when it is
     * set; nothing is tracked without order parameters.
     */
    private void trackScreen() {
        if (orderSummaryParams != null) {
            HashMap<Integer, String> customVar = new HashMap<Integer, String>();
            if (orderSummaryParams.merchantId != null)
                customVar.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, orderSummaryParams.merchantId);
            AppTracker.getTracker(this).trackScreen("guest details", null, customVar, this);
        }
    }

    /**
     * Inflates one row per field and appends it to lvInfos. Null entries and entries without a
     * type are skipped, and types other than EMAIL, NUMBER, TEXT and CHECKBOX get no row, so row
     * indexes need not match list indexes.
     */
    private void updateGuestDetailForm() {
        // Looping over all the user info fields to populate it on the view
        for (int i = 0; i < userInfoResponse.userInfos.size(); i++) {
            View v;
            UserInfo userInfo = userInfoResponse.userInfos.get(i);
            if (userInfo == null || userInfo.type == null)
                continue;
            if (userInfo.type.equals("EMAIL") || userInfo.type.equals("NUMBER") || userInfo.type.equals("TEXT")) {
                v = getLayoutInflater().inflate(R.layout.layout_info_input, null);
                NBTextInputLayout textInputLayout = v.findViewById(R.id.txt_input_layout);
                NB_EditText etInput = v.findViewById(R.id.et_input);
                final View editTextDivider = v.findViewById(R.id.edit_text_divider);
                final NB_TextView errorText = v.findViewById(R.id.error_text_guest_detail);
                textInputLayout.setHintTextAppearance(R.style.body_2_r);
                // Required fields get " *" after the label, for example "Email *".
                String mandatoryMarker = userInfo.required == 1 ? " *" : "";
                textInputLayout.setHint(userInfo.label + mandatoryMarker);

                if (userInfo.type != null) {
                    switch (userInfo.type) {
                        case "NUMBER":
                            // The numeric password variation gives a digit keyboard; the
                            // transformation method at the end of the class stops the digits from
                            // being masked.
                            etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                            etInput.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"));
                            etInput.setTransformationMethod(new NumericKeyBoardTransformationMethod());
                            break;
                        case "EMAIL":
                            etInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                            break;
                        case "TEXT":
                            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                            break;
                        default:
                            break;
                    }
                } else {
                    etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // Limits how many characters can be typed; a maxLength of 0 would reject every
                // character.
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(userInfo.maxLength)});
                // The default is set before any listener is added, so none of the callbacks below
                // fire for it.
                etInput.setText(userInfo.defaultValue);
                etInput.setMaxLines(1);
                //Keyboard return key finishes on the last input field, otherwise moves to the next field
                if (i == userInfoResponse.userInfos.size() - 1 || (i <= userInfoResponse.userInfos.size() - 2 && userInfoResponse.userInfos.get(i + 1) != null && "CHECKBOX".equals(userInfoResponse.userInfos.get(i + 1).type))) {
                    etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    etInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
                // The typed value is copied on every text change, and also on hardware back, on an
                // editor action and on focus loss. Validation sees the current text.
                etInput.setHardWareBackListener(new NB_EditText.BackPressListener() {
                    @Override
                    public void onBackPress() {
                        userInfo.userTypedValue = etInput.getText().toString();
                    }
                });

                etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        userInfo.userTypedValue = etInput.getText().toString();
                        // Returning false leaves the default editor action to run after the value
                        // is copied.
                        return false;
                    }
                });

                etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        // The divider takes the button color while the field has focus and goes
                        // back to the line color when focus leaves.
                        if (!b) {
                            userInfo.userTypedValue = etInput.getText().toString();
                            editTextDivider.setBackgroundColor(getResources().getColor(R.color.line_color));
                        }else{
                            editTextDivider.setBackgroundColor(getResources().getColor(R.color.button));
                        }
                    }
                });

                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Clears the error once the text is not blank; the stored typed value is
                        // also updated here.
                        userInfo.userTypedValue = editable.toString();
                        // The watcher only clears the error for non-blank text; errors are shown
                        // only by isUserInfoValid.
                        if (!etInput.getText().toString().trim().isEmpty()) {
                            editTextDivider.setBackgroundColor(getResources().getColor(R.color.button));
                            errorText.setVisibility(View.GONE);
                        }
                    }
                });
                // The tag is what isUserInfoValid reads to check this row.
                v.setTag(userInfo);
                activityGuestDetailBinding.lvInfos.addView(v);
            } else if (userInfo.type.equals("CHECKBOX")) {
                v = getLayoutInflater().inflate(R.layout.layout_info_checkbox, null);
                AppCompatCheckBox checkBox = v.findViewById(R.id.checkbox);
                NB_TextView tvLabel = v.findViewById(R.id.tv_label);
                tvLabel.setText(userInfo.label);
                // A checkbox starts checked only for a default of exactly "1". The listener is
                // added afterwards, so the initial state does not fire it, and later toggles store
                // "1" or "0".
                checkBox.setChecked(userInfo.defaultValue != null&& userInfo.defaultValue.equals("1"));
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b){
                            userInfo.userTypedValue = "1";
                        }else{
                            userInfo.userTypedValue = "0";
                        }
                    }
                });
                v.setTag(userInfo);
                activityGuestDetailBinding.lvInfos.addView(v);
            }
        }

    }
    // Keeps the numeric password input type (for the keyboard) while showing the typed digits
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        /**
         * Returns the text unchanged, so digits show in clear while the numeric password input
         * type is kept.
         */
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;

        }
    }
}
