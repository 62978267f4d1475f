/*
 * Shows the thank-you screen after a prepaid payment and reports the purchase to several analytics
 * services. onCreate reads the launching intent first: the URI query parameters, the
 * TransactionScreenBundle extra, and the order id from the last path segment. It then attaches the
 * presenter, sends the screen hit and asks the presenter for the thank-you sections. getIntentData
 * must run before trackScreen, because trackScreen reads the bundle and sets pageLabel. The
 * presenter reports back through renderSuccessUI or renderErrorUI, and email capture results
 * arrive through the show* callbacks that update the adapter. The presenter is attached in
 * onCreate and onStart and detached in onStop and onDestroy.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.AppEventsLogger
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.PrepaidThankYouSectionTypes
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.EmailSectionType
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.CleverTap
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.model.PrepaidThankYouResponse
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.ProductAction
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.CacheApiResponse
import com.mellatra.nearbuymobile.util.CommonUtils
import com.mellatra.nearbuymobile.util.KotlinUtils

import java.math.BigDecimal
import java.util.Currency

import kotlinx.android.synthetic.main.activity_prepaid_thank_you.*

class PrepaidThankYouActivity : AppBaseActivity(), PrepaidThankYouCallback {
    // Taken from the last path segment of the intent URI; while it stays null the activity
    // finishes and the thank-you request is never sent.
    private var orderId:String? = null
    // Set to false by getIntentData when the query parameter bookingStatus is exactly FAILURE; the
    // rate-app dialog is only offered while this is true.
    var isbookingSuccess = true
    // Created only when the response has at least one section; while it is null the email
    // callbacks below change nothing.
    private var adapter:PrepaidThankYouAdapter? = null;
    // Filled from the bundle's paymentResultPageLabel in trackScreen and reused as the screen
    // label in every later tracking call.
    var pageLabel:String? = null;
    val presenter by lazy { PrepaidThankYouPresenter() }
    var cleverTap : CleverTap? = null
    // Filled by the adapter and flushed in onPause.
    val trackingObjects: GA_TrackingObjects by lazy {
        GA_TrackingObjects()
    }
    // Read from the intent extras only when the intent has a data URI; without it most purchase
    // tracking is skipped.
    var transactionScreenBundle : TransactionScreenBundle? = null
    // The URI query parameters plus dealId and merchantId from the bundle, sent with the thank-you
    // request.
    private val queryHashMap: HashMap<String, String> by lazy {
        HashMap<String, String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prepaid_thank_you)
        getIntentData(intent)
        attachPresenter()
        trackScreen()

        // Assigned after trackScreen, so it is still null during the screen hit.
        cleverTap = (application as MainApplication).cleverTap

        // finish() inside getIntentData does not stop this method, so this null check is what
        // keeps a request from going out without an order id.
        orderId?.let {
            presenter.getThankYouResponse(PreferenceKeeper.getUserDetails().customerId, it, queryHashMap)
        }
    }

    // Nothing happens when the response or its sections are null, so no tracking fires and the
    // list stays empty.
    override fun renderSuccessUI(response: PrepaidThankYouResponse?) {
        //handle null
        response?.let {response->
            response.sections?.let{ sections ->
                CacheApiResponse.callVoucherListApiForCaching()
                // Purchase tracking fires once for each successful response, even when the section
                // list is empty.
                trackSuccessfulTransaction()
                // Without a page label the map becomes null, so the adapter and the cross-sell
                // events get no custom dimensions.
                var customVarHashMap: HashMap<Int, String>? = HashMap()
                val label = pageLabel
                if (label != null) {
                    customVarHashMap?.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, label)
                } else {
                    customVarHashMap = null
                }
                if (sections.size > 0) {
                    adapter = PrepaidThankYouAdapter(sections, this, orderId, customVarHashMap, trackingObjects)
                }

                // One cross sell impression is sent per CROSS_OFFER_INFO section, so two such
                // sections produce two events.
                val iterator: Iterator<PrepaidThankYouModel> = sections.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().type == PrepaidThankYouSectionTypes.CROSS_OFFER_INFO) {
                        AppTracker.getTracker(this)?.trackEvent("cross sell", "impression", null, null, customVarHashMap, false)
                    }
                }

                adapter?.let { prepaidThankYouAdapter ->
                    prepaidReciptRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    prepaidReciptRecyclerView.adapter = prepaidThankYouAdapter
                }

                // The rate dialog needs both a network connection and a booking that was not
                // marked FAILURE.
                if (CommonUtils.networkConnected && isbookingSuccess){
                    KotlinUtils.showRateMyAppDialouge(this)
                }
            }
        }
    }

    // Copies every entry of the bundle's gaHitCdMap into the dimension map, takes the page label
    // and adds the merchant id when it is present. Without a bundle, the payment result hit is
    // sent with an empty map and a null label.
    private fun trackScreen() {
        var customVarHashMap: HashMap<Int, String?>? = HashMap()

        transactionScreenBundle?.let {
            it.gaPayload?.let{
                it.gaHitCdMap?.let{
                    val size = it.size
                    if(size > 0){
                        val keys = it.keys
                        for (key in keys) {
                            customVarHashMap?.put(key, transactionScreenBundle?.gaPayload?.gaHitCdMap?.get(key))
                        }
                    }
                }
            }

            it.paymentResultPageLabel?.let{
                pageLabel = it
            }

            if(AppUtil.isNotNullOrEmpty(it.merchantId)){
                customVarHashMap?.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT,it.merchantId)
            }
        }
        AppTracker.getTracker(this)?.trackScreen("payment result", pageLabel, customVarHashMap as Map<Int, String>?, this)
    }

    override fun onPause() {
        super.onPause()
        trackObjects()
    }

    private fun trackObjects() {
        // Clearing after sending keeps the next pause from reporting the same objects again.
        if (!trackingObjects.isEmpty) {
            AppTrackerUtils.trackScrolledObjects(this, "payment result", pageLabel,
                    trackingObjects)
            trackingObjects.clear()
        }

    }

    // Takes one of two paths. If the bundle's gaPayload has gaProducts, the products are built
    // from it. Otherwise the product list and list name saved in PreferenceKeeper are used. Both
    // paths then send the shared purchase events. The method does nothing when the bundle is null.
    private fun trackSuccessfulTransaction() {
        var productList: ArrayList<Product> = ArrayList();

        transactionScreenBundle?.let { transactionScreenBundle ->

            if(transactionScreenBundle.gaPayload != null && transactionScreenBundle.gaPayload?.gaProducts != null) {
                val productActionPurchase = ProductAction("purchase")

                if(transactionScreenBundle.gaPayload!=null && AppUtil.isNotNullOrEmpty(transactionScreenBundle.gaPayload?.productListName)){
                    productActionPurchase.setProductActionList(transactionScreenBundle.gaPayload?.productListName?.toLowerCase())
                }
                // The id falls back from orderId to transactionId and then to the literal text
                // "null".
                productActionPurchase.setTransactionId(transactionScreenBundle.orderId ?: (transactionScreenBundle.transactionId ?: "null"))
                transactionScreenBundle.dealPrice?.let{ revenue ->
                    try {
                        // A dealPrice that cannot be parsed leaves the revenue unset. The coupon
                        // is still attached, but only when a dealPrice exists.
                        productActionPurchase.setTransactionRevenue(revenue.toDouble())
                    } catch (e: NumberFormatException) {
                    }

                    transactionScreenBundle.couponCode?.let {
                        productActionPurchase.setTransactionCouponCode(it.toLowerCase())
                    }
                }

                transactionScreenBundle.gaPayload?.gaProducts?.let{ gaProducts ->
                    for(it in gaProducts){
                        val productObj = Product()
                        it.id?.let {productObj.setId(it)}
                        it.name?.let {productObj.setName(it.toLowerCase())  }
                        it.brand?.let {productObj.setBrand(it.toLowerCase()) }
                        it.category?.let { productObj.setCategory(it.toLowerCase()) }
                        it.variant?.let { productObj.setVariant(it.toLowerCase()) }

                        var price = it.price
                        if (price != null){
                            // A price from the payload is used as given; the fallback below is
                            // only used when it is null.
                            productObj.setPrice(price)
                        } else if (it.quantity > 0){
                            // The fallback price is payablePrice divided by quantity, for example
                            // 600 / 3 = 200.
                            val unitPrice = transactionScreenBundle.payablePrice.div(it.quantity.toDouble())
                            // The formatted result is discarded; the unformatted unit price is
                            // what gets stored.
                            AppUtil.getFormattedPrice(unitPrice)
                            productObj.setPrice(unitPrice)
                        }

                        var quantity = it.quantity
                        // A product with no price and quantity 0 ends up with neither a price nor
                        // a quantity.
                        if (quantity > 0){
                            productObj.setQuantity(it.quantity )
                        }

                        // Every non-null gaCdMap value is copied in lower case onto each product
                        // as a custom dimension, so all products share the same dimensions.
                        if (transactionScreenBundle.gaPayload?.gaCdMap != null ){
                            transactionScreenBundle.gaPayload?.gaCdMap?.let {
                                val size = it.size;
                                if(size > 0){
                                    val keys = it.keys
                                    for (key in keys) {
                                        val value = transactionScreenBundle.gaPayload?.gaCdMap?.get(key)
                                        if(value != null){
                                            key.let { productObj.setCustomDimension(it, value.toLowerCase()) }
                                        }
                                    }
                                }
                            }
                        }
                        productList.add(productObj)
                    }
                }

                // Sent once, after every product has been built.
                AppTracker.getTracker(this)?.trackTransaction("payment result", productList, productActionPurchase, false);
            } else{
                // Fallback when the bundle has no payload products: uses the list saved earlier in
                // preferences.
                productList = PreferenceKeeper.getCurrentProductList()
                val productActionPurchase = ProductAction("purchase")
                productActionPurchase.setTransactionId(transactionScreenBundle?.orderId ?: (transactionScreenBundle?.transactionId) ?: "null")

                // In this path the transaction hit is only sent when dealPrice is non-null, so a
                // missing deal price means no transaction event for the saved products.
                transactionScreenBundle?.dealPrice?.let{ revenue ->
                    try {
                        productActionPurchase.setTransactionRevenue(revenue.toDouble())
                    } catch (e: NumberFormatException) {
                    }

                    transactionScreenBundle?.couponCode?.let {
                        productActionPurchase.setTransactionCouponCode(it.toLowerCase())
                    }

                    if (PreferenceKeeper.getCurrentProductListName() != null){
                        PreferenceKeeper.getCurrentProductListName().let {
                            productActionPurchase.setProductActionList(it.toLowerCase())
                        }
                    }
                    AppTracker.getTracker(this)?.trackTransaction("payment result", productList, productActionPurchase, false);

                }
            }

            var customVarHashMap: HashMap<Int, String?>? = HashMap()
            // The merchant id is added even when it is null.
            customVarHashMap?.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT,transactionScreenBundle.merchantId)

            AppTracker.getTracker(this)?.trackEvent("custom_purchase",
                    "purchase", pageLabel, null, customVarHashMap as Map<Int, String>?, false);
            // The generic tracker and CleverTap get the same productList that was built or loaded
            // above.
            AppTracker.getTracker(this)?.trackPurchase(transactionScreenBundle, productList);
            cleverTap?.trackPurchase(transactionScreenBundle,productList)
            try {
                // Any exception in this block, such as an unparsable dealPrice, is swallowed and
                // skips all Facebook and AppsFlyer events. A price above zero sends af_purchase
                // and af_purchase_non_zero; "0" sends af_purchase and af_purchase_zero.
                if (transactionScreenBundle.dealPrice.toDouble() > 0) {
                    transactionScreenBundle.vertical?.let { vertical ->
                        if(!vertical.equals("travel",true)){
                            val params = Bundle()
                            transactionScreenBundle.merchantId?.let {
                                params.putString("fb_content_id", it)
                            }
                            params.putString("fb_content_type", "product")
                            params.putInt("fb_num_items", transactionScreenBundle.totalQuantity)
                            params.putString("fb_currency", "INR".toLowerCase())
                            AppEventsLogger.newLogger(this).logPurchase(BigDecimal(transactionScreenBundle.dealPrice),
                                    Currency.getInstance("INR"), params)
                        }
                    }
                    AppTracker.getTracker(this)?.trackAppsflyerTransaction("af_purchase", transactionScreenBundle)
                    AppTracker.getTracker(this)?.trackAppsflyerTransaction("af_purchase_non_zero", transactionScreenBundle)
                } else {
                    AppTracker.getTracker(this)?.trackAppsflyerTransaction("af_purchase", transactionScreenBundle)
                    AppTracker.getTracker(this)?.trackAppsflyerTransaction("af_purchase_zero", transactionScreenBundle)

                }
            } catch (e: Exception) {
            }

        }
    }

    // Shows the message and leaves through onBackPressed, which may open SFActivity instead of
    // just closing.
    override fun renderErrorUI(error: ErrorObject) {
        AppUtil.showText(this, error.errorMessage)
        onBackPressed()
    }

    fun callEmailCaptureAPI(params: Pair<String, String>) {
        // The second value of the pair is stored as the adapter's current email before the
        // presenter sends the request.
        adapter?.currentEmail = params.second
        presenter.callEmailCaptureAPI(params)
    }

    override fun showEmailCaptureSuccessUI() {
        // Reloads the user details after an email is captured; this is skipped when no customer id
        // is stored.
        PreferenceKeeper.getCustomerID()?.let {
            callUserDetailApi(this, it )
        }
        adapter?.showEmailSuccess = Pair(EmailSectionType.SUCCESS, "")
    }

    override fun showEmailCaptureErrorUI(error: ErrorObject) {
        // The adapter receives the error message to show in the email section.
        adapter?.showEmailSuccess = Pair(EmailSectionType.ERROR, error.errorMessage)
    }

    // Fills queryHashMap, isbookingSuccess, transactionScreenBundle and orderId, and calls
    // finish() when there is no order id.
    private fun getIntentData(intent: Intent?) {
        intent?.let{ currentIntent ->
            currentIntent.data?.let{
                val names: Set<String>? = it.getQueryParameterNames()
                if(names != null){
                    queryHashMap.clear()
                    for (key in names) {
                        queryHashMap.put(key, currentIntent.data?.getQueryParameter(key) ?: "")
                        // The comparison is case-sensitive, so a status of "failure" leaves
                        // isbookingSuccess true.
                        if(key.equals("bookingStatus") && queryHashMap.get(key).equals("FAILURE")){
                            isbookingSuccess = false
                        }
                    }
                    // The bundle is only read when the URI has query parameter names, so a bare
                    // URI leaves it null.
                    this.transactionScreenBundle = currentIntent.getParcelableExtra("transactionScreenBundle")
                }
            }
        }

        // These values are added after the URI parameters, so they overwrite query parameters with
        // the same names.
        transactionScreenBundle?.let { transactionScreenBundle ->
            transactionScreenBundle.dealId?.let { dealId ->
                queryHashMap.put("dealId",dealId)
            }
        }
        transactionScreenBundle?.let { transactionScreenBundle ->
            transactionScreenBundle.merchantId?.let { merchantId ->
                queryHashMap.put("merchantId",merchantId)
            }
        }

        // For example, a path of /thankyou/12345 gives the order id "12345". An empty path leaves
        // orderId null, which leads to finish().
        val pathSegments =
                intent?.data?.pathSegments
        if (pathSegments != null) {
            if (pathSegments.size > 0) {
                orderId = pathSegments[pathSegments.size - 1]
            }
        } else {
            finish()
        }
        if (orderId == null) {
            finish()
        }
    }

    override fun onBackPressed() {
        // When isLastActivity is true, opens SFActivity so the user is not dropped out of the app.
        if (isLastActivity(this)) {
            startActivity(Intent(this, SFActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun attachPresenter() {
        // Checking isViewAttached avoids attaching twice, because both onCreate and onStart call
        // this method.
        presenter?.let {
            if (!it.isViewAttached()) {
                it.attachView(this)
            }
        }
    }

    private fun detachPresenter() {
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        attachPresenter()
    }

    override fun onStop() {
        super.onStop()
        // Detaches on every stop; onStart attaches again when the screen comes back.
        detachPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        detachPresenter()
    }
}
