package com.mellatra.nearbuymobile.feature.transaction.payment

import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.EBAWorkflowType
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillCreditSectionBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillMergedBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillPopupCashbackSectionBinding
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingItemValues
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.manager.FooterManager
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.util.KotlinUtils
import java.text.DecimalFormat
import java.util.HashMap
import javax.inject.Inject
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager
import kotlin.Pair
import rx.subjects.PublishSubject

@Suppress("NAME_SHADOWING")
class EnterPostPaidAmountActivity : AppBaseActivity(), EnteredAmountListener, Injectable,
    EnterPostPaidAmountMVPCallback {

    /**
     * DecimalFormat takes its grouping size from the last separator only, so this groups every
     * three digits with at most two decimals: 1234567.891 formats as "1,234,567.89" and 1500.0 as
     * "1,500".
     */
    private val formater = DecimalFormat("#,##,###.##")
    private var enteredAmount = 0.0
    private var userCredit = 0.0
    private var amountEntered: String? = null
    private var promoCashbackText = ""
    private var merchantCashbackText = ""
    private var offerId: String? = null
    private var dealId: String? = null
    private var bookingId: String? = null
    private var queryHashMap: HashMap<String, String> = hashMapOf()
    var popupWindow: PopupWindow? = null
    private var isPopUpIsShowing: Boolean = false
    private var layoutPayBillMergedBinding: LayoutPayBillMergedBinding? = null
    private var layoutEnterAmountBinding: LayoutEnterAmountBinding? = null
    private var layoutPayBillCreditSectionBinding: LayoutPayBillCreditSectionBinding? = null
    private var layoutPayBillPopupCashbackSectionBinding: LayoutPayBillPopupCashbackSectionBinding? =
        null
    private var netPrice = 0.0
    private var showBillPopUp: Boolean = false
    private var nbCashBackType: String? = null
    private var merchantMultiplier = 0.0
    private var creditToAvail = 0.0
    private var creditsAvailable: Boolean = false
    private var maxCap: Long = 0
    private var gaPayload: ItemModel.GAPayload? = null
    private var mInitPaymentResponse: InitPaymentResponse? = null
    private var enterPostPaidDetailsPresenter: EnterPostPaidDetailsPresenter? = null
    private var orderId: String? = null
    private var returnDeeplink: String? = null
    private var merchantid: String? = null
    private var initiateBillPayScreenData: EnterPostPaidAmountModel? = null
    private var postPayBillSections: EnterPostPaidAmountModel.PostPayBillSection? = null
    private var sfGaPayload: ItemModel.GAPayload? = null
    private var rewardsGaPayload: ItemModel.GAPayload? = null
    private var initiateBillPayResponse: InitiateBillPayResponse? = null
    private var itemValues: BookingItemValues? = null
    private var productListName: String? = null
    private var mTransactionScreenBundle: TransactionScreenBundle? = null
    var paymentRequestObservable: PublishSubject<InitiatePaymentRequest>? = null
    var ebaAmountObservable: PublishSubject<Pair<String, Boolean>>? = null
    val mConstraintSetWithAmount = ConstraintSet()
    val mConstraintSetNoAmount = ConstraintSet()

    private lateinit var headerManager: HeaderManager
    private lateinit var footerManager: FooterManager

    private var totalPrice: Double = 0.0
    private var totalCashbackToSend: Double = 0.0
    private var couponDiscount: Double = 0.0

    private var mellatraFlatCashbackOrDiscount: Double = 0.0
    private var mellatraCashbackOrDiscountMultiplier: Double = 0.0
    private var mellatraPromoCode: String? = null

    private var userPrice = 0.0
    private var workflowType: String? = null

    private var userTextLine1DefaultVisibility: Int = 0
    private var userTextLine2DefaultVisibility: Int = 0
    var enterPostpaidAmountScreen: StaticStringModel.EnterPostpaidAmountScreen? = null

    private var filter: InputFilter = EnterPostPaidAmountFilter()

    var footerEnabled: Boolean = false

    private var noOfGuest = 0
    private var flowType: String? = null
    /**
     * getEngineByName returns null when no engine is registered under that name, so callers must
     * handle null.
     */
    var engine: ScriptEngine? = ScriptEngineManager().getEngineByName("js")

    private var paymentMethod: String? = null
    private var gaEventCategory: String? = null
    private var gaPageLabel: String? = null
    var initiatePaymentRewardsRequest: InitiatePaymentRequest? = null

    lateinit var viewModel: EnterPostPaidAmountViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        private const val PAYTM_SDK_OPEN_REQUEST_CODE = 256
        private const val PAYTM_SDK_LOGIN_CHECK_REQUEST_CODE = 257
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay_bill_merged)

        enterPostpaidAmountScreen =
            StaticStringPrefHelper.getInstance().enterPostpaidAmountScreen

        couponDiscount = 0.0


        layoutPayBillMergedBinding =
            DataBindingUtil.bind<LayoutPayBillMergedBinding>(findViewById(R.id.merged_root))
        layoutPayBillMergedBinding!!.bottomShadow.visibility = View.GONE
        // The flag is reset along with the dismiss, so a later tap does nothing until the popup is
        // shown again.
        layoutPayBillMergedBinding!!.viewFull.setOnClickListener {
            if (popupWindow != null && isPopUpIsShowing) {
                popupWindow!!.dismiss()
                isPopUpIsShowing = false
            }
        }
        val intent = intent
        val uri = intent.data
        if (uri != null) {
            orderId = uri.getQueryParameter("orderId")
            productListName = uri.getQueryParameter("productListName")
            returnDeeplink = uri.getQueryParameter("returnDeeplink")

            workflowType = uri.getQueryParameter("workflowType")
            merchantid = uri.getQueryParameter("merchantid")

            if (getIntent().hasExtra("bookingitemvalues")) {
                itemValues =
                    getIntent().getParcelableExtra<BookingItemValues>("bookingitemvalues")
            }
            // Cleared first so keys from an earlier URI do not leak into the details request.
            queryHashMap.clear()
            uri.queryParameterNames.forEach {
                // Each name comes from queryParameterNames, so the lookup is non-null. For a
                // repeated name, only the first value is kept.
                queryHashMap[it] = uri.getQueryParameter(it)!!
            }
        }


        // The extra is checked for type before the cast, because any Parcelable may arrive under
        // this key.
        if (intent.getParcelableExtra<Parcelable>("gapayload") != null &&
            intent.getParcelableExtra<Parcelable>("gapayload") is ItemModel.GAPayload
        ) {
            sfGaPayload = intent.getParcelableExtra<Parcelable>("gapayload") as ItemModel.GAPayload
        }

        if (orderId == null) {
            finish()
        }

        enterPostPaidDetailsPresenter = EnterPostPaidDetailsPresenter()

        // onStop detaches the presenter and onStart re-attaches it. This guard stops a second
        // attach when onStart follows onCreate.
        if (!enterPostPaidDetailsPresenter!!.isViewAttached) {
            enterPostPaidDetailsPresenter!!.attachView(this)
        }
        initHeader()
        // The no-amount footer comes from its own layout. The with-amount set is copied from the
        // footer as inflated, before anything changes it, so it can be restored later.
        mConstraintSetNoAmount.clone(
            this,
            R.layout.layout_pay_bill_merged_footer_no_amount
        )
        mConstraintSetWithAmount.clone(layoutPayBillMergedBinding!!.footerViewPayBill)
        enterPostPaidDetailsPresenter!!.postPayDetailsApi(orderId, productListName, queryHashMap)

        // The view model must be assigned before startListeningLiveData, which reads this lateinit
        // property.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(EnterPostPaidAmountViewModel::class.java)
        startListeningLiveData()
    }

    override fun onStart() {
        super.onStart()
        if (!enterPostPaidDetailsPresenter!!.isViewAttached) {
            enterPostPaidDetailsPresenter!!.attachView(this)
        }

        //tracking
        initiateBillPayScreenData?.let { screenData ->
            workflowType?.let { workflowType ->
                when (workflowType) {
                    EBAWorkflowType.BOOKING_TYPE2.name -> trackScreen(screenData)
                    EBAWorkflowType.PAYMENT.name -> trackNBRewardsScreen(rewardsGaPayload)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Completing the subjects ends their streams, so subscribers are released with the
        // activity.
        ebaAmountObservable?.onCompleted()
        paymentRequestObservable?.onCompleted()
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden before the presenter is detached, while the amount field is still
        // bound.
        layoutEnterAmountBinding?.run {
            if (amountBox != null)
                hideSoftKeyboard(amountBox)
        }
        enterPostPaidDetailsPresenter?.detachView()
    }

    private fun startListeningLiveData() {
        viewModel.getPaymentStatusResponse()
            .observe(this, Observer { data ->
                data?.let {
                    // A failed or pending status keeps the user on this screen only when retry is
                    // allowed. Any other status, failures included, goes on to the transaction
                    // screen.
                    data.first?.let { pgResponse ->

                        if (pgResponse.allowRetry &&
                            (pgResponse.paymentStatus.equals("TXN_FAILURE", true) ||
                                    pgResponse.paymentStatus.equals("TXN_PENDING", true))
                        ) {
                            KotlinUtils.showToast(
                                this,
                                "Transaction failed, Please try again.."
                            )
                            return@Observer
                        }
                        redirectToTransactionActivityPostSuccess(it.second, it.third)
                    } ?: run {
                        KotlinUtils.showToast(
                            this,
                            "Transaction failed, Please try again.."
                        )
                        return@Observer
                    }
                } ?: run {
                    KotlinUtils.showToast(
                        this,
                        "Transaction failed, Please try again.."
                    )
                    return@Observer
                }
            })

        // A null value counts as false and hides the progress bar.
        viewModel.getShowProgress().observe(this, Observer { show ->
            if (show == true)
                showProgressBar()
            else
                hideProgressBar()
        })
    }

}
