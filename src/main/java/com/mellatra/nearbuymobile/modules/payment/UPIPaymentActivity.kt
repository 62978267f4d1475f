/*
 * Lists the installed apps that can open a UPI payment URI, reorders and filters them, and shows
 * them so the user can start a payment. onCreate runs a fixed chain: it collects the apps with
 * fetchUPICapableActivities, reorders them with prioritiseActivities, filters them with
 * lockActivitiesForPaymentRestriction, then either builds the list or opens the other-UPI-ID
 * screen. When an app is picked, the view model emits a URI and package, and the activity launches
 * that app for a result. The result is parsed into a map and handed to the view model, whose
 * status and retry responses drive tracking and redirection. Analytics dimensions come from
 * getUpiCdMap and are rebuilt on every resume.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Splitter
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.FabricEventTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.util.show
import kotlinx.android.synthetic.main.activity_upipayment.*
import org.jetbrains.anko.startActivity
import javax.inject.Inject

@SuppressLint("UseSparseArrays")
fun getUpiCdMap(transactionBundle: TransactionScreenBundle?): HashMap<Int, String>{
    val hashMap = HashMap<Int, String>()
    transactionBundle?.gaPayload?.gaCdMap?.let { hashMap.putAll(it) }
    transactionBundle?.gaPayload?.gaHitCdMap?.let { hashMap.putAll(it) }
    // Custom dimension 168 carries the payload name
    transactionBundle?.gaPayload?.name?.let { hashMap[MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME] = it }
    return hashMap
}

fun fetchUPICapableActivities(url: String, context: Context): ArrayList<ResolveInfo>{
    val partnerIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    val resultList = ArrayList<ResolveInfo>()
    // The probe intent uses a sample URI. If no app resolves it, the result holds only the
    // appended entry.
    if (partnerIntent.resolveActivity(context.packageManager) != null) {
        // Collect the installed apps that can handle the UPI intent
        val packageManager: PackageManager = context.packageManager
        val upiPaymentAppInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(partnerIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // Entries are copied only when the PackageManager result is an ArrayList. Any other List
        // type leaves just the appended entry.
        if(upiPaymentAppInfoList is ArrayList)
            resultList.addAll(upiPaymentAppInfoList)
    }
    // Always appends an entry with package name "other_upi_id", so the returned list has at least
    // one element. lockActivitiesForPaymentRestriction keeps this entry through filtering.
    resultList.add(ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other_upi_id" } })
    return resultList
}


@SuppressLint("UseSparseArrays")
class UPIPaymentActivity : AppBaseActivity(), Injectable {

    /**
     * Set to true only by startVerifyscreen. While it is true, onBackPressed shows a wait message
     * instead of leaving.
     */
    var isOnVerify = false
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: UPIPaymentViewModel


    private var transactionScreenBundle: TransactionScreenBundle? = null

    private var paymentBanners: PaymentBanner? = null

    private var paymentMethodDetail: PaymentMethodItem? = null
    private var checkSum: String? = null

    var headerManager: HeaderManager? = null

    private var addUpiSubtitle: TextModel? = null

    var appName: String? = null

    var gaCDMap: HashMap<Int, String> = hashMapOf()

    private fun startOtherUPIIDFlow() {
        AppTracker.getTracker(this)
            .setNavigation("upi")
        // Passes four values under the same extra keys that getDataFromIntent reads.
        startActivity<OtherUPIIdActivity>(
            "paymentDetailBundle" to paymentMethodDetail,
            "transactionScreenBundle" to transactionScreenBundle,
            "upi_checksum" to checkSum,
            "payment_banner" to paymentBanners
        )
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /**
     * Request code for the UPI app launch. onActivityResult handles only results carrying this
     * code.
     */
    private val upiRequest = 4924

    // Sample UPI payment URI, used only to find the installed apps that can handle UPI payments
    private val appFetchingUri =
        "upi://pay?pa=examplemerchant@paytm&pn=ExampleMerchantPrivateLimited&mc=5947&tid=20190827111212800110168255784684797&tr=20190827058399284225&am=10.0&cu=INR"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_upipayment, false)


        // The view model must exist before getDataFromIntent, which writes its
        // paymentMethodDetails and checkSum, and before the observers are attached.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(UPIPaymentViewModel::class.java)

        setupHeader()
        // Must run before the filtering and list steps below. lockActivitiesForPaymentRestriction
        // reads paymentMethodDetail, the adapter takes addUpiSubtitle, and initBanner reads
        // paymentBanners.
        getDataFromIntent()
        setupViewModelObservers()
        var upiApps =
            fetchUPICapableActivities(appFetchingUri, this)
        upiApps = prioritiseActivities(upiApps)
        upiApps = lockActivitiesForPaymentRestriction(upiApps)
