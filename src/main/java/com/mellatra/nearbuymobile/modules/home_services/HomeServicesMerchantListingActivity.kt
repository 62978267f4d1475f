/*
 * Shows a home-services detail screen in which one view-model request supplies the service header
 * and description, another supplies the merchant card, and a date and time-slot filter narrows the
 * merchant listing. onCreate creates the view model and copies the deep-link query parameters into
 * it. It then reads an optional parcelled service detail from the intent, builds the UI, registers
 * observers and starts both requests. When the user picks a date, time or merchant, the choice is
 * written into queryHashMap, and the map is handed back to the view model before the listing is
 * reloaded. MerchantObserver draws the selected merchant and reads and writes this activity's
 * public fields, such as selectedMerchant, inflater, tabSelectListener and the bottom-sheet
 * dialog.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.HSMerchantListingConfigData
import com.mellatra.nearbuymobile.feature.discovery.calendar.CalendarDate
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListTimeSlotsAdapter
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.DateFilterModel
import com.mellatra.nearbuymobile.model.HSMerchant
import com.mellatra.nearbuymobile.model.HSServiceDetailResponse
import com.mellatra.nearbuymobile.model.TimeSlotsModel
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.ProductAction
import com.mellatra.nearbuymobile.modules.DateFilterManager
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.getDeepLinkParams
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.android.synthetic.main.activity_home_services_merchant_listing.*
import kotlinx.android.synthetic.main.home_services_change_merchant_dialog_layout.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Screen name passed to openValidDeepLink when MerchantObserver opens the free-cancellation deep
 * link.
 */
const val SCREENNAME = "Home services merchant listing"
/**
 * Deep-link keys; the activity writes these same values as string literals through
 * putToDeepLinkParam.
 */
const val SELECTED_TIME_DEEPLINK_KEY = "selectedTime"
const val SELECTED_DATE_DEEPLINK_KEY = "selectedDate"
const val SELECTED_MERCHANT_DEEPLINK_KEY = "selectedMerchantId"

class HomeServicesMerchantListingActivity: AppBaseActivity(), Injectable, DateFilterManager {

    lateinit var viewModel: HomeServicesMerchantListingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var retryCount = 0

    /**
     * Starts as the launching intent's deep-link parameters and gains selectedDate, selectedTime
     * and selectedMerchantId entries as the user makes choices.
     */
    private var queryHashMap: HashMap<String, String> = hashMapOf()

    /**
     * Set in onCreate before initUI runs; the change-merchant dialog and MerchantObserver both
     * inflate their views through it.
     */
    var inflater: LayoutInflater?=null

    var gaTracker: AppTracker? = null

    /**
     * Resolved once, on first access. When it is null, callers fall back to fixed colours and
     * intervals or skip the config-driven text.
     */
    val configData: HSMerchantListingConfigData? by lazy { HomeServicesMerchantListingConfigDataFactory.invoke() }

    private var currentProgress = 0F

    var merchantChangeListAdapter: ChangeMerchantListAdapter? = null

    /**
     * Written by MerchantObserver each time the view model emits a non-null merchant.
     */
    var selectedMerchant: HSMerchant? = null

    /**
     * onResume tracks the screen only while this flag is false.
     */
    var restrictScreenTracking = false

    /**
     * The view model must exist and hold queryHashMap before handleIntent and initUI run:
     * handleIntent writes serviceDetail into it, and the change-merchant adapter is given it.
     * Observers are registered before the two requests start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home_services_merchant_listing)

        gaTracker = AppTracker.getTracker(this)

        inflater = LayoutInflater.from(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeServicesMerchantListingViewModel::class.java)

        queryHashMap = intent.getDeepLinkParams()
        viewModel.queryHashMap = queryHashMap

        handleIntent()
        initUI()
        initObservers()

        viewModel.getHSServiceDetail()
        // The first listing request passes false; reloads after a date or time change pass true.
        viewModel.getMerchantListing(false)
    }

    override fun onResume() {
        super.onResume()

        if (!restrictScreenTracking) {
            trackScreen()
            restrictScreenTracking = false
        }
    }

    /**
     * If the extras carry an HSServiceDetailResponse under homeServiceProductDetailResponse, it is
     * handed to the view model. Missing extras or a missing key leave serviceDetail as it was.
     */
    fun handleIntent() {
        intent.extras?.let {
            val serviceDetailResponse = it.getParcelable<HSServiceDetailResponse>("homeServiceProductDetailResponse")
            serviceDetailResponse?.let { serviceDetails ->
                viewModel.serviceDetail = serviceDetails
            }
        }
    }

