/*
 * Shows the primary guest form for a travel booking and submits it before moving to the order
 * summary. onCreate reads OrderSummaryParams from the intent, fills the footer with the room price
 * totals and asks the presenter for the form definition. The answer arrives in
 * setTravelGuestDetailResult, which builds one row per field into lvInfos and tags each row with
 * its UserInfo; the row listeners copy what the guest types into UserInfo.userTypedValue. A footer
 * tap runs isUserInfoValid over those tagged rows, writes a key-to-value map into the
 * travelFormSubmitRequest held by orderSummaryParams, and calls the submit API. A submit result
 * with an id sends the updated params on to OrderSummaryActivity.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityTravelGuestDetailBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfo;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.FooterManager;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.Validator;
import com.mellatra.nearbuymobile.view.NBTextInputLayout;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the presenter callback, so load and submit outcomes come back through the four set*
 * methods below, each either success or ErrorObject.
 */
public class TravelGuestDetailActivity extends AppBaseActivity implements TravelGuestDetailCallBack {

    private HeaderManager headerManager;

    /**
     * Parcel read from the "orderSummaryParams" extra; it is enriched with the submit response and
     * passed on unchanged in shape to the summary screen.
     */
    private OrderSummaryParams orderSummaryParams;

    private ActivityTravelGuestDetailBinding activityTravelGuestDetailBinding;

    /**
     * Same object as orderSummaryParams.travelFormSubmitRequest, so guestDetails and userInfos
     * written here travel inside orderSummaryParams to the next screen.
     */
    private TravelFormSubmitRequest travelFormSubmitRequest;

    private TravelGuestDetailPresenter presenter;

    /**
     * Null until the form definition loads; footer taps before that validate an empty container
     * and send nothing.
     */
    private TravelGuestDetailResponse travelGuestDetailResponse;

    private FooterManager footerManager;

    /**
     * First entry of selectedDealOptions, set by updateFooterInTravel and read again by
     * setFooterTextPriceInTravel for minNights.
     */
    private DealOption selectedTravelOption;

    /**
     * Fields handed to the summary screen: required ones, those with a default value, and optional
     * ones only while they hold text; null until the form is built.
     */
    private ArrayList<UserInfo> userInfos;

    /**
     * Set by isUserInfoValid from the "myDetailsCheck" checkbox as "Selected " or "Unselected "
     * followed by its label.
     */
    private String label = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set without the base header, so the binding is attached to the rl_root
        // view found inside it.
        setContentViewWithoutHeader(R.layout.activity_travel_guest_detail);
        activityTravelGuestDetailBinding = DataBindingUtil.bind(findViewById(R.id.rl_root));

        // initData must run before initFooter, because the footer totals read orderSummaryParams;
        // the header must exist before a result can replace its heading.
        initHeader();
        initData();
        initFooter();

