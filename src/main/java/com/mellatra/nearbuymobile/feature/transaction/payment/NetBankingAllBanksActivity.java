/*
 * Lets the user search a bank list passed in through intent extras and pay with the chosen bank.
 * Tapping a row stores its bank code and asks the presenter for the payment-mode call with the
 * request taken from the intent; the results come back through setPaymentModeResponse and
 * setPaymentModeError. Success hands control to the payment redirection and records checkout step
 * 3, while a "No internet connection." error shows an offline panel whose Retry button starts the
 * payment retry call. A retry answer either refreshes the payment method, request and transaction
 * bundle and repeats the payment-mode call, redirects to another screen, or closes this one.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityNetBankingAllBanksBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class NetBankingAllBanksActivity extends AppBaseActivity implements PaymentModeCallBack {

    private NetBankingAllBanksPresenter presenter;
    private ActivityNetBankingAllBanksBinding binding;
    private NetBankingListAdapter netBankingListAdapter;
    private ArrayList<BankDetail> allBanksDetail;
    private PaymentMethodItem paymentMethodDetail;
    private TransactionScreenBundle transactionScreenBundle;
    private PaymentModeRequest paymentModeRequest;
    /**
     * Created on each bank tap with only the bank code set; together with paymentMethodDetail and
     * bankDetail it must be non-null for a payment-mode response to redirect.
     */
    private PaymentInputFields paymentInputFields;
    private StaticStringModel.PaymentScreen paymentScreen;
    private BankDetail bankDetail;
    /**
     * Pending delayed back press from the header arrow; replaced on each tap and cancelled in
     * onDestroy.
     */
    private Timer backTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because showNoInternetConnectionView reads its help text on every call.
        paymentScreen = StaticStringPrefHelper.getInstance().getPaymentScreen();
        addContentToHeaderLayout(R.layout.header, R.layout.activity_net_banking_all_banks);
        binding = DataBindingUtil.bind(findViewById(R.id.activity_net_banking_all_banks));
        presenter = new NetBankingAllBanksPresenter();
        presenter.attachView(this);
        // The intent must be read before initUI, which builds the adapter from allBanksDetail;
        // without that extra no adapter is set and the list shows only its empty view.
        getDataFromIntent();
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // setPaymentModeResponse detaches the presenter after redirecting, so returning to this
        // screen attaches it again here to keep receiving results.
        if (!presenter.isViewAttached()) {
            presenter.attachView(this);
        }
    }

    private void initUI() {
        initHeader();
        binding.setPaymentScreen(StaticStringPrefHelper.getInstance().getPaymentScreen());
        if (allBanksDetail != null) {
            netBankingListAdapter = new NetBankingListAdapter(allBanksDetail, false, new NetBankingListener() {
                @Override
                public void onBankSelected(BankDetail netBankDetail) {
                    // Taps are ignored when the intent carried no payment method detail, since
                    // redirection needs it.
                    if (paymentMethodDetail != null) {
                        bankDetail = netBankDetail;
                        paymentInputFields = new PaymentInputFields();
                        paymentInputFields.bankCode = bankDetail.bankcode;
                        // The request is sent as received from the intent; the chosen bank travels
                        // only in paymentInputFields, which is used when the response arrives.
                        presenter.callPaymentModeApi(paymentModeRequest);
                    }
                }

                @Override
                public void onListEmpty() {
                    setEmptyElementText();
                }
            });
            binding.allBanks.setAdapter(netBankingListAdapter);
        }
        binding.crossButton.setOnClickListener(view -> {
            // Clearing the text fires afterTextChanged, which restores the full list and hides
            // this button.
            binding.netBankingSearch.setText("");
        });
        binding.netBankingSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs asynchronously; an empty query brings back the whole list.
                if (netBankingListAdapter != null)
                    netBankingListAdapter.getFilter().filter(editable);
                if (editable.length() > 0) {
                    binding.crossButton.setVisibility(View.VISIBLE);
                } else {
                    binding.crossButton.setVisibility(View.GONE);
                }

            }
        });
        binding.allBanks.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The keyboard is hidden only when the user starts dragging or flinging, not when
                // scrolling comes to rest.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
                    AppUtil.hideKeyBoard(NetBankingAllBanksActivity.this);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The empty view appears whenever the adapter has no rows; its text is set only after a
        // search leaves none.
        binding.allBanks.setEmptyView(binding.emptyElement);
    }


    private void initHeader() {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.showCenterHeading(getResources().getString(R.string.all_banks_header));
        // Hides the keyboard first and runs the back press 50 ms later on the UI thread;
        // cancelling any earlier timer means rapid taps trigger a single back press.
        headerManager.setLeftIconClickListener(view -> {
            AppUtil.hideKeyBoard(this);
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    NetBankingAllBanksActivity.this.runOnUiThread(() -> {
                        // The timer may fire after the screen has started finishing, so the back
                        // press is skipped then.
                        if (!NetBankingAllBanksActivity.this.isFinishing()) {
                            NetBankingAllBanksActivity.this.onBackPressed();
                        }
                    });
                }
            };
            if (backTimer != null) {
                backTimer.cancel();
            }
            backTimer = new Timer();
            backTimer.schedule(timerTask, 50);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The same slide animation is used when a failed retry closes the screen.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }


    public void getDataFromIntent() {
        // Each extra is read only when present, and allBanks also only when non-null; anything
        // missing stays null and the null checks elsewhere decide what is skipped.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("paymentDetailBundle")) {
                paymentMethodDetail = (PaymentMethodItem) bundle.getSerializable("paymentDetailBundle");
            }
            if (bundle.containsKey("transactionScreenBundle")) {
                transactionScreenBundle = bundle.getParcelable("transactionScreenBundle");
            }
            if (bundle.containsKey("allBanks") && bundle.getSerializable("allBanks") != null) {
                allBanksDetail = (ArrayList<BankDetail>) bundle.getSerializable("allBanks");
            }
            if (bundle.containsKey("paymentModeRequestBundle"))
                paymentModeRequest = bundle.getParcelable("paymentModeRequestBundle");
        }

    }

    private void setEmptyElementText() {
        if (binding.netBankingSearch.getText() != null) {
            // The search text fills the first placeholder of the configured no-results pattern.
            String text = MessageFormat.format(StaticStringPrefHelper.getInstance().getPaymentScreen().noBankResults, binding.netBankingSearch.getText().toString());
            Spannable spanText = new SpannableStringBuilder(text);
            // Colours the text from the first double quote through the last one, so for a result
            // like No banks for "co" the span covers "co" including both quotes.
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_n)), text.indexOf("\""), text.lastIndexOf("\"") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.emptyElement.setText(spanText);
        }
    }

    @Override
    public void setPaymentModeResponse(Object result) {
        // A result arriving after the screen started finishing is dropped without redirecting or
        // tracking.
        if (isFinishing())
            return;
        // All three are set only after a bank tap on a screen that received a payment method, so a
        // response without a tap neither redirects nor tracks.
        if (paymentInputFields != null && paymentMethodDetail != null && bankDetail != null) {
            PaymentRedirectionManager.redirectPaymentControl(paymentMethodDetail, paymentInputFields, transactionScreenBundle, this);
            // Detaching right after redirecting keeps later bus events from reaching this screen
            // while the next one runs.
            detachPresenter();

            if (transactionScreenBundle != null) {
                // Reports checkout step 3 with the bank name, adding price, coupon and order id
                // only when the transaction bundle exists; the merchant id goes in a separate
                // event.
                AppTracker.getTracker(this).checkOutProduct("search for your bank Screen", bankDetail.bankname, transactionScreenBundle.dealPrice, transactionScreenBundle.couponCode, 3, "checkout_option", transactionScreenBundle != null ? transactionScreenBundle.orderId : null, false);
                HashMap<Integer, String> map = new HashMap<>();
                map.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
                AppTracker.getTracker(this).trackEvent("ecommerce", "checkout ", "3", null, map, false);
            } else {
                AppTracker.getTracker(this).checkOutProduct("search for your bank Screen", bankDetail.bankname, null, null, 3, "checkout_option", null, false);
            }

        }
        // Runs on every response, so a successful call after an offline error always hides the
        // retry panel.
        showNoInternetConnectionView(false);

    }

    @Override
    public void setPaymentModeError(ErrorObject error) {
        // Only this exact message, ignoring case, counts as offline and shows the panel with
        // Retry; any other error hides the panel and shows a toast.
        if (error.getErrorMessage().equalsIgnoreCase("No internet connection.")) {
            showNoInternetConnectionView(true);
        } else {
            showNoInternetConnectionView(false);
            showToast(error.getErrorMessage(), "search for your bank Screen", "prompt_error");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a back press still scheduled from the header so it cannot run after destruction.
        if (backTimer != null) {
            backTimer.cancel();
        }
        detachPresenter();
    }

    private void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void callPaymentRetryApi() {
        // Built from the transaction bundle, the payment mode of the current request and the
        // stored user, with the stage fixed at before the payment gateway.
        PaymentRetryRequest paymentRetryRequest = new PaymentRetryRequest();
        paymentRetryRequest.orderId = transactionScreenBundle.orderId;
        paymentRetryRequest.transactionId = transactionScreenBundle.transactionId;
        paymentRetryRequest.paymentMode = paymentModeRequest.paymentMode;
        paymentRetryRequest.productInfo = transactionScreenBundle.merchantId;
        // True only when the vertical is present and equals TRAVEL in any letter case.
        paymentRetryRequest.isTravel = transactionScreenBundle.vertical != null && transactionScreenBundle.vertical.equalsIgnoreCase("TRAVEL");
        paymentRetryRequest.promoCode = transactionScreenBundle.couponCode;
        paymentRetryRequest.workflowType = transactionScreenBundle.workflowType;
        paymentRetryRequest.bookingId = transactionScreenBundle.bookingId;
        paymentRetryRequest.merchantId = transactionScreenBundle.merchantId;
        User user = PreferenceKeeper.getUserDetails();
        paymentRetryRequest.name = user.name;
        paymentRetryRequest.email = user.primaryEmailAddress;
        paymentRetryRequest.phoneNumber = user.primaryPhoneNumber;
        paymentRetryRequest.retryStage = "BEFORE_PAYMENT_GATEWAY";
        presenter.callPaymentRetryApi(paymentRetryRequest);
    }

    @Override
    public void setPaymentRetryResponse(InitPaymentResponse initPaymentResponse) {
        // A null response or a missing redirection screen closes this screen instead.
        if (initPaymentResponse != null && AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)) {
            // The bundle is updated first so both branches below use the new order and transaction
            // ids.
            updateTransactionBundle(initPaymentResponse.paymentResponse);
            if (initPaymentResponse.redirectionScreen.equals("PaymentGatewayScreen")) {
                // The dynamic keys of the current method are carried over onto the matching method
                // from the new response, which then replaces it; with no match the current method
                // stays.
                PgDynamicKeys pgDynamicKeys = paymentMethodDetail.getDynamicKeys();
                for (PaymentMethodItem paymentInitDetail : initPaymentResponse.paymentResponse.paymentInitiationData.paymentMethodDetails) {
                    if (paymentInitDetail.getPaymentMode() != null && paymentInitDetail.getPaymentMode().equalsIgnoreCase(paymentMethodDetail.getPaymentMode()) && paymentInitDetail.getSupportedType() != null
                            && paymentInitDetail.getSupportedType() == paymentMethodDetail.getSupportedType()) {
                        paymentInitDetail.setDynamicKeys(pgDynamicKeys);
                        paymentMethodDetail = paymentInitDetail;
                        break;
                    }
                }
                // The request gets the new checksum and transaction id before the payment-mode
                // call is repeated, so the retry ends in the same flow as a bank tap.
                updatePaymentModeRequest(initPaymentResponse.paymentResponse);
                if (paymentModeRequest != null)
                    presenter.callPaymentModeApi(paymentModeRequest);
            } else {
                showNoInternetConnectionView(false);
                // Any other redirection screen is handled by the redirection manager with the
                // updated bundle.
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
            paymentModeRequest.checksum = paymentResponse.paymentInitiationData.checksum;
            paymentModeRequest.transactionId = paymentResponse.paymentInitiationData.transactionId;
            // Uses paymentMethodDetail after setPaymentRetryResponse may have replaced it with the
            // matching method from the new response.
            paymentModeRequest.paymentMode = paymentMethodDetail.getPaymentMode();
        }
    }

    private void updateTransactionBundle(PaymentResponse paymentResponse) {
        if (paymentResponse != null && transactionScreenBundle != null) {
            // The order id is always overwritten, while the post-purchase message changes only for
            // a cashback above zero with a non-empty message, and the transaction id only when
            // initiation data is present.
            transactionScreenBundle.orderId = paymentResponse.orderId;
            if (paymentResponse.cashback != null && paymentResponse.cashback.amount > 0 && AppUtil.isNotNullOrEmpty(paymentResponse.cashback.postPurchaseMsg)) {
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;
            }
            if (paymentResponse.paymentInitiationData != null) {
                transactionScreenBundle.transactionId = paymentResponse.paymentInitiationData.transactionId;
            }
        }
    }

    @Override
    public void setPaymentRetryError(ErrorObject error) {
        // Same offline rule as setPaymentModeError, but the toast is tagged netbanking.
        if (error.getErrorMessage().equalsIgnoreCase("No internet connection.")) {
            showNoInternetConnectionView(true);
        } else {
            showNoInternetConnectionView(false);
            showToast(error.getErrorMessage(), "netbanking", "prompt_error");
        }
    }

    private void showNoInternetConnectionView(boolean shouldShowNoInternetView) {
        // Texts and the Retry listener are set again on every call, so the panel is ready whenever
        // it is shown; only visibility depends on the argument.
        binding.noInternet.tvFailureMessageDescription.setText(paymentScreen.noInternetHelpText);
        binding.noInternet.tvRefresh.setText("Retry");
        binding.noInternet.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPaymentRetryApi();
            }
        });
        if (shouldShowNoInternetView) {
            binding.noInternet.rlNoInternetConnection.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.rlNoInternetConnection.setVisibility(View.GONE);
        }
    }
}