    fun trackScreen() {
        gaTracker?.trackScreen("service detail",null, null, this)
    }

    /**
     * Toggles the merchant card, its two info banners and the tab area together; the listing-error
     * observer calls it with false.
     */
    fun handleMerchantSectionVisibility(visibility : Boolean) {
        merchant_card_layout.show(visibility)
        merchantInfoBanner1.show(visibility)
        merchantInfoBanner2.show(visibility)
        merchantAdditionalInfoTabLayout.show(visibility)
    }

    /**
     * The slide-out animation is applied after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    /**
     * Kept on the activity so MerchantObserver can remove the previous tab listener from
     * merchantInfoTab before adding a new one on each merchant change.
     */
    var tabSelectListener: TabLayout.OnTabSelectedListener? = null

    private var timeSlotsAdapter: MerchantListTimeSlotsAdapter? = null

    /**
     *
     * Core init ui method
     */
    private fun initUI() {

        // The dialog is built first because it needs inflater and viewModel, and onCreate sets
        // both before initUI runs.
        createChangeMerchantDialog()

        // Posted so that bottomCTACard has been measured. The scroll view gets bottom padding
        // equal to the card height plus 10 dp in pixels, so the last content stays above the card.
        // For example, a 180 px card at density 3 gives 180 + 30 = 210 px.
        bottomCTACard.post{
           merchantDetailScrollView.setPadding(
                   merchantDetailScrollView.paddingLeft,
                   merchantDetailScrollView.paddingTop,
                   merchantDetailScrollView.paddingRight,
                   bottomCTACard.height + 10f.toPx(this).toInt())
        }

        hsAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener{appBarLayout, verticalOffset ->
            appBarLayout?.let {
                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, so
                // alpha goes from 0 to 1. For example, an offset of -150 with a range of 300 gives
                // 0.5, and the top bar fades in as the header collapses.
                val alphaFactor = abs(verticalOffset).toFloat()/it.totalScrollRange
                topBar.alpha = alphaFactor
            }
        })

        backBtn.onClick {
            onBackPressed()
        }

