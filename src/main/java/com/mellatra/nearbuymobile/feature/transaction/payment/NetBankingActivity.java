/*
 * Lets the user pick a bank for a net-banking payment and then hands the payment on to
 * PaymentRedirectionManager. The payment method, transaction bundle and payment mode request come
 * in through the intent. NetBankingPresenter fetches the bank list, calls the payment mode API and
 * calls the retry API, and reports each result back through the set... callback methods. Popular
 * banks are listed on this screen, and the full list opens in NetBankingAllBanksActivity. When a
 * payment mode or retry call fails with the no-internet message, an overlay appears whose Retry
 * button starts the retry flow.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityNetBankingBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.HashMap;

/**
 * Acts as the presenter's view; every result the presenter delivers arrives through the
 * NetBankingCallBack methods below.
 */
public class NetBankingActivity extends AppBaseActivity implements NetBankingCallBack{
    private ActivityNetBankingBinding binding;
    private PaymentMethodItem paymentMethodDetail;
    private NetBankingPresenter presenter;
    /**
     * Seeded from the payment method's banks in getDataFromIntent, then merged with API responses;
     * popularBanks fills the visible list and allBanks is passed to the all-banks screen.
     */
    private NetBankingResponse netBankingListResponse;
    /**
     * bankDetail and paymentInputFields are only set when a popular bank is tapped, and
     * setPaymentModeResponse redirects only if both are non-null.
     */
    private BankDetail bankDetail;
    private PaymentInputFields paymentInputFields;
    private TransactionScreenBundle transactionScreenBundle;
    private PaymentModeRequest paymentModeRequest;
    private StaticStringModel.PaymentScreen paymentScreen;
    /**
     * True while a search tap is waiting for the all-banks list to load; setBankListResponse and
     * setBankListError both reset it.
     */
    private boolean isNetBankingSearchClicked=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header,R.layout.activity_net_banking);
        // The binding is taken from the view that addContentToHeaderLayout just inflated, so it
        // must come after that call.
        binding=DataBindingUtil.bind(findViewById(R.id.activity_net_banking));
        paymentScreen = StaticStringPrefHelper.getInstance().getPaymentScreen();
        binding.setPaymentScreen(paymentScreen);
        presenter=new NetBankingPresenter();
        // The presenter is attached before getBankList, and getDataFromIntent runs before initUI
        // and getBankList because both read paymentMethodDetail and netBankingListResponse.
        presenter.attachView(this);
        getDataFromIntent();
        initUI();
        getBankList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Leaving for the all-banks screen or redirecting detaches the presenter, so coming back
        // to this screen re-attaches it to receive callbacks again.
        if(!presenter.isViewAttached()){
            presenter.attachView(this);
        }
        trackScreen();
    }

    private void initUI(){
        initHeader();
        // The search entry and its "or" separator are hidden when there is no payment method or no
        // payload for the bank code API, since the search needs that payload to fetch all banks.
        if (paymentMethodDetail!=null) {
            if (paymentMethodDetail.getPayloadForBankCodeApi()==null) {
                binding.netBankingSearch.setVisibility(View.GONE);
                binding.netBankingOrLayout.setVisibility(View.GONE);
            }
        } else {
            binding.netBankingSearch.setVisibility(View.GONE);
            binding.netBankingOrLayout.setVisibility(View.GONE);
        }

        binding.netBankingSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three cases: all banks already loaded opens the list at once; a response without
                // allBanks fetches them and opens the list when they arrive; no response at all
                // only shows a toast.
                if(netBankingListResponse!=null){
                    if(netBankingListResponse.allBanks==null) {
                        isNetBankingSearchClicked = true;
                        presenter.callBankingListApi(paymentMethodDetail.getPayloadForBankCodeApi(), true);
                    }else{
                        openNetBankingAllBanksActivity();
                    }
                }else{
                    //no bank list response available, show a toast
                    NetBankingActivity.this.showToast("Error occured", null, null);

                }
            }
        });
    }

    private void openNetBankingAllBanksActivity(){
        Intent intent=new Intent(NetBankingActivity.this,NetBankingAllBanksActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("paymentDetailBundle",paymentMethodDetail);
        bundle.putParcelable("transactionScreenBundle",transactionScreenBundle);
        // allBanks goes over as a Serializable; the receiving screen reads it under the "allBanks"
        // key.
        bundle.putSerializable("allBanks",netBankingListResponse.allBanks);
        bundle.putParcelable("paymentModeRequestBundle",paymentModeRequest);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        // Detached so this hidden screen gets no presenter callbacks while the next one is in
        // front; onStart re-attaches.
        detachPresenter();
    }

    private void initHeader(){
        HeaderManager headerManager=new HeaderManager(this);
        headerManager.setContextSpecificHeader("",R.drawable.ic_arrow,null,0,0,0);
        headerManager.showCenterHeading(getResources().getString(R.string.net_banking_header));
        // The back arrow goes through onBackPressed so it plays the same exit animation as the
        // system back button.
        headerManager.setLeftIconClickListener(view->NetBankingActivity.this.onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    public void getDataFromIntent(){
        // Every key is optional, and a missing key leaves its field null, which later checks on
        // these fields handle.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null) {
            if(bundle.containsKey("paymentDetailBundle")) {
                paymentMethodDetail = (PaymentMethodItem) bundle.getSerializable("paymentDetailBundle");
                if(paymentMethodDetail != null) {
                    // A bank list that already comes with the payment method lets getBankList skip
                    // or narrow the API call.
                    netBankingListResponse = paymentMethodDetail.getBanks();
                }
            }if(bundle.containsKey("transactionScreenBundle")) {
                transactionScreenBundle = bundle.getParcelable("transactionScreenBundle");
            }
            if(bundle.containsKey("paymentModeRequestBundle")) {
                paymentModeRequest = bundle.getParcelable("paymentModeRequestBundle");
            }
        }
    }

    @Override
    public void setBankListResponse(NetBankingResponse response) {
        // Null responses are ignored. With nothing cached, the whole response is kept. A cache
        // without popular banks takes both lists. Otherwise only allBanks is replaced, so the
        // popular banks already shown stay unchanged.
        if (response != null) {
            if (netBankingListResponse==null) {
                netBankingListResponse = response;
            } else {
                if(netBankingListResponse.popularBanks==null) {
                    netBankingListResponse.popularBanks=response.popularBanks;
                    netBankingListResponse.allBanks = response.allBanks;
                } else {
                    netBankingListResponse.allBanks=response.allBanks;
                }
            }
            // The adapter is set only when there is none yet, or the current one is empty and this
            // response has popular banks, so a later all-banks response never resets a filled
            // list. It is built from the response itself, not from the merged cache.
            if(binding.lvPopularBankList.getAdapter()==null || (binding.lvPopularBankList.getAdapter().getCount()<=0 && response.popularBanks != null)) {
                setPopularBankList(response);
            }
            // Completes a pending search tap now that allBanks is available.
            if(isNetBankingSearchClicked){
                openNetBankingAllBanksActivity();
                isNetBankingSearchClicked = false;
            }
        }
    }

    private void setPopularBankList(NetBankingResponse response) {
        NetBankingListAdapter popularBanksAdapter = new NetBankingListAdapter(response.popularBanks, true, new NetBankingListener() {
            @Override
            public void onBankSelected(BankDetail selectedBankDetail) {
                // A tap records the navigation and keeps the bank code, then asks for the payment
                // mode; the result arrives in setPaymentModeResponse.
                AppTracker.getTracker(NetBankingActivity.this).setNavigation("pay");
                if(paymentMethodDetail!=null) {
                    bankDetail = selectedBankDetail;
                    paymentInputFields = new PaymentInputFields();
                    paymentInputFields.bankCode = bankDetail.bankcode;
                    presenter.callPaymentModeApi(paymentModeRequest);
                }
            }

            @Override
            public void onListEmpty() {

            }
        });
        binding.lvPopularBankList.setAdapter(popularBanksAdapter);


    }


    @Override
    public void setBankListError(ErrorObject error) {
        // The error toast appears only when no popular banks can be shown or the user is waiting
        // on a search; a failed background fetch of all banks stays silent.
        if ( (netBankingListResponse==null || netBankingListResponse.popularBanks==null) || isNetBankingSearchClicked) {
            if (error!=null && AppUtil.isNotNullOrEmpty(error.getErrorMessage())) {
                showToast(error.getErrorMessage(), null, null);
            }
        }
        isNetBankingSearchClicked = false;

    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void setPaymentModeResponse(Object response) {
        // No redirect or view change is made once the activity is closing.
        if (isFinishing()) {
            return;
        }
        // Redirects only after a bank was chosen; the tracking calls pass null price, coupon and
        // order id when the transaction bundle is missing.
        if (paymentInputFields != null && paymentMethodDetail != null && bankDetail != null) {

            AppTracker.getTracker(this).checkOutProduct("netbanking", "netbanking", transactionScreenBundle!=null ? transactionScreenBundle.dealPrice : null,
                    transactionScreenBundle!=null ? transactionScreenBundle.couponCode : null, 3, "checkout_option", transactionScreenBundle!=null ? transactionScreenBundle.orderId : null,false);
            if (transactionScreenBundle != null) {
                HashMap<Integer, String> dimensionMap = new HashMap<>();
                dimensionMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
                AppTracker.getTracker(NetBankingActivity.this).trackEvent("ecommerce", "checkout step 3 ", transactionScreenBundle.paymentResultPageLabel, null, dimensionMap, false);
            }

            PaymentRedirectionManager.redirectPaymentControl(paymentMethodDetail,paymentInputFields,
                    transactionScreenBundle,NetBankingActivity.this);
            // Detached after handing off so no further callbacks reach this screen.
            detachPresenter();

        }
        // Hides the no-internet overlay in every case that reaches this line, including when no
        // bank was chosen.
        showNoInternetConnectionView(false);
    }

    @Override
    public void setPaymentModeError(ErrorObject error) {
        // The no-internet case is recognised by a case-insensitive match on the exact message
        // text; any other error hides the overlay and shows the message as a toast.
        if (error.getErrorMessage().equalsIgnoreCase("No internet connection.")) {
            showNoInternetConnectionView(true);
        } else {
            showNoInternetConnectionView(false);
            showToast(error.getErrorMessage(),"netbanking","prompt_error");
        }

    }


    public void getBankList(){
        // Nothing is fetched without a payment method. Cached popular banks are shown at once,
        // with the API called (flag false) only if allBanks is missing. Otherwise the API is
        // called with flag true.
        if(paymentMethodDetail!=null) {
            if (netBankingListResponse!=null && netBankingListResponse.popularBanks != null) {
                    setPopularBankList(netBankingListResponse);
                //since only the list of popular banks has been set. A request to call the all banks will be put up.
                if(netBankingListResponse.allBanks==null){
                    presenter.callBankingListApi(paymentMethodDetail.getPayloadForBankCodeApi(), false);
                }
            }else{
                //where netBankingListResponse==null || netBankingListResponse.popularBanks== null, call for all banks will be put up
                presenter.callBankingListApi(paymentMethodDetail.getPayloadForBankCodeApi(), true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops presenter callbacks from reaching a destroyed activity.
        detachPresenter();
    }

    private void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @SuppressLint("UseSparseArrays")
    private void trackScreen() {
        String screenLabel = null;

        HashMap<Integer, String> dimensionMap = new HashMap<>();
        ItemModel.GAPayload gaPayload;
        if (transactionScreenBundle != null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.merchantId)) {
            dimensionMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, transactionScreenBundle.merchantId);
        }
        if (transactionScreenBundle!=null && (gaPayload = transactionScreenBundle.gaPayload) != null && gaPayload.gaHitCdMap != null) {
            dimensionMap.putAll(gaPayload.gaHitCdMap);
        }

        if(transactionScreenBundle!=null) {
            screenLabel = transactionScreenBundle.screenLabel;
        }

        AppTracker.getTracker(this).trackScreen("netbanking", screenLabel, dimensionMap, this);
    }

    /**
     * Builds the retry request from transactionScreenBundle and paymentModeRequest, so both must
     * be non-null when Retry is tapped; productInfo and merchantId both carry the merchant id.
     */
    private void callPaymentRetryApi() {
        PaymentRetryRequest paymentRetryRequest = new PaymentRetryRequest();
        paymentRetryRequest.orderId = transactionScreenBundle.orderId;
        paymentRetryRequest.transactionId = transactionScreenBundle.transactionId;
        paymentRetryRequest.paymentMode = paymentModeRequest.paymentMode;
        paymentRetryRequest.productInfo = transactionScreenBundle.merchantId;
        String vertical = transactionScreenBundle.vertical;
        // True only for a vertical equal to "TRAVEL" ignoring case, so "travel" gives true and
        // null gives false.
        paymentRetryRequest.isTravel = ((vertical != null) && (vertical.equalsIgnoreCase("TRAVEL")))?true:false;;
        paymentRetryRequest.promoCode = transactionScreenBundle.couponCode;
        paymentRetryRequest.workflowType = transactionScreenBundle.workflowType;
        paymentRetryRequest.bookingId = transactionScreenBundle.bookingId;
        paymentRetryRequest.merchantId = transactionScreenBundle.merchantId;
        // Name, email and phone are filled only when stored user details exist; otherwise they
        // stay unset.
        User user = PreferenceKeeper.getUserDetails();
        if (user!=null) {
            paymentRetryRequest.name = user.name;
            paymentRetryRequest.email = user.primaryEmailAddress;
            paymentRetryRequest.phoneNumber = user.primaryPhoneNumber;
        }
        paymentRetryRequest.retryStage = "BEFORE_PAYMENT_GATEWAY";
        presenter.callPaymentRetryApi(paymentRetryRequest);
    }

    @Override
    public void setPaymentRetryResponse(InitPaymentResponse response) {
        // A non-empty redirectionScreen of "PaymentGatewayScreen" restarts the payment mode call
        // on this screen; any other screen is handed to PaymentRedirectionManager. An empty or
        // null response closes this screen.
        if (response!=null && AppUtil.isNotNullOrEmpty(response.redirectionScreen)) {
            updateTransactionBundle(response.paymentResponse);
            if (response.redirectionScreen.equals("PaymentGatewayScreen")) {
                // The dynamic keys of the current method are carried over to the fresh matching
                // item. An item matches when its payment mode is equal ignoring case and its
                // supported type compares equal with ==.
                PgDynamicKeys dynamicKeys = paymentMethodDetail.getDynamicKeys();
                for (PaymentMethodItem paymentMethodItem: response.paymentResponse.paymentInitiationData.paymentMethodDetails) {
                    if (paymentMethodItem.getPaymentMode()!=null && paymentMethodItem.getPaymentMode().equalsIgnoreCase(paymentMethodDetail.getPaymentMode()) &&
                            paymentMethodItem.getSupportedType() != null && paymentMethodItem.getSupportedType() == paymentMethodDetail.getSupportedType()) {
                        paymentMethodItem.setDynamicKeys(dynamicKeys);
                        paymentMethodDetail = paymentMethodItem;
                        break;
                    }
                }
                // Runs after the loop so the request takes its payment mode from the replacement
                // method when one matched.
                updatePaymentModeRequest(response.paymentResponse);
                if (paymentModeRequest!=null) {
                    presenter.callPaymentModeApi(paymentModeRequest);
                }

            } else {
                showNoInternetConnectionView(false);
                PaymentRedirectionManager.redirectScreenBasedOnRetry(response,NetBankingActivity.this,transactionScreenBundle);
            }

        } else {
            showNoInternetConnectionView(false);
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    /**
     * Copies the new checksum and transaction id into the request; paymentInitiationData must be
     * non-null here because it is read without a check.
     */
    private void updatePaymentModeRequest(PaymentResponse paymentResponse) {
        if (paymentModeRequest!=null) {
            PaymentInitiationData paymentInitiationData = paymentResponse.paymentInitiationData;
            paymentModeRequest.checksum = paymentInitiationData.checksum;
            paymentModeRequest.transactionId = paymentInitiationData.transactionId;
            paymentModeRequest.paymentMode = paymentMethodDetail.getPaymentMode();
        }
    }

    private void updateTransactionBundle(PaymentResponse paymentResponse) {
        if (paymentResponse != null && transactionScreenBundle!=null) {
            // The order id is always overwritten, even with null, whenever both objects exist.
            transactionScreenBundle.orderId = paymentResponse.orderId;

            PaymentResponse.Cashback cashback = paymentResponse.cashback;

            // The post-purchase message is copied only for a positive cashback with a non-empty
            // message, so an amount of 0 keeps the earlier message.
            if (cashback!=null && cashback.amount>0 && AppUtil.isNotNullOrEmpty(cashback.postPurchaseMsg)) {
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;
            }

            PaymentInitiationData paymentInitiationData = paymentResponse.paymentInitiationData;
            if (paymentInitiationData!=null) {
                transactionScreenBundle.transactionId = paymentInitiationData.transactionId;
            }
        }
    }

    @Override
    public void setPaymentRetryError(ErrorObject error) {
        // Same handling as setPaymentModeError: the no-internet message shows the overlay, and any
        // other error hides it and shows a toast.
        if (error.getErrorMessage().equalsIgnoreCase("No internet connection.")) {
            showNoInternetConnectionView(true);
        } else {
            showNoInternetConnectionView(false);
            showToast(error.getErrorMessage(),"netbanking","prompt_error");
        }
    }

    private void showNoInternetConnectionView(boolean show) {
        // Text and the Retry listener are set again on each call, so Retry always runs
        // callPaymentRetryApi whether the overlay is being shown or hidden.
        binding.noInternet.tvFailureMessageDescription.setText(paymentScreen.noInternetHelpText);
        binding.noInternet.tvRefresh.setText("Retry");
        binding.noInternet.tvRefresh.setOnClickListener(view -> callPaymentRetryApi());
        if (show) {
            binding.noInternet.rlNoInternetConnection.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.rlNoInternetConnection.setVisibility(View.GONE);
        }
    }
}