        presenter = new TravelGuestDetailPresenter();
        // Attaching only when not yet attached keeps a single view reference in the presenter.
        if (!presenter.isViewAttached()) {
            presenter.attachView(this);
        }
        // The form definition comes back through setTravelGuestDetailResult or
        // setTravelGuestDetailError.
        presenter.callTravelGuestDetailApi();
    }

    private void initFooter() {
        footerManager = new FooterManager(this);
        // Both the right icon and the whole footer run the same validate-then-submit steps.
        updateFooterInTravel();
        footerManager.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first failing row and shows that row's error, so nothing
                // is sent.
                if (!isUserInfoValid()) {
                    return;
                }
                // Submit only once a form with at least one field has loaded; userInfos is cleared
                // on the request so the values travel in the guestDetails map built by validation.
                if (travelGuestDetailResponse != null && travelGuestDetailResponse.userInfos != null && travelGuestDetailResponse.userInfos.size() > 0) {
                    travelFormSubmitRequest.userInfos = null;
                    // Without a deal id no request is sent and the tap has no visible effect.
                    if (travelFormSubmitRequest.dealId != null) {
                        presenter.callTravelFormSubmitApi(travelFormSubmitRequest);
                    }
                }
            }
        });


        footerManager.setParentOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isUserInfoValid()) {
                    return;
                }
                if (travelGuestDetailResponse != null && travelGuestDetailResponse.userInfos != null && travelGuestDetailResponse.userInfos.size() > 0) {
                    travelFormSubmitRequest.userInfos = null;
                    if (travelFormSubmitRequest.dealId != null) {
                        presenter.callTravelFormSubmitApi(travelFormSubmitRequest);
                    }

                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the summary screen records the screen again.
        AppTracker.getTracker(this).trackScreen("guest details", null, null, this);
    }

    private void initData() {
        // The launching screen must supply this extra; the next line dereferences it.
        orderSummaryParams = getIntent().getParcelableExtra("orderSummaryParams");
        travelFormSubmitRequest = orderSummaryParams.travelFormSubmitRequest;
    }

    /**
     * MessageFormat puts value at {0}; for example "{0} is required" with "Email" gives "Email is
     * required". Single quotes in the pattern act as quoting characters.
     */
    public String formatMessage(String pattern, String value) {
        MessageFormat mf = new MessageFormat(pattern);

        return mf.format(new Object[]{value});
    }

    /**
     * Walks lvInfos rows in display order, reading each row's UserInfo from its tag, and returns
     * false at the first failing rule, leaving later rows unchecked. When every row passes, the
     * map of key to value replaces guestDetails on the request.
     */
    public boolean isUserInfoValid() {
        // Reset so a label from an earlier pass does not remain when this pass finds no matching
        // checkbox.
        label=null;
        HashMap<String, String> guestDetails = new HashMap<>();
        for (int i = 0; i < activityTravelGuestDetailBinding.lvInfos.getChildCount(); i++) {
            View view = activityTravelGuestDetailBinding.lvInfos.getChildAt(i);
            NB_TextView tvError = view.findViewById(R.id.error_text_guest_detail);
            View editTextDivider = view.findViewById(R.id.edit_text_divider);
            UserInfo userInfo = (UserInfo) view.getTag();
            // The required rule applies only to rows whose layout has both a divider and an error
            // view; a blank value such as "   " trims to length 0 and fails.
            if (userInfo.required == 1 && editTextDivider != null && tvError != null) {
                if (userInfo.userTypedValue == null || userInfo.userTypedValue.trim().length() == 0) {
                    tvError.setVisibility(View.VISIBLE);
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.theme));
                    tvError.setText(formatMessage(StaticStringPrefHelper.getInstance().getOrderSummaryScreen().mandatoryFieldMessage, userInfo.label));
                    return false;
                } else {
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tvError.setVisibility(View.GONE);
                }
            }

            // Minimum length is checked on the trimmed text and skips empty values; with minLength
            // 10, "98765" gives 5 < 10 and fails with invalidFieldMessage.
            if (userInfo.type != null && (userInfo.type.equals("EMAIL") || userInfo.type.equals("NUMBER") || userInfo.type.equals("TEXT"))) {
                if (AppUtil.isNotNullOrEmpty(userInfo.userTypedValue) && userInfo.userTypedValue.trim().length() < userInfo.minLength) {
                    tvError.setVisibility(View.VISIBLE);
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.theme));
                    tvError.setText(formatMessage(StaticStringPrefHelper.getInstance().getOrderSummaryScreen().invalidFieldMessage, userInfo.label));
                    return false;

                } else {
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tvError.setVisibility(View.GONE);
                }
            }

            // Email format is checked only for a non-empty value, so an empty optional email
            // passes.
            if (userInfo.type != null && userInfo.type.equals("EMAIL")) {
                if (userInfo.userTypedValue != null && !userInfo.userTypedValue.isEmpty() && !Validator.isEmailValid(TravelGuestDetailActivity.this, userInfo.userTypedValue)) {
                    tvError.setVisibility(View.VISIBLE);
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.theme));
                    tvError.setText(formatMessage(StaticStringPrefHelper.getInstance().getOrderSummaryScreen().invalidFieldMessage, userInfo.label));
                    return false;
                } else {
                    editTextDivider.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tvError.setVisibility(View.GONE);
                }
            }

            // Only a CHECKBOX whose key is "myDetailsCheck", compared ignoring case, and that has
            // a label, sets label; its "true" or "false" value picks the prefix.
            if(userInfo.type!=null && userInfo.type.equals("CHECKBOX") && AppUtil.isNotNullOrEmpty(userInfo.key) && userInfo.key.equalsIgnoreCase("myDetailsCheck") && AppUtil.isNotNullOrEmpty(userInfo.label)){
                label = ("true".equals(userInfo.userTypedValue)?"Selected ":"Unselected ")+userInfo.label;
            }

            // Every row goes into the map, checkboxes included; non-empty values are trimmed, null
            // or empty ones kept as they are, and a repeated key keeps the later row's value.
            guestDetails.put(userInfo.key, AppUtil.isNotNullOrEmpty(userInfo.userTypedValue) ? userInfo.userTypedValue.trim() : userInfo.userTypedValue);
        }

        travelFormSubmitRequest.guestDetails = guestDetails;


        return true;
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        // Default heading; setTravelGuestDetailResult replaces it when the response carries
        // headerText.
        headerManager.showCenterHeading("Primary guest detail");
        headerManager.setContextSpecificHeader(null, R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });


    }

    @Override
    public void onBackPressed() {
        // guestDetails is cleared after leaving so the map from this visit is not kept on the
        // request.
        super.onBackPressed();
        travelFormSubmitRequest.guestDetails=null;
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    /**
     * Builds one row per field in response order: EMAIL, NUMBER and TEXT share the input layout,
     * CHECKBOX and TEXTBOX have their own. Fields of any other type get no row, so they are
     * neither validated nor put into guestDetails. Each row is tagged with its UserInfo so
     * validation can map views back to fields.
     */
    private void updateGuestDetailForm() {
        userInfos = new ArrayList<>();

        for (int i = 0; i < travelGuestDetailResponse.userInfos.size(); i++) {
            final UserInfo userInfo = travelGuestDetailResponse.userInfos.get(i);
            if (userInfo.type != null && (userInfo.type.equals("EMAIL") || userInfo.type.equals("NUMBER") || userInfo.type.equals("TEXT"))) {
                // Required fields and fields with a default start in userInfos; optional empty
                // ones join later when text is entered.
                if (userInfo.required == 1 || AppUtil.isNotNullOrEmpty(userInfo.defaultValue)) userInfos.add(userInfo);
                View inputView = getLayoutInflater().inflate(R.layout.layout_info_input, null);
                final NBTextInputLayout txt_input_layout = inputView.findViewById(R.id.txt_input_layout);
                final NB_EditText nb_info = inputView.findViewById(R.id.et_input);
                final View editTextDivider = inputView.findViewById(R.id.edit_text_divider);
                final NB_TextView errorEditText = inputView.findViewById(R.id.error_text_guest_detail);
                txt_input_layout.setHintTextAppearance(R.style.body_2_r);
                // Required fields get " *" after the label, e.g. "Email *".
                txt_input_layout.setHint(userInfo.label + (userInfo.required == 1 ? " *": ""));

                if (userInfo.showHeader) {
                    inputView.findViewById(R.id.header).setVisibility(View.VISIBLE);
                    inputView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                } else {
                    inputView.findViewById(R.id.header).setVisibility(View.GONE);
                    inputView.findViewById(R.id.line).setVisibility(View.GONE);
                }

                if (userInfo.type != null) {
                    if (userInfo.type.equals("EMAIL")) {
                        nb_info.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else if (userInfo.type.equals("NUMBER")) {
                        // The numeric password variation brings up the number keypad; the
                        // transformation method below shows the digits instead of masking them.
                        nb_info.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        nb_info.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"));
                        nb_info.setTransformationMethod(new NumericKeyBoardTransformationMethod());
                    } else if (userInfo.type.equals("TEXT")) {
                        nb_info.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                } else nb_info.setInputType(InputType.TYPE_CLASS_TEXT);

                // A maxLength of 0 or less leaves the length unlimited.
                if (userInfo.maxLength > 0) {
                    nb_info.setFilters(new InputFilter[]{new InputFilter.LengthFilter(userInfo.maxLength)});
                }

                if (AppUtil.isNotNullOrEmpty(userInfo.defaultValue)) {
                    nb_info.setText(userInfo.defaultValue);
                }

                nb_info.setMaxLines(1);
                // The last field, or a field just before a checkbox, gets Done; others get Next.
                // For [TEXT, EMAIL, CHECKBOX], TEXT gets Next and EMAIL gets Done.
                if (i == travelGuestDetailResponse.userInfos.size() - 1 || (i <= travelGuestDetailResponse.userInfos.size() - 2 && "CHECKBOX".equals(travelGuestDetailResponse.userInfos.get(i + 1).type))) {
                    nb_info.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    nb_info.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }

                nb_info.setHardWareBackListener(new NB_EditText.BackPressListener() {
                    @Override
                    public void onBackPress() {
                        // userTypedValue is also updated on each keystroke by the text watcher
                        // below. It is copied again here on hardware back.
                        userInfo.userTypedValue = nb_info.getText().toString();
                    }
                });

                nb_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        // Removing first and then re-adding keeps at most one entry per optional
                        // field, present only while its text is non-empty.
                        userInfo.userTypedValue = nb_info.getText().toString();
                        if (userInfo.required == 0) {
                            if (userInfos != null && userInfos.contains(userInfo))
                                userInfos.remove(userInfo);
                            if (AppUtil.isNotNullOrEmpty(userInfo.userTypedValue))
                                userInfos.add(userInfo);
                        }
                        // Returning false lets the keyboard's own Next or Done handling still run.
                        return false;
                    }
                });

                nb_info.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        // Losing focus stores the text and restores the normal divider; gaining
                        // focus switches the divider to the button colour.
                        if (!b) {
                            userInfo.userTypedValue = nb_info.getText().toString();
                            editTextDivider.setBackgroundColor(getResources().getColor(R.color.line_color));
                        } else {
                            editTextDivider.setBackgroundColor(getResources().getColor(R.color.button));
                        }
                    }
                });

                nb_info.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Do nothing
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Do nothing
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Typing stores the text, clears the error and highlights the divider.
                        // Real validation waits for submit.
                        userInfo.userTypedValue = nb_info.getText().toString();
                        // Same membership rule as the editor action, applied on every keystroke.
                        if (userInfo.required == 0) {
                            if (userInfos != null && userInfos.contains(userInfo))
                                userInfos.remove(userInfo);
                            if (userInfos != null && AppUtil.isNotNullOrEmpty(userInfo.userTypedValue))
                                userInfos.add(userInfo);
                        }
                        // The error is hidden only when the text is non-blank; clearing the field
                        // leaves it hidden until the next submit.
                        if (!nb_info.getText().toString().trim().isEmpty()) {
                            editTextDivider.setBackgroundColor(getResources().getColor(R.color.button));
                            errorEditText.setVisibility(View.GONE);
                        }
                    }
                });
                inputView.setTag(userInfo);
                activityTravelGuestDetailBinding.lvInfos.addView(inputView);
            } else if (userInfo.type != null && userInfo.type.equals("CHECKBOX")) {
                View checkboxView = getLayoutInflater().inflate(R.layout.layout_info_checkbox, null);
                if (userInfo.showHeader) {
                    checkboxView.findViewById(R.id.header).setVisibility(View.VISIBLE);
                    checkboxView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                } else {
                    checkboxView.findViewById(R.id.header).setVisibility(View.GONE);
                    checkboxView.findViewById(R.id.line).setVisibility(View.GONE);
                }

                CheckBox checkBox = checkboxView.findViewById(R.id.checkbox);
                NB_TextView tvCheckBoxLabel = checkboxView.findViewById(R.id.tv_label);
                tvCheckBoxLabel.setText(userInfo.label);
                // Checked only when the default is exactly "true"; null or any other text leaves
                // it unchecked.
                checkBox.setChecked(userInfo.defaultValue == null ? false : userInfo.defaultValue.equals("true") ? true : false);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The value is kept as the strings "true" or "false"; before any toggle it
                        // stays the default copied in setTravelGuestDetailResult.
                        if (b) userInfo.userTypedValue = "true";
                        else userInfo.userTypedValue = "false";
                    }
                });
                checkboxView.setTag(userInfo);
                activityTravelGuestDetailBinding.lvInfos.addView(checkboxView);
            } else if (userInfo.type != null && userInfo.type.equals("TEXTBOX")) {
                // TEXTBOX fields start in userInfos only when required; optional ones join through
                // the hardware back listener.
                if (userInfo.required == 1) userInfos.add(userInfo);
                View textBoxView = getLayoutInflater().inflate(R.layout.layout_info_textbox, null);
                if (userInfo.showHeader) {
                    textBoxView.findViewById(R.id.header).setVisibility(View.VISIBLE);
                    textBoxView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                } else {
                    textBoxView.findViewById(R.id.header).setVisibility(View.GONE);
                    textBoxView.findViewById(R.id.line).setVisibility(View.GONE);
                }

                final NB_EditText etInput = textBoxView.findViewById(R.id.et_input);
                NB_TextView tvLabel = textBoxView.findViewById(R.id.tv_label);
                if (userInfo.maxLength > 0) {
                    etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(userInfo.maxLength)});
                }

                if (AppUtil.isNotNullOrEmpty(userInfo.defaultValue)) {
                    etInput.setText(userInfo.defaultValue);
                }

                // Hardware back stores the text and updates userInfos membership the same way
                // input rows do.
                etInput.setHardWareBackListener(new NB_EditText.BackPressListener() {
                    @Override
                    public void onBackPress() {
                        userInfo.userTypedValue = etInput.getText().toString();
                        if (userInfo.required == 0) {
                            if (userInfos != null && userInfos.contains(userInfo))
                                userInfos.remove(userInfo);
                            if (AppUtil.isNotNullOrEmpty(userInfo.userTypedValue))
                                userInfos.add(userInfo);
                        }

                    }
                });
                // This row has no text watcher, so its value is stored only on focus loss or
                // hardware back.
                etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (!b)
                            userInfo.userTypedValue = etInput.getText().toString();
                    }
                });

                // The hint comes from hintText while the label is shown in its own view above.
                etInput.setHint(userInfo.hintText + (userInfo.required == 1 ? " *" : ""));
                tvLabel.setText(userInfo.label);
                textBoxView.setTag(userInfo);
                activityTravelGuestDetailBinding.lvInfos.addView(textBoxView);
            }

        }
    }

    @Override
    public void setTravelGuestDetailResult(TravelGuestDetailResponse travelGuestDetailResponse) {
        // Both lists are reset before rows are built, so userInfos is recreated by
        // updateGuestDetailForm.
        this.travelGuestDetailResponse = travelGuestDetailResponse;
        travelFormSubmitRequest.userInfos = null;
        userInfos = null;
        // A missing response or field list closes the screen after a toast.
        if (travelGuestDetailResponse != null && travelGuestDetailResponse.userInfos != null) {
            activityTravelGuestDetailBinding.lvInfos.setVisibility(View.VISIBLE);
            activityTravelGuestDetailBinding.guestDetailHeading.setVisibility(View.VISIBLE);
            activityTravelGuestDetailBinding.guestDetailHeading.setText(travelGuestDetailResponse.labelText);
            if (AppUtil.isNotNullOrEmpty(this.travelGuestDetailResponse.headerText)) {
                headerManager.showCenterHeading(this.travelGuestDetailResponse.headerText);
            }
            activityTravelGuestDetailBinding.guestDetailSubheading.setVisibility(View.VISIBLE);
            activityTravelGuestDetailBinding.guestDetailSubheading.setText(travelGuestDetailResponse.descriptionText);

            // Seeding typed values from defaults means untouched fields are validated and
            // submitted with their defaults.
            for (UserInfo userInfo : this.travelGuestDetailResponse.userInfos) {
                userInfo.userTypedValue = userInfo.defaultValue;
            }
            updateGuestDetailForm();

        } else {
            showToast("Something went wrong!", null, null);
            finish();
        }

    }

    @Override
    public void setTravelGuestDetailError(ErrorObject errorObject) {

        // Any load failure shows the message and closes the screen, since the form cannot be
        // drawn.
        showToast(errorObject.getErrorMessage(), null, null);
        finish();
    }

    @Override
    public void setTravelFormSubmitResult(TravelFormSubmitResponse travelFormSubmitResponse) {
        // A null response or an empty id leaves the screen as it is with no message.
        if (travelFormSubmitResponse == null) return;
        if (AppUtil.isNotNullOrEmpty(travelFormSubmitResponse.id)) {
            AppTracker.getTracker(this).setNavigation("book now");
            orderSummaryParams.travelFormSubmitResponse = travelFormSubmitResponse;
            // The summary receives the fields gathered in userInfos, restored here after the
            // submit tap cleared them on the request.
            orderSummaryParams.travelFormSubmitRequest.labelText = "Primary guest";
            orderSummaryParams.travelFormSubmitRequest.userInfos = userInfos;
            orderSummaryParams.cancellationPolicyShort = travelFormSubmitResponse.cancellationPolicyShort;

            if (AppUtil.isNotNullOrEmpty(travelFormSubmitResponse.toastErrorMsg)) {
                Toast.makeText(this, travelFormSubmitResponse.toastErrorMsg, Toast.LENGTH_LONG).show();
            }

            // Each stored product gets the purchase id as a custom dimension, and the list is
            // saved back.
            if (PreferenceKeeper.getCurrentProductList() != null && PreferenceKeeper.getCurrentProductList().size() > 0) {
                ArrayList<Product> currentProductList = PreferenceKeeper.getCurrentProductList();
                for (Product product : currentProductList) {
                    product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_PAL_PURCHASE_ID, travelFormSubmitResponse.id);
                }
                PreferenceKeeper.setCurrentProductList(currentProductList);
            }
            // This screen is not finished, so back from the summary returns to the filled form.
            Intent intent = new Intent(this, OrderSummaryActivity.class);
            intent.putExtra("orderSummaryParams", orderSummaryParams);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }


    }

    @Override
    public void setTravelFormSubmitError(ErrorObject errorObject) {
        // A submit failure only shows the message; the guest stays on the form and can tap again.
        showToast(errorObject.getErrorMessage(), null, null);
    }

    // Keeps the numeric password keypad while showing the typed text as is.
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {

        /**
         * Returning the source unchanged disables the password masking while keeping the numeric
         * input type.
         */
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    /**
     * Both branches compute the same totals, price and value times the room count; they differ
     * only in the stay text, "1 day" when minNights is 0, otherwise the night count with its
     * plural. With 2 rooms at 1500 each, priceTotal is 3000.
     */
    private void updateFooterInTravel() {
        // selectedDealOptions must hold at least one option.
        selectedTravelOption = orderSummaryParams.selectedDealOptions.get(0);
        int selectedNight = orderSummaryParams.nights;
        if (selectedTravelOption.minNights == 0) {
            String priceTotalText = MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterTotalPriceTextOnRoomSelection, orderSummaryParams.travelFormSubmitRequest.rooms.size(), getResources().getQuantityString(R.plurals.rooms_plural, orderSummaryParams.travelFormSubmitRequest.rooms.size()), 1, "day");
            String buttonText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText;
            Double priceTotal = selectedTravelOption.price.amount * orderSummaryParams.travelFormSubmitRequest.rooms.size();
            Double valueTotal = selectedTravelOption.value.amount * orderSummaryParams.travelFormSubmitRequest.rooms.size();

            setFooterTextPriceInTravel(priceTotalText, buttonText, priceTotal, valueTotal, selectedNight, R.drawable.scan_card_arrow_ic);
        } else {
            String priceTotalText = MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterTotalPriceTextOnRoomSelection, orderSummaryParams.travelFormSubmitRequest.rooms.size(), getResources().getQuantityString(R.plurals.rooms_plural, orderSummaryParams.travelFormSubmitRequest.rooms.size()), selectedNight, getResources().getQuantityString(R.plurals.nights, selectedNight));
            String buttonText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText;
            Double priceTotal = selectedTravelOption.price.amount * orderSummaryParams.travelFormSubmitRequest.rooms.size();
            Double valueTotal = selectedTravelOption.value.amount * orderSummaryParams.travelFormSubmitRequest.rooms.size();

            setFooterTextPriceInTravel(priceTotalText, buttonText, priceTotal, valueTotal, selectedNight, R.drawable.scan_card_arrow_ic);

        }

    }

    /**
     * The shown price is multiplied by nights unless minNights is 0; priceTotal 3000 over 3 nights
     * shows 9000. The struck-through value appears only when MRP display is on and the price is
     * below the value, otherwise it is cleared.
     */
    private void setFooterTextPriceInTravel(String priceTotalText, String buttonText, Double priceTotal, Double valueTotal, int selectedNight, int imageId) {

        footerManager.setContextSpecificFooter(priceTotalText, buttonText, imageId);
        footerManager.setLeftSubHeading2Text(AppUtil.getCurrencySymbol(this) + " " + AppUtil.getFormattedPrice(selectedTravelOption.minNights == 0 ? priceTotal : priceTotal * selectedNight));
        if (orderSummaryParams.isMrpVisible && Double.compare(priceTotal, valueTotal) < 0) {
            footerManager.setLeftStrikeSubHeading1Text(AppUtil.getCurrencySymbol(this) + " " + AppUtil.getFormattedPrice(selectedTravelOption.minNights == 0 ? valueTotal : valueTotal * selectedNight));
        } else {
            footerManager.setLeftStrikeSubHeading1Text(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching stops presenter callbacks from reaching this destroyed activity.
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }
}
