/*
 * Shows the details of one order's voucher. onCreate reads intent extras and deep-link query
 * parameters, attaches a VoucherPresenter, and then either sends the user to login or asks the
 * presenter for the voucher. The presenter answers through setVoucherDetailResult or setError. On
 * success the screen builds the header, an optional rating footer, the section list, the chat
 * button and analytics. On error it falls back to sections passed in the intent, if any.
 * deepLinkParams is shared between the API request and the rating screen launch, and
 * transactionScreenBundle drives all purchase tracking.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MixpanelConstant
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.RatingBar

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.MerchantRatingIntentExtraKey
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.CleverTap
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.ProductAction
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class VoucherActivity : AppBaseActivity(), VoucherMVPCallback {

    /**
     * Created in onCreate only after the intent is parsed, because the request needs orderId;
     * released in onDestroy.
     */
    private var voucherPresenter: VoucherPresenter? = null
    private var orderId: String? = null
    /**
     * Sections passed in the intent; when non-null, setError renders from intent data instead of
     * leaving the screen.
     */
    private var sections: ArrayList<VoucherSection>? = null
    private var showBillPaidStamp = false
    private var imageUrl: String? = null
    private var merchantName: String? = null
    private var merchantAddress: String? = null
    private var footerText: String? = null
    private var footerDeepLink: String? = null
    private var headerTitle: String? = null
    private var networkStatus: String? = null
    private var showChat = false
    private var mode: String? = null
    private var emptyView: View? = null
    var cleverTap: CleverTap? = null
    private var transactionScreenBundle: TransactionScreenBundle? = null
    /**
     * Set from the product variants in trackSuccessfulTransaction and read as the label of the
     * custom_purchase event in trackScreen, which calls it first; stays empty when no variant is
     * seen.
     */
    private var paymentType = ""
    /**
     * Every non-null query parameter of the launching URI plus the merchantId extra; sent with the
     * voucher request and read back for the rating screen extras.
     */
    private val deepLinkParams: HashMap<String, String> = HashMap()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithoutHeader(R.layout.activity_voucher_detail)

        // A 2dp spacer row in the background colour, added below the section list in setView.
        viewSpace = View(this)
        val param = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(2f, resources))
        viewSpace!!.layoutParams = param
        viewSpace!!.setBackgroundColor(resources.getColor(R.color.background))
        // The rating footer stays hidden until a voucher with ratings arrives, or until setView
        // shows it.
        findViewById<View>(R.id.include_rating_footer).hide()
        // Must run before checkLoginAndCallVoucherAPI, which depends on orderId and
        // deepLinkParams.
        if (intent != null)
            intentHandling(intent)

        voucherPresenter = VoucherPresenter()
        voucherPresenter!!.attachView(this)
        cleverTap = (application as MainApplication).cleverTap
        checkLoginAndCallVoucherAPI()
    }

    private fun checkLoginAndCallVoucherAPI() {
        // A logged-out user goes to login first; onActivityResult with the same request code
        // resumes the voucher request.
        if (!PreferenceKeeper.isUserLogedIn()) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("donotshowskip", true)
            // login request code
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_FOR_VOUCHER)
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_VOUCHER)
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
        } else
            callVoucherDetailApi()
    }

    private fun intentHandling(intent: Intent) {
        // The orderId extra wins; the query orderId and mode are read only when that extra is
        // absent. For example, with no extra and a URI query orderId=123, orderId becomes "123".
        orderId = intent.getStringExtra("orderId")
        if (intent.data != null) {
            if (orderId == null) {
                orderId = intent.data!!.getQueryParameter("orderId")
                mode = intent.data!!.getQueryParameter("mode")
            }
            // All query keys are copied, including orderId and merchantName, which the rating
            // launch reads from this map rather than from the fields.
            for (key in intent.data!!.queryParameterNames) {
                if (intent.data!!.getQueryParameter(key) != null)
                    deepLinkParams[key] = intent.data!!.getQueryParameter(key)!!
            }
        }
        showBillPaidStamp = intent.getBooleanExtra("showBillPaidStamp", false)
        sections = intent.getParcelableArrayListExtra<VoucherSection>("sections")
        imageUrl = intent.getStringExtra("imageUrl")
        merchantName = intent.getStringExtra("merchantName")
        merchantAddress = intent.getStringExtra("merchantAddress")
        footerText = intent.getStringExtra("footerText")
        footerDeepLink = intent.getStringExtra("footerDeepLink")
        // Runs after the query loop, so a merchantId extra overwrites a merchantId taken from the
        // URI.
        if (intent.hasExtra("merchantId"))
            intent.getStringExtra("merchantId")?.let { deepLinkParams["merchantId"] = it }
        headerTitle = intent.getStringExtra("headerTitle")
        transactionScreenBundle = intent.getParcelableExtra("transactionScreenBundle")
    }

    /**
     * The title comes from the model when one is given; the back arrow and its click handler are
     * set only when showBack is true.
     */
    private fun initHeader(voucherModel: VoucherModel?) {
        val headerManager = HeaderManager(this)

        voucherModel?.let {
            headerManager.showCenterHeading(it.headerTitle)
        }

        if (voucherModel != null && voucherModel.showBack) {
            headerManager.setContextSpecificHeader(null as String?, R.drawable.ic_arrow, null as String?, 0, 0, 0)

            headerManager.setLeftIconClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * Builds a purchase action and a product list from the bundle's gaPayload and sends them to
     * three trackers, but only when gaProducts is non-null; the Appsflyer events below are sent
     * independently of that check.
     */
    private fun trackSuccessfulTransaction(gaScreenName: String) {
        transactionScreenBundle?.let { it ->
            it.gaPayload?.let {
                if (it.gaProducts != null) {
                    val transactionRevenue: Double?
                    val productAction = ProductAction("purchase")

                    if (it.productListName != null)
                        productAction.setProductActionList(transactionScreenBundle!!.gaPayload.productListName.lowercase())

                    productAction.setTransactionId(transactionScreenBundle!!.orderId)

                    // The coupon code is attached only when dealPrice is non-null; a dealPrice
                    // that does not parse leaves revenue unset but still allows the coupon.
                    if (transactionScreenBundle!!.dealPrice != null) {
                        try {
                            transactionRevenue = transactionScreenBundle!!.dealPrice.toDouble()
                            productAction.setTransactionRevenue(transactionRevenue.toDouble())
                        } catch (e: NumberFormatException) {
                        }

                        if (transactionScreenBundle!!.couponCode != null)
                            productAction.setTransactionCouponCode(transactionScreenBundle!!.couponCode.lowercase())
                    }

                    val productList = ArrayList<Product>()
                    if (transactionScreenBundle!!.gaPayload?.gaProducts != null) {
                        for (gaProduct in transactionScreenBundle!!.gaPayload.gaProducts) {
                            val product = Product()

                            gaProduct.id?.let { product.setId(it.lowercase()) }
                            gaProduct.brand?.let { product.setBrand(it.lowercase()) }
                            gaProduct.name?.let { product.setName(it.lowercase()) }

                            // A product's own coupon takes precedence over the order-wide coupon
                            // code.
                            if (gaProduct.coupon != null)
                                product.setCouponCode(gaProduct.coupon.lowercase())
                            else if (transactionScreenBundle!!.couponCode != null)
                                product.setCouponCode(transactionScreenBundle!!.couponCode.lowercase())

                            gaProduct.category?.let { product.setCategory(it.lowercase()) }
                            // paymentType is overwritten for each product with a variant, so the
                            // last such product decides the event label.
                            gaProduct.variant?.let {
                                product.setVariant(it.lowercase())
                                paymentType = it.lowercase()
                            }

                            product.setPosition(gaProduct.position)

                            // Without a price, the unit price is the order's payable price split
                            // by quantity, e.g. 300 over quantity 3 gives 100; with neither a
                            // price nor a positive quantity, no price is set.
                            if (gaProduct.price != null)
                                product.setPrice(gaProduct.price)

                            else if (gaProduct.quantity > 0) {
                                val unitPrice = transactionScreenBundle!!.payablePrice / gaProduct.quantity
                                AppUtil.getFormattedPrice(unitPrice)
                                product.setPrice(unitPrice)
                            }
                            if (gaProduct.quantity > 0)
                                product.setQuantity(gaProduct.quantity)

                            // The same lowercased custom dimensions from gaCdMap are added to
                            // every product; null values are skipped.
                            if (it.gaCdMap != null) {
                                if (it.gaCdMap!!.size > 0) {
                                    for (key in it.gaCdMap.keys) {
                                        if (it.gaCdMap[key] != null)
                                            product.setCustomDimension(key, it.gaCdMap[key]!!.lowercase())
                                    }
                                }
                            }
                            productList.add(product)
                        }
                    }
                    // The same product list and action feed the transaction, purchase and
                    // CleverTap events.
                    AppTracker.getTracker(this).trackTransaction(gaScreenName, productList, productAction, false)

                    AppTracker.getTracker(this).trackPurchase(transactionScreenBundle!!, productList)

                    cleverTap?.trackPurchase(transactionScreenBundle!!, productList)
                }
            }
        }

        // A dealPrice above zero sends af_purchase and af_purchase_non_zero, otherwise af_purchase
        // and af_purchase_zero; e.g. "0" goes to the zero branch, while a value that throws while
        // parsing ends in the catch with no Appsflyer event.
        try {
            if (transactionScreenBundle != null) {
                if (transactionScreenBundle!!.dealPrice.toDouble() > 0) {
                    AppTracker.getTracker(this).trackAppsflyerTransaction("af_purchase", transactionScreenBundle)
                    AppTracker.getTracker(this).trackAppsflyerTransaction("af_purchase_non_zero", transactionScreenBundle)
                } else {
                    AppTracker.getTracker(this).trackAppsflyerTransaction("af_purchase", transactionScreenBundle)
                    AppTracker.getTracker(this).trackAppsflyerTransaction("af_purchase_zero", transactionScreenBundle)
                }
            }
        } catch (exc: Exception) {
        }

    }

    /**
     * Without an orderId there is nothing to fetch, so the screen leaves through onBackPressed.
     */
    private fun callVoucherDetailApi() {
        if (orderId != null)
            voucherPresenter!!.callVoucherDetailApi(orderId, null, deepLinkParams)
        else
            onBackPressed()
    }

    /**
     * Stores the network status and chat setting that initializeChat reads, so it has to run
     * before initializeChat.
     */
    private fun setView(voucherModel: VoucherModel, chatInfo: ChatInfo?) {
        networkStatus = AppUtil.getInstance().networkStatus
        showChat = StaticStringPrefHelper.getInstance().moreMenuScreen!!.showChatHelp

        initHeader(voucherModel)

        // Only the first rating entry drives the footer.
        if (voucherModel.ratings != null) {
            val rating = voucherModel.ratings[0]
            initRatingFooter(rating)
        }

        // The footer row is added only when both its text and its deep link are present; it is
        // appended to the model's own section list as a section typed "FOOTER" before the adapter
        // is built.
        if (voucherModel.sections != null) {
            if (voucherModel.footerText != null && voucherModel.footerDeeplink != null) {
                val voucherSection = VoucherSection()
                voucherSection.type = "FOOTER"
                voucherSection.title = voucherModel.footerText
                voucherSection.deepLink = voucherModel.footerDeeplink
                voucherModel.sections.add(voucherSection)
            }

            // The adapter is set first, then the spacer is added as the list footer.
            val vouchetAdapter = VoucherAdapter(this, voucherModel)
            (findViewById<View>(R.id.lv_voucher_sections) as ListView).adapter = vouchetAdapter
            (findViewById<View>(R.id.lv_voucher_sections) as ListView).addFooterView(viewSpace)
        }
    }

    /**
     * Shows the footer and opens the merchant rating screen when the user moves the bar; changes
     * not made by the user are ignored through the fromUser check.
     */
    private fun initRatingFooter(rating: Rating) {

        findViewById<View>(R.id.include_rating_footer).show()

        findViewById<NB_TextView>(R.id.tv_rating_title).text = rating.ratingText

        val ratingBar = findViewById<RatingBar>(R.id.rating_Bar)
        ratingBar.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(bar: RatingBar?, givenRating: Float, fromUser: Boolean) {
                if (fromUser) {
                    val intent = Intent(this@VoucherActivity, RatingMerchantActivity::class.java)
                    intent.putExtra(MerchantRatingIntentExtraKey.RATINGMODEL.name, rating)
                    intent.putExtra(MerchantRatingIntentExtraKey.GIVENRATING.name, givenRating)
                    intent.putExtra(MerchantRatingIntentExtraKey.TYPE.name, RatingMerchantActivity.TYPE)
                    // Merchant id, order id and merchant name come from deepLinkParams; a key
                    // missing there is passed as null.
                    intent.putExtra(MerchantRatingIntentExtraKey.MERCHANT_ID.name, deepLinkParams["merchantId"])
                    intent.putExtra(MerchantRatingIntentExtraKey.ORDER_ID.name, deepLinkParams["orderId"])
                    intent.putExtra(MerchantRatingIntentExtraKey.MERCHANT_NAME.name, deepLinkParams["merchantName"])
                    // merchant rating request code
                    startActivityForResult(intent, AppConstant.RequestCodes.MERCHANT_RATING)
                }
            }
        }
    }

    private fun initializeChat(chatInfo: ChatInfo?) {
        // The chat button appears only when the chat setting is on, the response allows help, a
        // chat deep link exists and the network status is not "NOT CONNECTED" in any letter case;
        // otherwise it is hidden.
        if (showChat && chatInfo != null && chatInfo.showHelp && chatInfo.chatDeepLink != null && !networkStatus!!.equals("NOT CONNECTED", ignoreCase = true)) {
            findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    AppUtil.openDeepLink(this@VoucherActivity, chatInfo.chatDeepLink)
                }
            })
        } else
            findViewById<FloatingActionButton>(R.id.fab).visibility = View.GONE
    }

    /**
     * Handles two request codes. A finished rating that returns GIVENRATING hides the rating
     * footer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstant.RequestCodes.MERCHANT_RATING && resultCode == RESULT_OK && data != null && data.hasExtra(MerchantRatingIntentExtraKey.GIVENRATING.name))
            findViewById<View>(R.id.include_rating_footer).hide()

        // The login result is judged by the stored login state, not by resultCode; still logged
        // out means leaving the screen.
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_VOUCHER) {
            if (PreferenceKeeper.isUserLogedIn()) {
                callVoucherDetailApi()
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * When this is the only activity left, back opens SFActivity and finishes instead of closing
     * the task; the exit animation is applied in both branches.
     */
    override fun onBackPressed() {
        if (isLastActivity(this@VoucherActivity)) {
            isBackPress = true
            val intent = Intent(this@VoucherActivity, SFActivity::class.java)
            startActivity(intent)
            finish()
        } else
            super.onBackPressed()
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view attached in onCreate.
        voucherPresenter?.detachView()
    }

    /**
     * Only a non-null voucher renders the screen; the return skips finish, and any other result
     * closes the activity.
     */
    override fun setVoucherDetailResult(result: VoucherResponse?) {
        result?.let { it ->
            result.voucher?.let {
                setView(it, result.chatInfo)
                initializeChat(result.chatInfo)
                trackScreen(it)
                return
            }
        }
        finish()
    }

    /**
     * Hit dimensions from the bundle are copied first and the voucher's second, so the voucher's
     * value wins on a shared key; e.g. both defining key 5 keeps the voucher's value.
     */
    private fun trackScreen(voucherModel: VoucherModel) {
        val gaHitCDMap = HashMap<Int, String>()
        transactionScreenBundle?.let { bundle ->
            bundle.gaPayload?.let {
                if (it.gaHitCdMap != null) {
                    if (it.gaHitCdMap.keys.size > 0) {
                        for (key in it.gaHitCdMap.keys)
                            gaHitCDMap[key] = it.gaHitCdMap[key]!!
                    }
                }
            }
        }
        if (voucherModel.gaHitCdMap != null) {
            if (voucherModel.gaHitCdMap.keys.size > 0) {
                for (key in voucherModel.gaHitCdMap.keys)
                    gaHitCDMap[key] = voucherModel.gaHitCdMap[key]!!
            }
        }
        AppTracker.getTracker(this).trackScreen(voucherModel.gaScreenName, voucherModel.gaPageLabel, gaHitCDMap.toMutableMap(), this)

        // Purchase tracking and the custom_purchase event run only when a transaction bundle came
        // with the intent.
        if (transactionScreenBundle != null) {
            trackSuccessfulTransaction(voucherModel.gaScreenName)
            val customDimension = HashMap<Int, String>()
            // dimension 84: merchant id
            if (AppUtil.isNotNullOrEmpty(transactionScreenBundle!!.merchantId)) {
                customDimension[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = transactionScreenBundle!!.merchantId.lowercase()
            }

            // dimension 22: payment page label
            if (AppUtil.isNotNullOrEmpty(transactionScreenBundle!!.paymentResultPageLabel))
                customDimension[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL] = transactionScreenBundle!!.paymentResultPageLabel.lowercase()
            else if (AppUtil.isNotNullOrEmpty(voucherModel.gaPageLabel))
                customDimension[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL] = voucherModel.gaPageLabel.lowercase()
            else
                customDimension[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL] = "postpaid"
            // paymentType was filled by trackSuccessfulTransaction just above; with no variant it
            // is an empty label.
            AppTracker.getTracker(this).trackEvent("custom_purchase", "purchase", paymentType.lowercase(), null, customDimension, false)
        }

        AppTracker.getTracker(this).setNavigation("done")
    }

    /**
     * Intent sections allow an offline rendering; without them the error message is shown and the
     * screen is left.
     */
    override fun setError(error: ErrorObject) {
        if (sections != null)
            setUIOnError()
        else {
            showToast(error.errorMessage, null, "prompt_error")
            onBackPressed()
        }
    }

    /**
     * Rebuilds a model from the intent extras alone, so there are no ratings and no chat info;
     * initializeChat is not called on this path, so the chat button keeps its layout state.
     */
    private fun setUIOnError() {
        val voucherModel = VoucherModel()
        voucherModel.sections = sections
        voucherModel.footerDeeplink = footerDeepLink
        voucherModel.footerText = footerText
        voucherModel.imageUrl = imageUrl
        voucherModel.showBillPaidStamp = showBillPaidStamp
        voucherModel.headerTitle = headerTitle
        voucherModel.merchantAddress = merchantAddress
        voucherModel.merchantName = merchantName
        setView(voucherModel, null)
    }

    /**
     * Assigned in onCreate before setView can add it to the list.
     */
    private var viewSpace: View? = null
}