        initRetryLayout()
    }

    private fun initRetryLayout() {
        configData?.let { data ->
            retryTitle.applyTo(data.retrySectionTitle)
            retryBtn.applyTo(data.retryBtnText)
        }
        // Retry calls getMerchantListing with no argument, so it relies on that method's default
        // parameter.
        retryBtn.onClick {
            viewModel.getMerchantListing()
        }
    }



    /**
     * Subscribes, for this activity's lifecycle, to six view-model streams: service detail,
     * merchant list, selected merchant, progress, listing error and the user's merchant choice.
     */
    fun initObservers() {
        viewModel.serviceDetailLiveData.observe(this, Observer {serviceDetailRes ->
            serviceDetailRes?.let {
                pageHeaderTitle.applyTo(serviceDetailRes.pageTitle)

                serviceDetailRes.serviceImages?.let {

                    val carouselAdapter = HSMerchantListingTopCarouselAdapter(it, this@HomeServicesMerchantListingActivity)
                    productImageCarousel.setInfiniteAdapter(
                            myadapter = carouselAdapter,
                            colorActive = configData?.activeColor ?: "#000000",
                            colorInactive = configData?.inactiveColor ?: "#ffffff")

                    // The scroll list size leaves out two of the adapter's items, and scrolling
                    // starts at position 1. The interval is the configured seconds times 1000 (3
                    // gives 3000 ms), or 2000 ms when the config or its duration is missing.
                    productImageCarousel.autoScroll(
                            listSize = carouselAdapter.itemCount - 2,
                            intervalInMillis = (configData?.serviceImageScrollDuration?.times(1000))?.toLong()
                                    ?: 2000L, startpos = 1L)

                }

                // HTML content takes precedence over plain text. The title, description and
                // read-more views are hidden, and the markup is loaded into the web view as UTF-8
                // bytes encoded in Base64, which matches the "base64" encoding argument.
                if (serviceDetailRes.html != null) {
                    detailTitle.hide()
                    detailDescription.hide()
                    readMoreText.hide()
                    htmlView.show()
                    htmlView.let { webView ->
                        val data: ByteArray = serviceDetailRes.html.toByteArray(charset("UTF-8"))
                        val base64: String = Base64.encodeToString(data, Base64.NO_PADDING)
                        webView.loadData(base64, "text/html", "base64")
                    }

                }

                // Plain-text path, used only when no HTML was sent. If detail is also null, this
                // block changes nothing.
                if (serviceDetailRes.html == null) {

                    serviceDetailRes.detail?.let {serviceDetails ->

                        htmlView.hide()

                        detailTitle.applyTo(serviceDetails.title)
                        detailDescription.applyTo(serviceDetails.description)

                        // Posted so that lineCount reflects the laid-out text. A description
                        // longer than two lines is clamped to two and given a toggle; shorter ones
                        // get no read-more handler.
                        detailDescription.post {
                            detailDescription.let { tv->
                                if (tv.lineCount > 2) {
                                    tv.maxLines = 2
                                    readMoreText.applyTo(serviceDetails.readMoreText, ellipsize = serviceDetails.readLessText)
                                    readMoreText.onClick {
                                        tv.maxLines = Int.MAX_VALUE

                                        // The toggle reads its state from its current text. If it
                                        // shows the read-more label, the text expands, fires a
                                        // tracking event and switches the label to read-less;
                                        // otherwise the text collapses back to two lines.
                                        if(readMoreText.text == serviceDetails.readMoreText?.text) {
                                            AppTrackerUtils.fireReadMoreTrackingEvent(gaTracker)
                                            readMoreText.applyTo(serviceDetails.readLessText, ellipsize = serviceDetails.readMoreText)
                                        } else {
                                            tv.maxLines = 2
                                            readMoreText.applyTo(serviceDetails.readMoreText,ellipsize = serviceDetails.readLessText)
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                // getOrNull passes null to the loader when fewer than two banners are present.
                serviceInfoBanner1.loadImageFromObject(serviceDetailRes.infoBanners?.getOrNull(0))
                serviceInfoBanner2.loadImageFromObject(serviceDetailRes.infoBanners?.getOrNull(1))
            }
        })

        // The merchant list and the selected merchant are drawn by separate observer classes that
        // hold a reference to this activity.
        viewModel.merchantListLiveData.observe(this, MerchantListObserver<Unit>(this@HomeServicesMerchantListingActivity))

        viewModel.selectedMerchant.observe(this, MerchantObserver(this@HomeServicesMerchantListingActivity))

        // The pair's second value true means loading. The first value then decides whether only
        // the merchant area shimmers (true) or the date filter shimmers as well (false). Any other
        // value, including null, stops both shimmers and shows the content and date filter again.
        viewModel.showProgress.observe(this, Observer {
            if(it?.second == true) {
                bottomCTACard.hide()
                merchantListRetryLayout.hide()
                if(it.first) {
                    merchantDetailScrollView.hide()
                    merchantListRefreshLayout.startShimmer()
                    merchantListRefreshLayout.show()
                } else {
                    merchantDetailScrollView.hide()
                    llDateFilter.hide()
                    merchantListRefreshLayout.startShimmer()
                    dateFilterRefreshLayout.startShimmer()
                    dateFilterRefreshLayout.show()
                    merchantListRefreshLayout.show()
                }
            } else {
                merchantListRefreshLayout.stopShimmer()
                dateFilterRefreshLayout.stopShimmer()
                merchantListRetryLayout.hide()
                dateFilterRefreshLayout.hide()
                merchantListRefreshLayout.hide()
                merchantDetailScrollView.show()
                llDateFilter.show()
            }
        })

        // The emitted value is ignored. The CTA, date filter and merchant section are replaced by
        // the retry layout.
        viewModel.merchantListApiError.observe(this, Observer {
            bottomCTACard.hide()
            llDateFilter.hide()
            handleMerchantSectionVisibility(false)
            merchantListRetryLayout.show()

        })

        // Stores the chosen merchant id so that later listing requests carry it.
        viewModel.userMerchantSelect.observe(this, Observer {
            putToDeepLinkParam("selectedMerchantId", it.merchantId)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the ticket-calendar request with RESULT_OK, and only when dateFilter has
        // dates and the result holds a CalendarDate.
        if(requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_TICKET_CALENDAR && resultCode == Activity.RESULT_OK){
            dateFilter?.availableDates?.let { dates ->
                (data?.getParcelableExtra<Parcelable>("selectedDate") as? CalendarDate)?.let { autoSelectedDate ->
                    updateDateFilter(dates.indexOf(dates.firstOrNull {
                        it.date == autoSelectedDate.date
                    }))
                    putToDeepLinkParam("selectedDate", autoSelectedDate.date.toString())

                    autoSelectedDate.timeSlots?.let {timeSlots->
                        if(timeSlots.size > 0) {
                            // A slot index past the end is reset to 0. For example, index 5 with 3
                            // slots becomes 0, so the first slot's time is stored.
                            if(autoSelectedDate.selectedTimeSlotIndex > timeSlots.size - 1) autoSelectedDate.selectedTimeSlotIndex = 0
                            putToDeepLinkParam("selectedTime", timeSlots[autoSelectedDate.selectedTimeSlotIndex].time.toString())
                        }
                        // The date-selected event fires only when the date has a slot list, even
                        // an empty one.
                        gaTracker?.trackEvent("home services", "date selected", null, autoSelectedDate.date, null, false)
                    }
                    // Reloads with true once the new date and time parameters are stored.
                    viewModel.getMerchantListing(true)
                }
            }
        }
    }

    var dateFilter: DateFilterModel? = null

    var merchantChangeBottomSheetDialog : BottomSheetDialog? = null

    var merchantChangeBottomSheetView : View? = null

    /**
     * Index into dateFilter.availableDates, set by updateDateFilter. onTimeSelect writes the
     * chosen slot back to the date at this index.
     */
    var selectedDateIndex = 0

    /**
     * Stores the adapter's slot list and chosen position on the currently selected date, so the
     * choice stays with that date. It then records the date and time and reloads the listing.
     */
    override fun onTimeSelect(selectedTime: Long, mData: ArrayList<TimeSlotsModel>, selectedPos: Int) {

        dateFilter?.availableDates?.let {
            it[selectedDateIndex].timeSlots = mData
            it[selectedDateIndex].selectedTimeSlotIndex = selectedPos
            val selectedDate = it[selectedDateIndex]

            putToDeepLinkParam("selectedDate", selectedDate.date.toString())
            putToDeepLinkParam("selectedTime", selectedTime.toString())
            viewModel.getMerchantListing(true)
            gaTracker?.trackEvent("home services", "timeslot selected", null, selectedTime, null, false)
        }
    }

    /**
     * selectedDatePos must be a valid index into availableDates. The date card shows the day and
     * the date-month text, and the index is remembered. When the date has slots, a new slot
     * adapter is built and the list scrolls to that date's selected slot; with no slots, the
     * previous adapter stays on hsTimeSlots.
     */
    fun updateDateFilter(selectedDatePos : Int) {
        dateFilter?.availableDates?.let {
            cvMainFilter.show()
            tvDateTitle.show()
            val selectedDate = it[selectedDatePos]
            tvDateTitle.safeAssign(DateUtil.getDay(selectedDate.date))
            tvDateSubtitle.show()
            tvDateSubtitle.safeAssign(DateUtil.getDateAndMonth(selectedDate.date))
            ivDateDownArrow.show()
            this@HomeServicesMerchantListingActivity.selectedDateIndex = selectedDatePos
            selectedDate.timeSlots?.let { mTimeSlots ->
                if(mTimeSlots.size > 0) {
                    timeSlotsAdapter = MerchantListTimeSlotsAdapter(this@HomeServicesMerchantListingActivity, mTimeSlots)
                    hsTimeSlots.adapter = timeSlotsAdapter
                    hsTimeSlots.smoothScrollToPosition(selectedDate.selectedTimeSlotIndex)
                }
            }
        }
    }

    /**
     * A null value leaves the map unchanged; a value for an existing key overwrites it.
     */
    private fun putToDeepLinkParam(key: String, value: String?) {
        value?.let {
            queryHashMap[key] = value
            viewModel.queryHashMap = queryHashMap
        }
    }

    /**
     * Built once from initUI and reused afterwards. MerchantObserver dismisses it when a new
     * merchant arrives, and its list adapter receives the view model directly.
     */
    private fun createChangeMerchantDialog() {
        merchantChangeBottomSheetDialog = BottomSheetDialog(this, R.style.HomeServiceMerchantListingDialogTheme)
        merchantChangeBottomSheetView = inflater?.inflate(R.layout.home_services_change_merchant_dialog_layout, null)
        merchantChangeBottomSheetView?.apply {
            crossButton.onClick {
                merchantChangeBottomSheetDialog?.dismiss()
            }
            merchantChangeListAdapter = ChangeMerchantListAdapter(this@HomeServicesMerchantListingActivity, viewModel)
            changeMerchantListView.layoutManager = LinearLayoutManager(this@HomeServicesMerchantListingActivity, LinearLayoutManager.VERTICAL, false)
            changeMerchantListView.adapter = merchantChangeListAdapter
        }
        merchantChangeBottomSheetView?.let {
            merchantChangeBottomSheetDialog?.setContentView(it)
        }

        merchantChangeBottomSheetDialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back and outside touches don't close the sheet. In this code it closes through the
            // cross button or through MerchantObserver's dismiss.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnShowListener(ChangeMerchantDialogShowListener)
        }
    }

    /**
     * Stores a one-item product list in PreferenceKeeper. A detail transaction is sent only when
     * the payload has a list name and a product was built. The ecommerce detail event with the
     * payload's hit dimensions is sent whenever a tracker exists.
     */
    fun trackGADetail(merchant: HSMerchant) {
        val gaProduct = AppTrackerUtils.getDetailGAProduct(this, null, merchant.gaPayload, null,
                merchant.gaPayload.position, null)
        val productList = arrayListOf<Product>()
        productList.add(gaProduct)
        PreferenceKeeper.setCurrentProductList(productList)
        if (merchant.gaPayload.productListName != null) {
            PreferenceKeeper.setCurrentProductListName(merchant.gaPayload.productListName)

            val productAction = ProductAction("detail")
            productAction.setProductActionList(merchant.gaPayload.productListName.toLowerCase());
            if (gaProduct != null) {
                gaTracker?.trackTransaction("Home services merchant listing", productList, productAction, false);
            }

        }
        gaTracker?.trackEvent("ecommerce", "detail", null, null, merchant.gaPayload.gaHitCdMap, false)
    }

    /**
     * Builds the add-to-cart product from the merchant payload plus the first offering's payload
     * and price, so offerings, when present, must have at least one entry.
     */
    fun fireAddToCart(merchant: HSMerchant) {
        val productPos = merchant.gaPayload.gaProduct.position
        val sectionGaPayload = merchant.offerings?.get(0)?.gaPayload
        val sectionPrice = merchant.offerings?.get(0)?.gaPayload?.gaProduct?.price

        val gaProduct = AppTrackerUtils.getOfferingGAProduct(this, 1, productPos, null,
                merchant.gaPayload, sectionGaPayload, null, null, sectionPrice)

        val productList = arrayListOf<Product>()
        productList.add(gaProduct)
        PreferenceKeeper.setCurrentProductList(productList)
        if (merchant.gaPayload.productListName != null) {
            PreferenceKeeper.setCurrentProductListName(merchant.gaPayload.productListName)

            val productAction = ProductAction("add"); // Seting GA action as ADD
            productAction.setProductActionList(merchant.gaPayload.productListName.toLowerCase());
            // Revenue is set only when the merchant payload carries a price string, which is
            // parsed as a double.
            val gaPriceStr = merchant.gaPayload.gaProduct.price
            if (gaPriceStr != null) {
                val gaPrice = gaPriceStr.toDouble()
                try {
                    productAction.setTransactionRevenue(gaPrice);
                } catch (e: Exception) {
                }
            }
            if (gaProduct != null) {
                gaTracker?.trackTransaction("Home services merchant listing", productList, productAction, false);
            }

        }

        // Only the merchant-id and screen-label dimensions are copied from the hit map. Missing
        // keys are skipped, so the event may carry an empty map.
        val customParams = HashMap<Int, String>()
        val hitParamMap = merchant.gaPayload.gaHitCdMap

        hitParamMap?.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT)?.let {
            customParams[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = it
        }

        hitParamMap?.get(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL)?.let {
            customParams[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL] = it
        }

        gaTracker?.trackEventWithScreenName("add_to_cart", "add to cart",
                "prepaid",
                null, customParams, false, "Home services merchant listing");

    }
}