//        no UPI apps installed
        if (upiApps.size == 0) {
            startOtherUPIIDFlow()
        } else {
            setupUPIOptionList(upiApps)
            initBanner()
        }

    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onBackPressed() {
        if (isOnVerify.not()) {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        } else "Please Wait till we verify your payment".show(this)
    }

    private fun initBanner() {
        // The banner is shown only when an upiScreenBanner exists. Its width and height are passed
        // as the image's aspect ratio.
        if (paymentBanners != null
            && paymentBanners!!.upiScreenBanner != null
        ) {
            ivBanner?.visibility = View.VISIBLE
            ivBanner?.let {
                val bannerObj = paymentBanners!!.upiScreenBanner!!
                it.loadImageFromUrl(
                    this, bannerObj.imageUrl,
                    widthAr = bannerObj.width, heightAr = bannerObj.height
                )
            }
        } else {
            ivBanner?.visibility = View.GONE
        }
    }

    private fun startVerifyscreen() {
        // Swaps the options list for an indeterminate progress view on a white background and
        // hides the header. Setting isOnVerify locks the back button while the status check runs.
        upiVerifyProgress.isIndeterminate = true
        headerManager?.getParentView()?.hide()
        upiOptionsList.hide()
        upiVerifyLayout.show()
        upiVerifyProgress.show()
        upiLayoutRoot.setBackgroundColor(resources.getColor(R.color.white))
        isOnVerify = true
    }

    private fun setupViewModelObservers() {
        // The trigger carries a URI string and a package name. The package is force-unwrapped
        // whenever the URI is present.
        viewModel.upiUriTrigger.observe(this, Observer {
            if (it != null && it.first != null) {
                startUPIAppsPaymentFlow(it.first!!, it.second!!)
            }
        })

        viewModel.apiError.observe(this, Observer {
            // Shows the server's message if one is given, otherwise a generic text. This includes
            // a null error object.
            if (it != null && it.errorMessage != null) {
                it.errorMessage.show(this)
            } else "Some API Error".show(this)
        })

        viewModel.showProgress.observe(this, Observer {
            if (it == true) showProgressBar() else hideProgressBar()
        })
        viewModel.paymentStatusResponse.observe(this, Observer {
            if (it != null) {
                // A failed or pending status, matched case-insensitively, goes to the retry API
                // only when the response allows a retry. Any other status is tracked and passed to
                // PaymentRedirectionManager. A null response also goes to the retry API.
                if (it.allowRetry && (it.paymentStatus.equals(
                        "TXN_FAILURE",
                        true
                    ) || it.paymentStatus.equals("TXN_PENDING", true))
                ) {
                    callPaymentRetryApi("AFTER_PAYMENT_GATEWAY_RESPONSE", it.panelMessage, false, null, false)
                } else {
                    trackTransactionStatus(transactionScreenBundle, it.paymentStatus)
                    PaymentRedirectionManager.parseResponse(
                        it.paymentStatus,
                        transactionScreenBundle,
                        this,
                        it.chatInfo,
                        null
                    )
                }
            } else {
                callPaymentRetryApi("AFTER_PAYMENT_GATEWAY_RESPONSE", null, false, null, false)
            }
        })

        viewModel.paymentRetryResponse.observe(this, Observer {
            if (it != null) {
                // The bundle is updated before tracking and redirection, so both see the new order
                // ID, cashback message and transaction ID.
                updateTransactionBundle(it.paymentResponse)
                trackTransactionStatus(transactionScreenBundle, it.pgResponse.paymentStatus)
                PaymentRedirectionManager.redirectScreenBasedOnRetry(
                    it,
                    this,
                    transactionScreenBundle
                )
            } else {
                // A null retry response closes the screen with the back-transition animation.
                finish()
                overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
            }
        })

        viewModel.otherUPITrigger.observe(this, Observer {
            startOtherUPIIDFlow()
        })

        viewModel.paymentModeError.observe(this, Observer {
            if (it != null) it.errorMessage.show(this)
        })
    }

    private fun trackTransactionStatus(
        transactionBundle: TransactionScreenBundle?,
        pgStatus: String?
    ) {
        if (transactionBundle != null) {
            // A null or blank status counts as a failure. Only TXN_FAILURE and TXN_SUCCESS send an
            // event, so a status such as TXN_PENDING tracks nothing. The label uses appName, which
            // is set when a UPI app is launched.
            var status = if (pgStatus == null || pgStatus.isBlank()) "TXN_FAILURE"
            else pgStatus
            when (status) {
                "TXN_FAILURE" ->
                    AppTracker.getTracker(this).trackEvent(
                        "payment",
                        "payment failed", "upi $appName", null, gaCDMap, true
                    )
                "TXN_SUCCESS" ->
                    AppTracker.getTracker(this).trackEvent(
                        "payment",
                        "payment successful", "upi $appName", null, gaCDMap, true
                    )
            }
        }
    }

    @SuppressLint("UseSparseArrays")
    private fun trackScreen() {
        // Rebuilt on every resume. The payment events sent by startUPIAppsPaymentFlow and
        // trackTransactionStatus reuse this map, so they carry the dimensions from the latest
        // resume.
        gaCDMap = getUpiCdMap(transactionScreenBundle)
        AppTracker.getTracker(this).trackScreen(
            "upi apps",
            transactionScreenBundle?.screenLabel,
            gaCDMap.toMutableMap(),
            this
        )
    }

    private fun updateTransactionBundle(paymentResponse: PaymentResponse?) {
        // The bundle changes only when both objects are present. Each field changes only when its
        // source is present, so an absent cashback or initiation data leaves the old value in
        // place.
        if (paymentResponse != null && transactionScreenBundle != null) {
            transactionScreenBundle?.orderId = paymentResponse.orderId
            val cashbackBenefit = paymentResponse.cashback
            // The message is copied only for a positive cashback amount with a non-empty message.
            // A zero amount keeps the existing postPurchaseMsg.
            if (cashbackBenefit != null && cashbackBenefit.amount > 0 && AppUtil.isNotNullOrEmpty(
                    cashbackBenefit.postPurchaseMsg
                )
            ) {
                transactionScreenBundle?.postPurchaseMsg = cashbackBenefit.postPurchaseMsg
            }
            val paymentInitData = paymentResponse.paymentInitiationData
            if (paymentInitData != null) {
                transactionScreenBundle?.transactionId = paymentInitData.transactionId
            }
        }
    }

    /**
     * Reorders the resolved apps using the remote priority model, and returns them unchanged when
     * the model is missing or switched off. Apps named in the model with a visible entry go to
     * their priority index, or the first free slot when that index is already taken; apps named
     * with a null entry take the first free slot. Apps named with
     * visibility off are dropped. Every other app fills the remaining free slots in turn. For
     * example, with apps A, B and C and a model holding only B at priority 0, the result is B, A,
     * C.
     */
    private fun prioritiseActivities(upiApps: ArrayList<ResolveInfo>): ArrayList<ResolveInfo> {
        // One slot per resolved app, where null marks a free slot. Apps that are dropped or never
        // placed leave nulls, which are removed at the end.
        val prioritizedNonPriorityList = MutableList<ResolveInfo?>(upiApps.size) { null }
        val upiPriorityModel = StaticStringPrefHelper.getInstance().upiPriorityModel
        if (upiPriorityModel?.useModel == true) {
            // Keyed by package name. Apps that share a package keep only the last one, so the
            // result can be shorter than the input.
            val upiAppMap = upiApps.associateBy { it?.activityInfo?.packageName }.toMutableMap()
            // start a first for loop and remove each entry from upiAppMap
            for (priorityItem in upiPriorityModel.priorityMap) {
                val key = priorityItem.key.trim()
                val upiApp = upiAppMap[key]
                if (upiApp != null) {
                    if (priorityItem.value == null) {
                        val firstNull = prioritizedNonPriorityList.indexOfFirst { it == null }
                        if (firstNull != -1) {
                            prioritizedNonPriorityList[firstNull] = upiApp
                        }
                    } else if (priorityItem.value!!.visibility) {
                        // A priority past the last slot maps to the last slot. For example, with
                        // apps A, B and C and B at priority 5, B takes slot 2, then A and C fill
                        // slots 0 and 1, giving A, C, B.
                        var index = if (priorityItem.value!!.priority <= prioritizedNonPriorityList.lastIndex) {
                            priorityItem.value!!.priority
                        } else
                            upiApps.lastIndex
                        if (prioritizedNonPriorityList[index] != null) {
                            index = prioritizedNonPriorityList.indexOfFirst { it == null }
                        }
                        if (index != -1) {
                            prioritizedNonPriorityList[index] = upiApp
                        }
                    }
                    // Removing every named app, whether placed or dropped, keeps it out of the
                    // loop below. That loop then places only apps the model does not mention.
                    upiAppMap.remove(key)
                }
            }
            // after this all items that were not in list
            for (nonPriorityItem in upiAppMap) {
                val firstNull = prioritizedNonPriorityList.indexOfFirst { it == null }
                if (firstNull != -1) {
                    prioritizedNonPriorityList[firstNull] = nonPriorityItem.value
                }
            }
            return ArrayList(prioritizedNonPriorityList.filterNotNull())
        } else {
            return upiApps
        }
    }

    fun callPaymentRetryApi(source: String, panelMessage: PanelMessage?, isBackPressed: Boolean? = false, errorDescription: String? = null, unknownPGFailure: Boolean? = false) {
        val paymentRequest = PaymentRetryRequest()
        val bundle = transactionScreenBundle
        // Order, transaction, merchant and coupon fields are filled only when a bundle exists. The
        // travel flag is true only for the vertical "TRAVEL", matched case-insensitively.
        if (bundle != null) {
            paymentRequest.orderId = bundle.orderId
            paymentRequest.transactionId = bundle.transactionId
            paymentRequest.paymentMode = paymentMethodDetail?.paymentMode
            paymentRequest.productInfo = bundle.merchantId
            paymentRequest.isTravel =
                bundle.vertical != null && bundle.vertical.equals("TRAVEL", true)
            paymentRequest.promoCode = bundle.couponCode
            paymentRequest.bookingId = bundle.bookingId
            paymentRequest.merchantId = bundle.merchantId
            paymentRequest.workflowType = bundle.workflowType
        }
        // Throws if no stored user details exist. The name, email and phone are always taken from
        // them.
        val userDetails = PreferenceKeeper.getUserDetails()!!
        paymentRequest.name = userDetails.name
        paymentRequest.email = userDetails.primaryEmailAddress
        paymentRequest.phoneNumber = userDetails.primaryPhoneNumber
        paymentRequest.panelMessage = panelMessage
        paymentRequest.retryStage = source
        // The nullable flags collapse to false unless they are exactly true.
        paymentRequest.isBackPressed = isBackPressed == true
        paymentRequest.unknownPGFailure = unknownPGFailure == true
        paymentRequest.errorDescription = errorDescription

        viewModel.callPaymentRetryAPI(paymentRequest)
    }

    /**
     * setPackage limits the intent to the app the user picked. resolveActivity guards against that
     * app no longer handling the URI. If the package is missing, getApplicationInfo throws and the
     * catch logs it and tells the user the app is not installed.
     */
    fun startUPIAppsPaymentFlow(uriString: String, packageName: String) {
        try {
            var uri = Uri.parse(uriString)
            var upiIntent = Intent(Intent.ACTION_VIEW, uri)
            upiIntent.setPackage(packageName)
            // appName is set before the initiated event, so that event and the later status events
            // name the chosen app. An unknown package makes getApplicationInfo throw, which is
            // handled by the catch below.
            appName = packageManager.getApplicationInfo(packageName, 0).loadLabel(
                packageManager
            ).toString()
            AppTracker.getTracker(this)
                .trackEvent(
                    "payment",
                    "payment initiated",
                    "upi - $appName", null, gaCDMap, false
                )
            if (upiIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(upiIntent, upiRequest)
            } else {
                "Cannot proceed because the app is not installed, please try again".show(this)
                // "$intent" here is this activity's launching intent, not upiIntent.
                FabricEventTracker.trackCustomEvent(
                    "not installed UPI APP ",
                    hashMapOf(
                        "pkg" to packageName,
                        "intent" to "intent - $intent",
                        "classname" to localClassName
                    )
                )
            }
        } catch (e: Exception) {
            "Cannot proceed because the app is not installed, please try again".show(this)
            FabricEventTracker.trackCustomEvent(
                "not installed UPI APP From Catch ",
                hashMapOf(
                    "pkg" to packageName, "intent" to "intent - $intent",
                    "classname" to localClassName,
                    "uri" to uriString
                )
            )
        }
    }

    private fun lockActivitiesForPaymentRestriction(upiApps: ArrayList<ResolveInfo>): ArrayList<ResolveInfo> {
        // With no restriction list, the apps are returned unchanged. Otherwise only listed
        // packages and the "other_upi_id" entry remain. For example, with apps A, B and the other
        // entry and a restriction list of B only, the result is B and the other entry.
        var validUPIApps = paymentMethodDetail?.restrictions?.validUPIApps ?: return upiApps
        return ArrayList(upiApps.filter {
            val packageName = it?.activityInfo?.packageName
            (validUPIApps.contains(packageName) || packageName == "other_upi_id"
                    )
        })
    }

    fun getDataFromIntent() {
        val intentBundle = intent.extras
        if (intentBundle != null) {
            // Each extra is read only when its key is present, so a missing key leaves the field's
            // previous value, which starts as null.
            if (intentBundle.containsKey("paymentDetailBundle")) {
                paymentMethodDetail =
                    intentBundle.getSerializable("paymentDetailBundle") as PaymentMethodItem
                viewModel.paymentMethodDetails = paymentMethodDetail!!
            }
            if (intentBundle.containsKey("transactionScreenBundle")) {
                transactionScreenBundle =
                    intentBundle.getParcelable("transactionScreenBundle")
            }
            if (intentBundle.containsKey("upi_checksum")) {
                checkSum = intentBundle.getString("upi_checksum")
                // The checksum is copied into the view model only when it is non-null.
                checkSum?.let {
                    viewModel.checkSum = it
                }
            }
            if (intentBundle.containsKey("payment_banner")) {
                paymentBanners = intentBundle.getParcelable("payment_banner")
            }
            if (intentBundle.containsKey("ADD_UPI_SUBTITLE")) {
                addUpiSubtitle = intentBundle.getParcelable("ADD_UPI_SUBTITLE")
            }
        }
    }

    private fun setupUPIOptionList(upiApps: ArrayList<ResolveInfo>) {
        upiOptionsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter receives the view model and the subtitle. The other-UPI-ID row uses them in
        // UPIOthersHolder.
        upiOptionsList.adapter = UPIOptionsAdapter(upiApps, this, viewModel, addUpiSubtitle)
    }

    fun setupHeader() {
        headerManager = HeaderManager(this)
        headerManager?.apply {
            showCenterHeading("Pay via UPI")
            showLHSPanel()
            showLeftButton()
            // The header's back icon goes through onBackPressed, so the same lock applies during
            // verification.
            setLeftIconClickListener(View.OnClickListener { onBackPressed() })
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == upiRequest) {
            // The verify screen opens for any result with this request code, including a cancelled
            // one, because resultCode is not checked.
            startVerifyscreen()
            if (data != null) {
                try {
                    val response = data.getStringExtra("response")
                    // The "response" extra is split on '&' into key=value pairs. For example,
                    // "a=1&b=2" becomes a = 1 and b = 2. A missing extra, an entry without '=' or
                    // a repeated key throws, and the catch then requests the status with null.
                    viewModel.getUPIPaymentStatus(Splitter.on('&').withKeyValueSeparator('=').split(response))
                } catch (e: Exception) {
                    viewModel.getUPIPaymentStatus(null)
                }
            } else viewModel.getUPIPaymentStatus(null)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
