/*
 * Collects a card number, expiry and CVV for a card payment, then asks the presenter to run the
 * payment-mode call. When that call succeeds, the entered fields go to PaymentRedirectionManager.
 * As the card number is typed, CardUtils names an issuer, and that issuer sets the digit limit,
 * the grouping spaces, the logo and the CVV length read by the CVV watcher. Fields are checked
 * when they lose focus and again, in a fixed order, when Pay Now is tapped. A "No internet
 * connection." error shows a retry overlay, and a retry answer pointing back to the gateway
 * refreshes the method, checksum and transaction id before repeating the payment-mode call.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityEnterCardDetailBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.FontManager;
import com.mellatra.nearbuymobile.view.NB_EditText;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Acts as the presenter's PaymentModeCallBack: the presenter reports payment-mode and retry
 * results through the set...Response and set...Error methods below, and each of them can change
 * the screen or leave it.
 */
public class EnterCardDetailActivity extends AppBaseActivity implements PaymentModeCallBack {

    private static final String SPACE = " ";
    private static final String EMPTY_STRING = "";
    private String BACK = "back";
    private String PAY_NOW = "Pay Now";
    private ActivityEnterCardDetailBinding binding;
    private EnterCardDetailsPresenter presenter;
    private PaymentMethodItem paymentMethodDetail;
    private TransactionScreenBundle transactionScreenBundle;
    private PaymentModeRequest paymentModeRequest;
    /**
     * Expected CVV digit count for the detected issuer. Only formatNumberAndSetValidation in the
     * card-number watcher writes it, and the CVV watcher compares the typed length against it to
     * close the keyboard.
     */
    private int cvvLength;
    /**
     * Built when Pay Now passes validation and kept until setPaymentModeResponse, which passes it
     * to redirection; while it is null a payment-mode response does not redirect.
     */
    private PaymentInputFields paymentInputFields;
    private StaticStringModel.PaymentScreen paymentScreen;
    private CardUtils cardUtils;
    /**
     * Issuer name last returned by CardUtils for the digits typed, such as "AMEX" or "VISA". Pay
     * Now reads it to choose the AMEX bank code, and the CVV hint reads it to choose which hint to
     * show.
     */
    private String issuer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header, R.layout.activity_enter_card_detail);
        paymentScreen = StaticStringPrefHelper.getInstance().getPaymentScreen();
        // The layout is inflated into the header container by addContentToHeaderLayout, so the
        // binding is taken from the view that is already there and not inflated again.
        binding = DataBindingUtil.bind(findViewById(R.id.activity_card_info));
        presenter = new EnterCardDetailsPresenter();
        presenter.attachView(this);
        // Must run before CardUtils is set up and before initUI, because both read
        // paymentMethodDetail from the intent.
        getDataFromIntent();
        cardUtils = new CardUtils();
        if (null != paymentMethodDetail) {
            // BIN restrictions from the selected payment method feed the checks that CardUtils
            // runs on the card number; with no method, CardUtils keeps its own defaults.
            cardUtils.setRestrictions(paymentMethodDetail.getRestrictions());
        }
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // detachPresenter runs after a successful redirection, so returning to this screen must
        // reattach the view before any further presenter calls can report back.
        if (!presenter.isViewAttached()) {
            presenter.attachView(this);
        }
        trackScreen();
    }

    private void initUI() {
        StaticStringModel.EnterCardDetailScreen enterCardDetailScreen = StaticStringPrefHelper.getInstance().getEnterCardDetailScreen();
        StaticStringModel.Common.ErrorMessages errorMessages = StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages;
        initUIText(enterCardDetailScreen, errorMessages);
        initFocusChangeListeners();
        initTextWatchers();
        initHeader(enterCardDetailScreen);
        initClickListeners();

        binding.payNowButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Any interaction other than the CVV drawable hides the hint; this keeps it from
                // staying over the form during submission.
                binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                AppTracker.getTracker(EnterCardDetailActivity.this).setNavigation("pay now");

                if (isValidCardInfo()) {
                    // Values are captured here, but the request sent below is the
                    // paymentModeRequest from the intent; these fields are only used later, when
                    // setPaymentModeResponse redirects.
                    paymentInputFields = new PaymentInputFields();
                    paymentInputFields.cardNumber = getCardNumber();
                    paymentInputFields.cvv = binding.cvvInput.getText().toString();
                    paymentInputFields.validityMonth = binding.validThruMonth.getText().toString();
                    // Only AMEX cards get a bank code: the method's own bankCodeAMEX key if
                    // present, otherwise the literal "AMEX".
                    if (AppUtil.isNotNullOrEmpty(issuer) && issuer.equalsIgnoreCase("AMEX")) {
                        if (paymentMethodDetail.getDynamicKeys() != null && AppUtil.isNotNullOrEmpty(paymentMethodDetail.getDynamicKeys().bankCodeAMEX)) {
                            paymentInputFields.bankCode = paymentMethodDetail.getDynamicKeys().bankCodeAMEX;
                        } else {
                            paymentInputFields.bankCode = "AMEX";
                        }
                    }
                    if (paymentMethodDetail.getDynamicKeys() != null && AppUtil.isNotNullOrEmpty(paymentMethodDetail.getDynamicKeys().yearPrefix)) {
                        // The field holds two digits, so a yearPrefix key is prepended; for
                        // example a prefix "20" and year "27" give "2027". Without the key the two
                        // digits are sent as typed.
                        paymentInputFields.validityYear = paymentMethodDetail.getDynamicKeys().yearPrefix + binding.validThruYear.getText().toString();
                    } else {
                        paymentInputFields.validityYear = binding.validThruYear.getText().toString();
                    }

                    if (paymentMethodDetail.getDynamicKeys() != null && AppUtil.isNotNullOrEmpty(paymentMethodDetail.getDynamicKeys().expiryDelimiter)) {
                        // A combined date is built only when the method defines a delimiter, for
                        // example "08" + "/" + "2027" giving "08/2027"; otherwise validityDate
                        // stays unset.
                        paymentInputFields.validityDate = paymentInputFields.validityMonth + paymentMethodDetail.getDynamicKeys().expiryDelimiter + paymentInputFields.validityYear;
                    }

                    // The checkbox state becomes 1 for checked and 0 for unchecked.
                    paymentInputFields.save = binding.saveCardcheckbox.isChecked() ? 1 : 0;
                    presenter.callPaymentModeApi(paymentModeRequest);
                }
            }
        });

        // Toggles the CVV hint when the drawable at the right end of the CVV field is tapped
        binding.cvvInput.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {

                // Compound drawable index 2 is the right-hand one, so a tap counts only when its x
                // falls inside the drawable's width measured from the field's right edge.
                if (event.getX() >= (binding.cvvInput.getWidth() - binding.cvvInput.getCompoundDrawables()[2].getBounds().width())) {

                    if (binding.cvvHintLayout.llCvvHint.getVisibility() == View.VISIBLE) {
                        binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                        // Returning false lets the touch carry on to the field, so a second tap on
                        // the icon both hides the hint and places the caret.
                        return false;
                    }

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cvvHintLayout.llCvvHint.getLayoutParams();

                    if ((binding.invalidCvvMsg.getVisibility() == View.VISIBLE) || (binding.invalidExpiryMsg.getVisibility() == View.VISIBLE)) {
                        // When an expiry or CVV error line is showing, the hint is lifted by a
                        // larger bottom margin so that it sits clear of the message.
                        params.bottomMargin = (int) getResources().getDimension(R.dimen.cvv_hint_extra_bottom_margin);
                    } else {
                        params.bottomMargin = (int) getResources().getDimension(R.dimen.cvv_hint_bottom_margin);
                    }

                    binding.cvvHintLayout.llCvvHint.setVisibility(View.VISIBLE);

                    // With no issuer detected yet, both the AMEX and the VISA-style hints are
                    // shown with a divider between them; once an issuer is known, only the
                    // matching hint is shown.
                    if (TextUtils.isEmpty(issuer)) {
                        binding.cvvHintLayout.cvvDivider.setVisibility(View.VISIBLE);
                        binding.cvvHintLayout.llAmexCvvHint.setVisibility(View.VISIBLE);
                        binding.cvvHintLayout.llVisaCvvHint.setVisibility(View.VISIBLE);
                    } else {
                        binding.cvvHintLayout.cvvDivider.setVisibility(View.GONE);
                        if (issuer.equalsIgnoreCase("AMEX")) {
                            binding.cvvHintLayout.llVisaCvvHint.setVisibility(View.GONE);
                            binding.cvvHintLayout.llAmexCvvHint.setVisibility(View.VISIBLE);
                        } else {
                            binding.cvvHintLayout.llAmexCvvHint.setVisibility(View.GONE);
                            binding.cvvHintLayout.llVisaCvvHint.setVisibility(View.VISIBLE);
                        }
                    }

                    // Consuming the touch keeps the field's own click listener, which hides the
                    // hint, from firing on the same tap that just showed it.
                    return true;
                }
            }
            return false;
        });

        // The generic supported-card strip is shown only when the method has no valid-BIN list; a
        // non-empty list hides it.
        if (paymentMethodDetail == null || paymentMethodDetail.getRestrictions() == null || paymentMethodDetail.getRestrictions().getValidBINs() == null || paymentMethodDetail.getRestrictions().getValidBINs().size() <= 0) {
            binding.supportedCardLayout.setVisibility(View.VISIBLE);
        } else {
            binding.supportedCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every field, the card container, the hint itself and the save checkbox dismiss the CVV hint,
     * so it closes on any touch outside its toggle icon.
     */
    private void initClickListeners() {
        binding.cardNumberInput.setOnClickListener(v -> binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE));
        binding.validThruMonth.setOnClickListener(v -> binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE));
        binding.validThruYear.setOnClickListener(v -> binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE));
        binding.cvvInput.setOnClickListener(v -> binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE));
        binding.llCardInfo.setOnClickListener(v -> binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE));
        binding.cvvHintLayout.llCvvHint.setOnClickListener(v -> binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE));
        binding.saveCardcheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE));
    }

    private void initFocusChangeListeners() {
        binding.cardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                if (!hasFocus) {
                    // Checked only when focus leaves. CardUtils also receives the error view; this
                    // listener then shows that view and the red background if the number fails.
                    boolean isValid = cardUtils.validateCardNumber(getCardNumber(), binding.invalidCardNoMsg);
                    if (!isValid) {
                        binding.invalidCardNoMsg.setVisibility(View.VISIBLE);
                        setInputBackGround(binding.cardNumberInput, R.drawable.credit_card_input_error);
                    }
                }
            }
        });

        binding.validThruMonth.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                if (!hasFocus) {
                    // Month and year share one expiry error line, so a failure in either field
                    // shows it, but only the failing field's border turns red.
                    boolean isMonthValid = isValidMonth();
                    if (!isMonthValid) {
                        binding.invalidExpiryMsg.setVisibility(View.VISIBLE);
                        setInputBackGround(binding.validThruMonth, R.drawable.credit_card_input_error);
                    }
                }
            }
        });

        binding.validThruYear.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                if (!hasFocus) {
                    boolean isYearValid = isValidYear();
                    if (!isYearValid) {
                        binding.invalidExpiryMsg.setVisibility(View.VISIBLE);
                        setInputBackGround(binding.validThruYear, R.drawable.credit_card_input_error);
                    }
                }
            }
        });

        binding.cvvInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                if (!hasFocus) {
                    // A 19-digit number skips the CVV check here, matching isValidCardInfo, which
                    // also skips expiry and CVV for that length.
                    if (getCardNumber().length() != 19) {
                        boolean isCvvValid = cardUtils.validateCvv(getCardNumber(), binding.cvvInput.getText().toString());
                        if (!isCvvValid) {
                            binding.invalidCvvMsg.setVisibility(View.VISIBLE);
                            setInputBackGround(binding.cvvInput, R.drawable.credit_card_input_error);
                        }
                    }
                }
            }
        });
    }

    /**
     * Each watcher swaps the font between medium and regular by whether the field is empty, resets
     * the error background and hides the CVV hint. The expiry and CVV watchers also move focus on
     * to the next step once the field is full.
     */
    private void initTextWatchers() {

        binding.validThruMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0) {
                    FontManager.getInstance(EnterCardDetailActivity.this).setTypeFace(binding.validThruMonth, "Roboto-Medium.ttf");
                } else {
                    FontManager.getInstance(EnterCardDetailActivity.this).setTypeFace(binding.validThruMonth, "Roboto-Regular.ttf");
                }
                setInputBackGround(binding.validThruMonth, R.drawable.bg_credit_card_input);

                // The expiry message is shared, so editing the month clears it only when the year
                // is also valid; otherwise the year error stays visible.
                if (isValidYear()) {
                    binding.invalidExpiryMsg.setVisibility(View.GONE);
                }
                binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);

                if (editable.length() == 2) {
                    // Two digits complete the month, so the IME next action moves focus on, which
                    // also triggers the month's focus-loss check.
                    binding.validThruMonth.onEditorAction(EditorInfo.IME_ACTION_NEXT);
                }
            }
        });

        binding.validThruYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0) {
                    FontManager.getInstance(EnterCardDetailActivity.this).setTypeFace(binding.validThruYear, "Roboto-Medium.ttf");
                } else {
                    FontManager.getInstance(EnterCardDetailActivity.this).setTypeFace(binding.validThruYear, "Roboto-Regular.ttf");
                }
                setInputBackGround(binding.validThruYear, R.drawable.bg_credit_card_input);
                binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                // Mirrors the month watcher: the shared expiry message is cleared only if the
                // month still checks out.
                if (isValidMonth()) {
                    binding.invalidExpiryMsg.setVisibility(View.GONE);
                }
                if (editable.length() == 2) {
                    binding.validThruYear.onEditorAction(EditorInfo.IME_ACTION_NEXT);
                }
            }
        });

        binding.cvvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    FontManager.getInstance(EnterCardDetailActivity.this).setTypeFace(binding.cvvInput, "Roboto-Medium.ttf");
                } else {
                    FontManager.getInstance(EnterCardDetailActivity.this).setTypeFace(binding.cvvInput, "Roboto-Regular.ttf");
                }
                setInputBackGround(binding.cvvInput, R.drawable.bg_credit_card_input);
                binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                binding.invalidCvvMsg.setVisibility(View.GONE);
                // Once the CVV reaches the issuer's length, the done action is sent. The
                // LengthFilter set in formatNumberAndSetValidation stops input going past that
                // length.
                if (binding.cvvInput.length() == cvvLength) {
                    binding.cvvInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
                }
            }
        });

        binding.cardNumberInput.addTextChangedListener(new TextWatcher() {
            // Both fields carry state from beforeTextChanged to afterTextChanged for the same
            // edit.
            public boolean isCharDeleted;
            int cursorPosition;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Any edit that replaces exactly one existing character is treated as a deletion,
                // and the reformatting below is then skipped so the user can remove digits without
                // spaces being re-added.
                if (count == 1)
                    isCharDeleted = true;
                else
                    isCharDeleted = false;

                // Caret position just after the new text, still counted in the spaced string;
                // formatNumberAndSetValidation turns it into a digit index and back.
                cursorPosition = start + after;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                Integer[] positionInsertSpace = null;
                int maxLength = 0;
                int cvvLength;
                // The local cvvLength below shadows the field; only formatNumberAndSetValidation
                // writes the value into the field.
                if (editable.length() > 0) {
                    FontManager.getInstance(EnterCardDetailActivity.this).setTypeFace(binding.cardNumberInput, "Roboto-Medium.ttf");
                } else {
                    FontManager.getInstance(EnterCardDetailActivity.this).setTypeFace(binding.cardNumberInput, "Roboto-Regular.ttf");
                }

                // Text set while the field lacks focus, including this watcher's own setText, is
                // neither reformatted nor used to detect an issuer.
                if (getCurrentFocus() == binding.cardNumberInput) {
                    setInputBackGround(binding.cardNumberInput, R.drawable.bg_credit_card_input);
                    binding.invalidCardNoMsg.setVisibility(View.GONE);
                    binding.cvvHintLayout.llCvvHint.setVisibility(View.GONE);
                    // The issuer is detected from digits only, so spaces added by earlier
                    // formatting do not affect the match.
                    String noSpace = editable.toString().replaceAll(SPACE, EMPTY_STRING);
                    issuer = cardUtils.getIssuer(noSpace);
                    switch (issuer) {
                        case "AMEX": {
                            maxLength = 15;
                            cvvLength = 4;
                            // Each case gives the digit limit, CVV length, logo and group sizes
                            // for spaces. AMEX groups 15 digits as 4-6-5, for example "1234 567890
                            // 12345".
                            positionInsertSpace = new Integer[]{4, 6, 5};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.amex, positionInsertSpace);
                        }
                        break;

                        case "VISA": {
                            maxLength = 16;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.visa, positionInsertSpace);
                        }
                        break;

                        case "MAST": {
                            maxLength = 16;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.master, positionInsertSpace);
                        }
                        break;

                        case "MAES": {
                            maxLength = 19;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            // The "MAES" and "SMAE" cases, like the default, allow up to 19
                            // digits, while the spacing loop stops after at most four inserted
                            // spaces.
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.maestro, positionInsertSpace);
                        }
                        break;

                        case "RUPAY": {
                            maxLength = 16;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.rupay, positionInsertSpace);
                        }
                        break;
                        case "JCB": {
                            maxLength = 16;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.jcb, positionInsertSpace);
                        }
                        break;
                        case "DINR": {
                            maxLength = 14;
                            cvvLength = 3;
                            // "DINR" groups 14 digits as 4-6-4, giving two spaces and a filter
                            // length of 16.
                            positionInsertSpace = new Integer[]{4, 6, 4};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.diners, positionInsertSpace);
                        }
                        break;
                        case "LASER": {
                            maxLength = 16;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.laser, positionInsertSpace);
                        }
                        break;
                        case "DISCOVER": {
                            maxLength = 16;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.discover, positionInsertSpace);
                        }
                        break;
                        case "SMAE": {
                            maxLength = 19;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            formatNumberAndSetValidation(maxLength, cvvLength, R.drawable.maestro, positionInsertSpace);
                        }
                        break;
                        default: {
                            maxLength = 19;
                            cvvLength = 3;
                            positionInsertSpace = new Integer[]{4, 4, 4, 4};
                            // For an unrecognised issuer the logo resource is 0, which clears the
                            // right-hand drawable, and up to 19 digits are allowed.
                            formatNumberAndSetValidation(maxLength, cvvLength, 0, positionInsertSpace);
                        }
                        break;
                    }
                }
            }

            // Applies the issuer's limits and logo, then, unless the edit was a deletion, rebuilds
            // the spaced text and caret and rewrites the field. It runs inside the watcher, so the
            // watcher is removed around setText to avoid running again on its own change.
            private void formatNumberAndSetValidation(int maxCardLength, int cvvLength, int drawable, Integer[] positionInsertSpace) {
                EnterCardDetailActivity.this.cvvLength = cvvLength;
                binding.cardNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
                // The CVV filter is reset on every card edit, so changing issuer also changes how
                // many CVV digits the field accepts.
                binding.cvvInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cvvLength)});

                if (isCharDeleted)
                    return;

                int spaceCount, oldLength;
                spaceCount = getNumSpaces(binding.cardNumberInput.getText().toString());
                // Subtracting every space in the current text turns the caret into a position
                // among digits; the loop then adds one back for each space it inserts.
                cursorPosition = cursorPosition - spaceCount;
                StringBuilder stringBuilder = new StringBuilder(getCardNumber());
                int insertSpacePosition = 0;
                // Group sizes add up to the running insert points. For 16 digits with {4,4,4,4},
                // spaces go at 4, 9 and 14; the next point, 19, equals the builder length, so the
                // loop stops with three spaces.
                for (int i = 0; i < positionInsertSpace.length; i++) {
                    insertSpacePosition = insertSpacePosition + positionInsertSpace[i];
                    if (stringBuilder.length() > insertSpacePosition) {
                        stringBuilder.insert(insertSpacePosition, " ");
                        insertSpacePosition++;
                        cursorPosition++;
                    } else
                        break;
                }

                //To avoid glitch of wrong cursorPosition
                spaceCount = getNumSpaces(stringBuilder.toString());
                oldLength = maxCardLength;
                // The filter allows the issuer's digit count plus the spaces just inserted. For
                // the 16-digit example that is 16 + 3 = 19, so no digit beyond the limit is
                // accepted.
                int maxLength = oldLength + spaceCount;
                binding.cardNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                // The caret is clamped to the builder's bounds; the field's filter can still keep
                // fewer characters than the builder holds.
                if (cursorPosition < 0) {
                    cursorPosition = 0;
                } else if (cursorPosition > stringBuilder.toString().length()) {
                    cursorPosition = stringBuilder.toString().length();
                }
                binding.cardNumberInput.removeTextChangedListener(this);
                binding.cardNumberInput.setText(stringBuilder);
                try {
                    // If the caret still falls outside the text the field kept, setSelection
                    // throws; that exception is ignored and the caret stays where setText left it.
                    binding.cardNumberInput.setSelection(cursorPosition);
                } catch (IndexOutOfBoundsException ex) {
                }
                binding.cardNumberInput.addTextChangedListener(this);

                // A field filled to the spaced maximum moves on to the expiry month automatically.
                if (binding.cardNumberInput.length() == maxLength) {
                    binding.cardNumberInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
                }
            }

            public int getNumSpaces(String text) {
                int countSpaces = 0;
                char[] arrText = text.toCharArray();
                for (char c : arrText) {
                    if (c == ' ')
                        countSpaces++;
                }
                return countSpaces;
            }
        });
    }

    private void initUIText(StaticStringModel.EnterCardDetailScreen enterCardDetailScreen, StaticStringModel.Common.ErrorMessages errorMessages) {
        binding.setEnterCardDetailScreen(enterCardDetailScreen);
        binding.setErrorMessages(errorMessages);
        // The CVV hint strings are HTML, so they are parsed before display rather than set through
        // data binding like the other texts.
        binding.cvvHintLayout.amexCvvMsg.setText(Html.fromHtml(enterCardDetailScreen.cvvHintAmex));
        binding.cvvHintLayout.visaCvvMsg.setText(Html.fromHtml(enterCardDetailScreen.cvvHintVisa));
    }

    private void initHeader(StaticStringModel.EnterCardDetailScreen enterCardDetailScreen) {
        HeaderManager headerManager = new HeaderManager(this);
        // Only the left arrow icon is set, and its tap goes through onBackPressed, so the header
        // and the system back share the keyboard hiding and exit animation.
        headerManager.setContextSpecificHeader(EMPTY_STRING, R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.showCenterHeading(enterCardDetailScreen.enterCardDetailHeading);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving so that it does not stay up over the previous
        // screen.
        AppUtil.hideKeyBoard(EnterCardDetailActivity.this);
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    /**
     * Checks in a fixed order: card number, month, year, then CVV. The first failure shows its
     * error, focuses that field and returns false, so only one error is raised per tap.
     */
    private boolean isValidCardInfo() {

        boolean isCardNoValid = cardUtils.validateCardNumber(getCardNumber(), binding.invalidCardNoMsg);
        if (!isCardNoValid) {
            binding.invalidCardNoMsg.setVisibility(View.VISIBLE);
            setInputBackGround(binding.cardNumberInput, R.drawable.credit_card_input_error);
            binding.cardNumberInput.requestFocus();
            return false;
        }

        // A 19-digit number, once the card number check passes, is accepted without any expiry or
        // CVV check.
        if (getCardNumber().length() != 19) {
            int month = 0, year = 0;
            try {
                month = Integer.parseInt(binding.validThruMonth.getText().toString());
                // The year is read as "20" plus the two typed digits, for example "27" giving
                // 2027. An empty field parses as 20, and non-numeric input leaves 0. An unparsable
                // month also stays 0 and is then checked by validateMonth.
                year = Integer.parseInt("20" + binding.validThruYear.getText().toString());
            } catch (NumberFormatException e) {

            }
            boolean isMonthValid = cardUtils.validateMonth(month);
            if (!isMonthValid) {
                binding.invalidExpiryMsg.setVisibility(View.VISIBLE);
                setInputBackGround(binding.validThruMonth, R.drawable.credit_card_input_error);
                binding.validThruMonth.requestFocus();
                return false;
            }

            // The year check also receives the month, so CardUtils can compare the full expiry
            // rather than the year alone.
            boolean isYearValid = cardUtils.validateYear(month, year);
            if (!isYearValid) {
                binding.invalidExpiryMsg.setVisibility(View.VISIBLE);
                setInputBackGround(binding.validThruYear, R.drawable.credit_card_input_error);
                binding.validThruYear.requestFocus();
                return false;
            }

            boolean isCvvValid = cardUtils.validateCvv(getCardNumber(), binding.cvvInput.getText().toString());
            if (!isCvvValid) {
                binding.invalidCvvMsg.setVisibility(View.VISIBLE);
                setInputBackGround(binding.cvvInput, R.drawable.credit_card_input_error);
                binding.cvvInput.requestFocus();
                return false;
            }
        }
        return true;
    }

    private String getCardNumber() {
        // Spaces are only for display; every check and the submitted number use the digits with
        // all spaces removed.
        return binding.cardNumberInput.getText().toString().replaceAll(SPACE, EMPTY_STRING);
    }

    private void setInputBackGround(NB_EditText nb_editText, int drawable) {
        // Switches a field between the normal and error backgrounds; the error background is
        // cleared again by each field's text watcher.
        nb_editText.setBackgroundDrawable(ContextCompat.getDrawable(this, drawable));
    }

    /**
     * Reads the payment method, the transaction bundle and the prepared payment-mode request, each
     * only if its key is present, so any of them may stay null.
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
            if (bundle.containsKey("paymentModeRequestBundle")) {
                paymentModeRequest = bundle.getParcelable("paymentModeRequestBundle");
            }
        }
    }

    private void trackScreen() {
        HashMap<Integer, String> dimensionMap = new HashMap<>();
        // Dimensions from the bundle's analytics payload are copied first, so the merchant id put
        // next replaces any value already under the same key.
        if (null != transactionScreenBundle && null != transactionScreenBundle.gaPayload && transactionScreenBundle.gaPayload.gaHitCdMap != null) {
            dimensionMap.putAll(transactionScreenBundle.gaPayload.gaHitCdMap);
        }
        if (transactionScreenBundle != null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.merchantId)) {
            dimensionMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
        }

        String screenLabel = transactionScreenBundle != null ? transactionScreenBundle.screenLabel : null;
        AppTracker.getTracker(this).trackScreen("card information", screenLabel, dimensionMap, this);
    }

    /**
     * Layouts using the imageUrl attribute load the image through Glide with a placeholder
     * argument of 0.
     */
    @BindingAdapter({"bind:imageUrl"})
    public static void setImageResource(ImageView imageView, String imageUrl) {
        AppUtil.getInstance().loadImageGlide(imageView.getContext(), imageUrl, imageView, 0);
    }

    /**
     * Used by the watchers and focus listeners, unlike isValidCardInfo. With no usable month it
     * checks only the year: a typed "23" becomes 2023 and fails if the calendar year is later.
     * With a month it defers to CardUtils.
     */
    private boolean isValidYear() {
        if (getCardNumber().length() != 19) {
            int month = 0, year = 0;
            try {
                month = Integer.parseInt(binding.validThruMonth.getText().toString());
            } catch (NumberFormatException e) {

            }
            try {
                year = Integer.parseInt("20" + binding.validThruYear.getText().toString());
            } catch (NumberFormatException e) {

            }
            // The month is still 0 when its field is empty or unparsable, so the partial year-only
            // check applies while the month is unfilled.
            if (month == 0) {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                if (year < currentYear)
                    return false;
                else
                    return true;
            } else {
                return cardUtils.validateYear(month, year);
            }
        }
        return true;
    }

    /**
     * Accepts any input for a 19-digit card. Otherwise an empty or unparsable month reaches
     * validateMonth as 0.
     */
    private boolean isValidMonth() {
        if (getCardNumber().length() != 19) {
            int month = 0;
            try {
                month = Integer.parseInt(binding.validThruMonth.getText().toString());
            } catch (NumberFormatException e) {

            }
            return cardUtils.validateMonth(month);
        }
        return true;
    }

    @Override
    public void setPaymentModeResponse(Object response) {
        // A response arriving after the screen has started closing is dropped, so no redirection
        // starts from a finishing activity.
        if (isFinishing()) {
            return;
        }
        // The response object itself is not read. Redirection uses the stored method and the
        // fields captured by Pay Now, and both must be set.
        if (paymentMethodDetail != null && paymentInputFields != null) {
            AppTracker.getTracker(this).checkOutProduct(
                    "card information",
                    "cc / dc",
                    (transactionScreenBundle != null) ? transactionScreenBundle.dealPrice : null,
                    (transactionScreenBundle != null) ? transactionScreenBundle.couponCode : null,
                    3,
                    "checkout_option",
                    (transactionScreenBundle != null) ? transactionScreenBundle.orderId : null,
                    false);

            HashMap<Integer, String> dimensionMap = null;
            if (null != transactionScreenBundle) {
                dimensionMap = new HashMap<>();
                dimensionMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
            }

            AppTracker.getTracker(this).trackEvent("ecommerce", "checkout step 3 ",
                    (transactionScreenBundle != null) ? transactionScreenBundle.paymentResultPageLabel : null, null, dimensionMap, false);

            PaymentRedirectionManager.redirectPaymentControl(paymentMethodDetail, paymentInputFields, transactionScreenBundle, this);

            // Detaching here stops further presenter callbacks from reaching this screen after
            // redirection; onStart reattaches if the user comes back.
            detachPresenter();
        }
        showNoInternetConnectionView(false);
    }

    @Override
    public void setPaymentModeError(ErrorObject errorObject) {
        // Only this exact message, in any letter case, shows the retry overlay; every other error
        // hides the overlay and shows a toast.
        if (errorObject.getErrorMessage().equalsIgnoreCase("No internet connection.")) {
            showNoInternetConnectionView(true);
        } else {
            showNoInternetConnectionView(false);
            showToast(errorObject.getErrorMessage(), "card information", "prompt_error");
        }
    }

    /**
     * Rebuilds the order context from the transaction bundle and the stored user, marks the retry
     * as happening before the payment gateway, and sends it through the presenter. Its answer
     * arrives in setPaymentRetryResponse.
     */
    private void callPaymentRetryApi() {
        PaymentRetryRequest paymentRetryReq = new PaymentRetryRequest();
        paymentRetryReq.orderId = transactionScreenBundle.orderId;
        paymentRetryReq.transactionId = transactionScreenBundle.transactionId;
        paymentRetryReq.paymentMode = paymentModeRequest.paymentMode;
        paymentRetryReq.productInfo = transactionScreenBundle.merchantId;
        // isTravel is true only when the bundle's vertical is "TRAVEL", ignoring case; a null
        // vertical counts as false.
        paymentRetryReq.isTravel = transactionScreenBundle.vertical != null && transactionScreenBundle.vertical.equalsIgnoreCase("TRAVEL");
        paymentRetryReq.promoCode = transactionScreenBundle.couponCode;
        paymentRetryReq.workflowType = transactionScreenBundle.workflowType;
        paymentRetryReq.bookingId = transactionScreenBundle.bookingId;
        paymentRetryReq.merchantId = transactionScreenBundle.merchantId;

        User user = PreferenceKeeper.getUserDetails();
        paymentRetryReq.name = user.name;
        paymentRetryReq.email = user.primaryEmailAddress;
        paymentRetryReq.phoneNumber = user.primaryPhoneNumber;

        paymentRetryReq.retryStage = "BEFORE_PAYMENT_GATEWAY";

        presenter.callPaymentRetryApi(paymentRetryReq);
    }

    @Override
    public void setPaymentRetryResponse(InitPaymentResponse initPaymentResponse) {
        // An answer with no redirection screen closes this screen; otherwise the transaction
        // bundle is refreshed before the screen name decides what happens next.
        if (initPaymentResponse != null && AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)) {
            updateTransactionBundle(initPaymentResponse.paymentResponse);
            if (initPaymentResponse.redirectionScreen.equals("PaymentGatewayScreen")) {
                // The old dynamic keys are taken before the loop so that the matching method from
                // the new answer can inherit them, because Pay Now reads them on the next submit.
                PgDynamicKeys dynamicKeys = paymentMethodDetail.getDynamicKeys();
                for (PaymentMethodItem _paymentMethodDetail : initPaymentResponse.paymentResponse.paymentInitiationData.paymentMethodDetails) {
                    // A method matches when both its payment mode and its supported type, compared
                    // as strings ignoring case, equal the current method's; the first match
                    // replaces the current method. With no match the old method stays.
                    if (_paymentMethodDetail.getPaymentMode() != null &&
                            _paymentMethodDetail.getPaymentMode().equalsIgnoreCase(paymentMethodDetail.getPaymentMode()) &&
                            paymentMethodDetail.getSupportedType() != null && _paymentMethodDetail.getSupportedType() != null &&
                            _paymentMethodDetail.getSupportedType().toString().equalsIgnoreCase(paymentMethodDetail.getSupportedType().toString())) {
                        _paymentMethodDetail.setDynamicKeys(dynamicKeys);
                        this.paymentMethodDetail = _paymentMethodDetail;
                        break;
                    }
                }
                // The request gets the new checksum and transaction id before the payment-mode
                // call is repeated with it.
                updatePaymentModeRequest(initPaymentResponse.paymentResponse);
                if (paymentModeRequest != null) {
                    presenter.callPaymentModeApi(paymentModeRequest);
                }
            } else {
                showNoInternetConnectionView(false);
                // Any other screen name is passed to PaymentRedirectionManager along with the
                // bundle.
                PaymentRedirectionManager.redirectScreenBasedOnRetry(initPaymentResponse, this, transactionScreenBundle);
            }
        } else {
            showNoInternetConnectionView(false);
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    private void updatePaymentModeRequest(PaymentResponse paymentResponse) {
        if (paymentModeRequest != null) {
            // Copies the checksum and transaction id from the new initiation data, and takes the
            // payment mode from the method chosen in setPaymentRetryResponse.
            paymentModeRequest.checksum = paymentResponse.paymentInitiationData.checksum;
            paymentModeRequest.transactionId = paymentResponse.paymentInitiationData.transactionId;
            paymentModeRequest.paymentMode = paymentMethodDetail.getPaymentMode();
        }
    }

    private void updateTransactionBundle(PaymentResponse paymentResponse) {
        if (paymentResponse != null && transactionScreenBundle != null) {
            transactionScreenBundle.orderId = paymentResponse.orderId;
            // A post-purchase message is stored only when the cashback amount is positive and the
            // message is not empty; otherwise the previous message stays.
            if (paymentResponse.cashback != null && paymentResponse.cashback.amount > 0.0 && AppUtil.isNotNullOrEmpty(paymentResponse.cashback.postPurchaseMsg)) {
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;
            }
            if (paymentResponse.paymentInitiationData != null) {
                // The transaction id is replaced only when the answer carries initiation data,
                // while the order id is always replaced.
                transactionScreenBundle.transactionId = paymentResponse.paymentInitiationData.transactionId;
            }
        }
    }

    @Override
    public void setPaymentRetryError(ErrorObject errorObject) {
        if (errorObject.getErrorMessage().equalsIgnoreCase("No internet connection.")) {
            showNoInternetConnectionView(true);
        } else {
            showNoInternetConnectionView(false);
            // Matches setPaymentModeError, but reports the toast under the "payment mode" label.
            showToast(errorObject.getErrorMessage(), "payment mode", "prompt_error");
        }
    }

    private void showNoInternetConnectionView(boolean show) {
        // Text and the retry listener are set on every call, whether showing or hiding, so the
        // overlay's button always starts the retry call.
        binding.noInternet.tvFailureMessageDescription.setText(paymentScreen.noInternetHelpText);
        binding.noInternet.tvRefresh.setText("Retry");
        binding.noInternet.tvRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callPaymentRetryApi();
            }
        });
        if (show) {
            binding.noInternet.rlNoInternetConnection.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.rlNoInternetConnection.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching on destroy stops late network callbacks from touching the binding of a
        // destroyed screen.
        detachPresenter();
    }

    private void detachPresenter() {
        // Safe to call more than once: a successful redirection and onDestroy both reach this
        // method.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
