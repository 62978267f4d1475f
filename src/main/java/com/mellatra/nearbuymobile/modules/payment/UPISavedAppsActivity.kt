/*
 * Runs a UPI payment through an installed UPI app for a saved UPI entry passed in the launch
 * extras. onCreate reads the extras and asks the view model for a payment URI. The upiUriTrigger
 * observer launches that URI in the chosen app for a result. onActivityResult parses the app's
 * reply into a key-value map and asks the view model for the payment status. That status either
 * leads to a redirect through PaymentRedirectionManager or to a retry request whose response also
 * ends in a redirect, and once the verify screen is shown isOnVerify blocks the back button.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.common.base.Splitter
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.SavedUPI
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.FabricEventTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.AppProgressBar

import javax.inject.Inject

/**
 * viewModelFactory must be filled by injection before onCreate reads it, since reading an unset
 * lateinit property throws.
 */
class UPISavedAppsActivity : AppBaseActivity(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel : UPISavedAppsViewModel
    /**
     * Left unset when the extras lack SAVED_UPI; onCreate finishes in that case, so later methods
     * read it without checking isInitialized.
     */
    lateinit var savedUPI :SavedUPI
    /**
     * Stays null when the extra is absent; then the retry request carries no order fields and
     * trackTransactionStatus tracks nothing.
     */
    var transactionScreenBundle: TransactionScreenBundle? = null
    /**
     * Set true by startVerifyscreen and never reset in this class, so back stays blocked for the
     * rest of the screen's life.
     */
    var isOnVerify = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upisaved_apps)
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UPISavedAppsViewModel :: class.java)
        getIntentData()
        // The return stops observer setup and the URI request when getIntentData could not supply
        // an entry.
        if (!::savedUPI.isInitialized) {
            finish()
            return
        }
        setupViewModelObservers()
        // Observers are registered first so upiUriTrigger has a consumer when the view model
        // publishes the URI.
        startUPIFlow()
    }

    fun startUPIFlow() {
        viewModel.getUPIUri(savedUPI)
    }

    // Back is blocked while the payment is being verified
    override fun onBackPressed() {
        if(!isOnVerify){
            super.onBackPressed()
        }
    }
    /**
     * The default package is used only when the saved entry has no app package. An installed-apps
     * check runs first and then resolveActivity; if either fails, the user sees a message and the
     * activity stays open.
     */
    fun startUPIAppsPaymentFlow(uri : String, packageName : String = "net.one97.paytm"){
        val exceptionData = HashMap<String, String>()
        try{
            if (isPackageExisted(packageName)) {
                val parsedUri = Uri.parse(uri)
                val upiAppIntent = Intent(Intent.ACTION_VIEW, parsedUri)
                upiAppIntent.setPackage(packageName)
                if (upiAppIntent.resolveActivity(packageManager) != null) {
                    // The UPI app's reply arrives in onActivityResult under UPI_REQUEST.
                    startActivityForResult(upiAppIntent, UPI_REQUEST);
                } else {
                    exceptionData.put("pkg",packageName)
                    // This records the activity's own launch intent, not upiAppIntent.
                    exceptionData.put("intent","intent - "+intent.toString())
                    exceptionData.put("isPackageExisted",isPackageExisted(packageName).toString())
                    exceptionData.put("classname",localClassName.toString())
                    KotlinUtils.show("Cannot proceed because the app is not installed, please try again", this)
                    FabricEventTracker.trackCustomEvent("not installed UPI APP ", exceptionData)
                }
            }else{
                KotlinUtils.show("Cannot proceed because the app is not installed, please try again", this)
            }
        }catch(exception : Exception){
            exceptionData.put("pkg",packageName)
            exceptionData.put("intent","intent - "+intent.toString())
            exceptionData.put("isPackageExisted",isPackageExisted(packageName).toString())
            exceptionData.put("classname",localClassName.toString())
            exceptionData.put("uri",uri)
            FabricEventTracker.trackCustomEvent("not installed UPI APP ", exceptionData)
        }

    }


    /**
     * Scans the list from getInstalledApplications(0) and returns true on the first exact
     * package-name match; an empty list gives false.
     */
    fun isPackageExisted(targetPackage: String): Boolean {
        val pm = packageManager
        val packages = pm.getInstalledApplications(0)
        for (packageInfo in packages) {
            if (packageInfo.packageName == targetPackage)
                return true
        }
        return false
    }

    fun setupViewModelObservers() {
        viewModel.upiUriTrigger.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                t?.let {
                    // A null URI does nothing; otherwise the entry's app package is used when
                    // present, else the default in startUPIAppsPaymentFlow.
                    var packageName  = savedUPI?.upiApp?.packageName
                    if( packageName!=null){
                        startUPIAppsPaymentFlow(t, packageName)
                    }
                    else{
                        startUPIAppsPaymentFlow(t)
                    }
                }
            }

        })
        // Any error ends the screen: the server message is shown if an object arrived, a generic
        // one if null.
        viewModel.apiError.observe(this, object : Observer<ErrorObject?>{
            override fun onChanged(t: ErrorObject?) {
                t?.let {
                    KotlinUtils.show(t.errorMessage, this@UPISavedAppsActivity)
                }?: run {
                    KotlinUtils.show("Some API Error", this@UPISavedAppsActivity)
                }
                this@UPISavedAppsActivity.finish()
            }
        })
        // Both null and false hide the progress bar.
        viewModel.showProgress.observe(this, object : Observer<Boolean?>{
            override fun onChanged(t: Boolean?) {
                if(t == true){
                    this@UPISavedAppsActivity.showProgressBar()
                }else{
                    this@UPISavedAppsActivity.hideProgressBar()
                }
            }
        })

        viewModel.paymentStatusResponse.observe(this, object : Observer<PGResponse?>{
            override fun onChanged(t: PGResponse?) {
                t?.let {
                    // A retry runs only when the server allows it and the status is failure or
                    // pending, ignoring case. For example, allowRetry true with "txn_pending"
                    // retries, while "TXN_SUCCESS", or allowRetry false, is tracked and
                    // redirected.
                    if(t.allowRetry && (t.paymentStatus.equals("TXN_FAILURE", ignoreCase = true)
                                    || t.paymentStatus.equals("TXN_PENDING",true) )){
                        this@UPISavedAppsActivity.callPaymentRetryApi("AFTER_PAYMENT_GATEWAY_RESPONSE", t.panelMessage, false, null, false,
                                savedUPI.paymentMode)
                    }else{
                        this@UPISavedAppsActivity.trackTransactionStatus(transactionScreenBundle,t.paymentStatus)
                        PaymentRedirectionManager.parseResponse(t.paymentStatus, transactionScreenBundle,
                                this@UPISavedAppsActivity, t.chatInfo, null)
                    }
                }?: run {
                    // A null status response is handled as a retry with no panel message.
                    this@UPISavedAppsActivity.callPaymentRetryApi("AFTER_PAYMENT_GATEWAY_RESPONSE", null, false, null, false,
                            savedUPI.paymentMode)
                }
            }
        })

        viewModel.paymentRetryResponse.observe(this, object : Observer<InitPaymentResponse?>{
            override fun onChanged(t: InitPaymentResponse?) {
                t?.let {
                    // The bundle is updated first so tracking and redirection see the new order
                    // and transaction IDs.
                    updateTransactionBundle(t.paymentResponse)
                    this@UPISavedAppsActivity.trackTransactionStatus(transactionScreenBundle,t.pgResponse.paymentStatus)
                    PaymentRedirectionManager.redirectScreenBasedOnRetry(t, this@UPISavedAppsActivity, transactionScreenBundle)
                }?:run{
                    // A null retry response closes the screen.
                    this@UPISavedAppsActivity.finish()
                }
            }
        })

        // Unlike apiError, this only shows the message and leaves the screen open.
        viewModel.paymentModeError.observe(this, object : Observer<ErrorObject?>{
            override fun onChanged(t: ErrorObject?) {
                t?.let {
                    KotlinUtils.show(t.errorMessage, this@UPISavedAppsActivity)
                }
            }
        })
    }


    /**
     * Nothing is tracked without a bundle, and only success and failure statuses are sent. A
     * status such as TXN_PENDING falls through the when and is not tracked.
     */
    private fun trackTransactionStatus(transactionScreenBundle: TransactionScreenBundle?,pgStatus: String?) {
        transactionScreenBundle?.let { bundle ->
            // A missing status is tracked as a failure
            val status = if(pgStatus.isNullOrBlank()) "TXN_FAILURE" else pgStatus
            when (status) {
                "TXN_SUCCESS" -> AppTracker.getTracker(this)
                        .trackEvent("payment", "payment successful", "upi ${savedUPI.displayName}", null, getUpiCdMap(bundle), true)
                "TXN_FAILURE" -> AppTracker.getTracker(this)
                        .trackEvent("payment", "payment failed", "upi \$${savedUPI.displayName}", null, getUpiCdMap(bundle), true)
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored. A null data intent also skips the status request and
        // the verify screen.
        if (requestCode ==  UPI_REQUEST) {
            if (data != null) {
                try{
                    val upiResponse = data.getStringExtra("response")
                    // A reply such as "a=1&b=2" becomes {a=1, b=2}. An entry without '=' or a
                    // repeated key throws, as does a null reply, and the catch then requests the
                    // status with a null map.
                    val map: Map<String, String> = Splitter.on('&')
                            .withKeyValueSeparator('=')
                            .split(upiResponse)
                    // A missing transaction ID is sent as an empty string and a missing payment
                    // mode as "8".
                    viewModel.getUPIPaymentStatus(map,savedUPI.transactionId?:"",savedUPI.paymentMode?:"8")
                }catch (e : Exception){
                    viewModel.getUPIPaymentStatus(null,savedUPI.transactionId?:"",savedUPI.paymentMode?:"8")
                }
                // The verify screen is shown after either branch has requested the status.
                startVerifyscreen()
            }
        }
    }

    /**
     * Shows both verify layouts with an indeterminate progress bar, then sets isOnVerify so back
     * presses are ignored.
     */
    fun startVerifyscreen() {
        var upiVerifyParentLayout : ConstraintLayout = findViewById(R.id.upiVerifyParentLayout)
            KotlinUtils.show(upiVerifyParentLayout)
            var verifyProgress : AppProgressBar = findViewById(R.id.upiVerifyProgress)
            verifyProgress.isIndeterminate = true
            upiVerifyParentLayout = findViewById(R.id.upiVerifyLayout)
            KotlinUtils.show(upiVerifyParentLayout)
            verifyProgress = findViewById(R.id.upiVerifyProgress)
            KotlinUtils.show(verifyProgress)
        isOnVerify = true
    }

    /**
     * Order, booking, merchant and workflow fields come only from transactionScreenBundle; when it
     * is null they keep the defaults of PaymentRetryRequest.
     */
    fun callPaymentRetryApi(source:String, panelMessage: PanelMessage? , isBackPressed: Boolean?,
                            errorDescription:String?, unknownPGFailure: Boolean?,paymentMode:String?) {
        val retryRequest = PaymentRetryRequest()
        transactionScreenBundle?.let {
            retryRequest.orderId = it.orderId
            retryRequest.transactionId = it.transactionId
            retryRequest.paymentMode = paymentMode
            retryRequest.productInfo = it.merchantId
            // isTravel is true only for the vertical "TRAVEL", ignoring case.
            retryRequest.isTravel = it.vertical != null && it.vertical.equals("TRAVEL", ignoreCase = true)
            retryRequest.promoCode = it.couponCode
            retryRequest.bookingId = it.bookingId
            retryRequest.merchantId = it.merchantId
            retryRequest.workflowType = it.workflowType
        }
        // Requires stored user details; the !! throws when none are saved.
        val userDetails = PreferenceKeeper.getUserDetails()!!
        retryRequest.name =userDetails.name
        retryRequest.email =userDetails.primaryEmailAddress
        retryRequest.phoneNumber =userDetails.primaryPhoneNumber
        retryRequest.panelMessage = panelMessage
        retryRequest.retryStage = source
        // Null flags are sent as false.
        retryRequest.isBackPressed = isBackPressed ?: false
        retryRequest.errorDescription = errorDescription
        retryRequest.unknownPGFailure = unknownPGFailure ?: false
        viewModel.callPaymentRetryAPI(retryRequest)
    }

    /**
     * Copies results from the retry response into transactionScreenBundle. A null response or
     * bundle leaves everything unchanged. orderId is always overwritten, while transactionId
     * changes only when paymentInitiationData is present.
     */
    private fun updateTransactionBundle(paymentResponse: PaymentResponse?) {
        paymentResponse?.let {
            transactionScreenBundle?.apply {
                orderId = it.orderId
                // postPurchaseMsg is replaced only when cashback exists with an amount above zero
                // and a non-empty message; for example, an amount of 0 keeps the earlier message.
                if (it.cashback != null && it.cashback.amount > 0 && AppUtil.isNotNullOrEmpty(it.cashback.postPurchaseMsg)) {
                    postPurchaseMsg = it.cashback.postPurchaseMsg
                }
                val paymentInitiationData = it.paymentInitiationData
                paymentInitiationData?.let {
                    transactionId = it.transactionId
                }
            }
        }
    }

    /**
     * Reads the saved UPI entry and the optional transaction bundle from the launch extras. A
     * missing SAVED_UPI key calls finish and shows a message. When the extras are null nothing is
     * read, so onCreate finishes through its isInitialized check.
     */
    fun getIntentData() {
        intent?.let {
            it.extras?.let {bundle ->
                if (bundle.containsKey(SAVED_UPI)) {
                    savedUPI = bundle.getSerializable(SAVED_UPI) as SavedUPI
                    savedUPI ?: run {
                        finish()
                        KotlinUtils.show("Something went wrong, please try again", this)
                    }
                }else{
                    finish()
                    KotlinUtils.show("Something went wrong, please try again", this)
                }
                // The transaction bundle is optional; without it, transactionScreenBundle stays
                // null.
                if (bundle.containsKey(TRANSACTION_SCREEN_BUNDLE)) {
                    transactionScreenBundle = bundle.getParcelable(TRANSACTION_SCREEN_BUNDLE)
                }
            }
        }
    }
}
