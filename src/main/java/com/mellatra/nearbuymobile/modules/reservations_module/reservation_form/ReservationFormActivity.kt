/*
 * Loads a reservation form for an outlet named in the launching intent's data URI, shows its
 * sections in a RecyclerView, collects the user's choices and submits them as a new or modified
 * booking. If the user is not logged in, login runs first and the screen resumes from
 * onActivityResult. The presenter's form response goes to formDataReceived, which flattens the
 * sections into displayItems and seeds mandatoryDataMap and optionalDataMap through
 * fetchSelectedData. The adapter and the service picker send later changes back through
 * updateSelectedData, which also rebuilds the footer summary. The call-to-action runs
 * validateFormData, then callCreateFormApi, and both maps are merged into every fetch and submit
 * request.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.SmartFilterListType
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.CreateReservationResponse
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.ReservationFormResponse
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemInnerValueModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.isAvailable
import com.mellatra.nearbuymobile.util.isObjectNullOrEmpty
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.AppProgressBar
import com.mellatra.nearbuymobile.view.NB_TextView
import timber.log.Timber

class ReservationFormActivity : AppBaseActivity(), ReservationFormCallBack{
    private lateinit var headerManager: HeaderManager
    /**
     * Null until the first form arrives; formDataReceived uses that null to track the screen view
     * only once, and onStart tracks it again on each later start.
     */
    private  var formResponse : ReservationFormResponse? = null
    var merchantNumber : String? = ""
    /**
     * Footer fragments, each ending in a space, concatenated in this order with strGender by
     * updateFooter.
     */
    var strCount : String = ""
    var strDate : String = ""
    var strTime : String = ""
    private var strGender : String = ""
    private var reservationFormScreenData : StaticStringModel.ReservationFormScreen? = null
    private var shouldTrackScreenView = false

    /**
     * Query parameters for the form fetch; cleared at the start of each call, and only bookingId
     * is ever put.
     */
    private val queryHashMap : HashMap<String, String> by lazy {
        HashMap()
    }

    private val presenter : ReservationFormPresenter by lazy {
        ReservationFormPresenter()
    }

    private lateinit var adapter : ReservationFormAdapter
    /**
     * Flattened rows shared by reference with the adapter, so changes here must be followed by a
     * notify call.
     */
    private val displayItems : ArrayList<ReservationFormSectionItemModel> = ArrayList()
    /**
     * Both maps are keyed by item key; on submit they are merged, so a key present in both takes
     * the mandatory value.
     */
    private var mandatoryDataMap: HashMap<String, Any> = HashMap()
    private var optionalDataMap :  HashMap<String, Any> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_reservation_form,false)
        setupHeader()
        // When not logged in, the login result returns through onActivityResult with
        // REQUEST_CODE_RESERVATION_FORM, which then builds the UI or closes.
        if(PreferenceKeeper.isUserLogedIn()) initUI()
        else  {
            val intent: Intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("donotshowskip",true)
            intent.putExtra("requestCode",AppConstant.RequestCodes.REQUEST_CODE_RESERVATION_FORM)
            startActivityForResult(intent,AppConstant.RequestCodes.REQUEST_CODE_RESERVATION_FORM)
            overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit)
        }
    }

    private fun initUI() {
        reservationFormScreenData = StaticStringPrefHelper.getInstance().reservationFormData
        // The adapter must exist before callGetFormApi, because formDataReceived calls methods on
        // the lateinit adapter.
        adapter = ReservationFormAdapter(this, displayItems)
        findViewById<RecyclerView>(R.id.rvSections).adapter = adapter
        callGetFormApi()
        findViewById<CardView>(R.id.cvCta).setOnClickListener {
            validateFormData()
        }
    }

    override fun onStart() {
        super.onStart()
        attachPresenter()
        // The first view is tracked in formDataReceived, so this covers only returns to an already
        // loaded screen.
        if(formResponse != null) {
            trackScreenView()
        }
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)

        // Rebuilds the picked service item's values from the selected groups, plus one group
        // marked isCustom that wraps any additional entries and is always appended last.
        if (reqCode == AppConstant.RequestCodes.RESERVATION_SERVICE && resultCode == Activity.RESULT_OK) {
            val selectedServiceList = data?.getParcelableArrayListExtra<ReservationFormSectionItemValueModel>("reservation_services")
            val selectedServiceAdditional = data?.getParcelableArrayListExtra<ReservationFormSectionItemInnerValueModel>("reservation_services_custom")
            val infoKey = data!!.getStringExtra("reservation_services_key")
            val itemModel = displayItems.firstOrNull{ it.key == infoKey}
            val serviceData = ArrayList<ReservationFormSectionItemValueModel>()
            if (selectedServiceList != null) serviceData.addAll(selectedServiceList)
            if (selectedServiceAdditional != null) serviceData.add(ReservationFormSectionItemValueModel(isCustom = true, values = selectedServiceAdditional))
            itemModel?.values = serviceData
            adapter.notifyDataSetChanged()
            // The stored value is the flat list of selected inner values from the standard groups,
            // followed by every additional entry.
            val selectedDataList : ArrayList<ReservationFormSectionItemInnerValueModel> =  ArrayList<ReservationFormSectionItemInnerValueModel>()
            selectedServiceList?.forEach {
                it.values?.forEach { innerValueModel ->
                    if (innerValueModel.isSelected == true) selectedDataList.add(innerValueModel)
                }
            }
            selectedServiceAdditional?.forEach {
                selectedDataList.add(it)
            }
            // Footer value is empty, so unless infoKey is one of the four footer keys,
            // updateFooter only re-renders the current fragments.
            updateSelectedData(infoKey, selectedDataList, itemModel!!.isOptional, "")
        } else if(reqCode == AppConstant.RequestCodes.REQUEST_CODE_RESERVATION_FORM) {
            if(PreferenceKeeper.isUserLogedIn()){
                initUI()
            }else{
                finish()
            }
        }
    }

    fun trackScreenView() {
        // Custom dimensions are copied when the response has them; otherwise an empty map is sent.
        val gaCDDic = HashMap<Int, String>()
        formResponse?.gaPayload?.gaCdMap?.let {
            gaCDDic.putAll(formResponse?.gaPayload?.gaCdMap ?: HashMap())
        }
        val tracker = AppTracker.getTracker(this@ReservationFormActivity)
        tracker.trackScreen(
            "reservation form",
            formResponse?.gaPageLabel,
            gaCDDic.toMutableMap(),
            this@ReservationFormActivity
        )
    }

    fun trackEvent(
        eventAction: String,
        eventLabel: String?,
        eventValue: String?,
        gaCdDic: HashMap<Int, String>?,
        isNonintractionhit: Boolean
    ) {
        // eventValue is parsed with toLong, so it must be numeric text or null.
        val tracker = AppTracker.getTracker(this@ReservationFormActivity)
        tracker.trackEvent(
            "reservation events",
            eventAction,
            eventLabel,
            eventValue?.toLong(),
            gaCdDic,
            isNonintractionhit
        )
    }

    private fun setupHeader() {
        headerManager = HeaderManager( this)
        headerManager.parentView?.show()
    }

    fun getOutletNumber(): String? {
        return merchantNumber
    }


    fun attachPresenter() {
        if (!presenter.isViewAttached()) {
            presenter.attachView(this)
        }
    }

    fun detachPresenter() {
        presenter.detachView()
    }

    /**
     * A null title or subtitle leaves the earlier heading text unchanged.
     */
    fun initHeader(tittle: String?, subtittle: String?) {
        headerManager.parentView?.show()
        if (tittle != null) headerManager.showCenterHeading(tittle)
        if (subtittle != null) headerManager.showCenterSubHeading(subtittle)
        headerManager.showLHSPanel()
        headerManager.showLeftButton()
        headerManager.setLeftIconClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    private fun updateFooter(key: String?, value: String?) {
        // Example: count "2" gives "2 guests ", then date "Friday" gives "on Friday " because
        // strCount is set, then time "7 PM" gives "at 7 PM ", so the footer reads "2 guests on
        // Friday at 7 PM ". The "on" depends on the count having been set before the date.
        when (key) {
            "NO_OF_PERSONS" -> {
                // A non-numeric count leaves the previous footer count in place
                try {
                    // Only values above 1 are plural: "1" and "0" both give " guest "; a null
                    // value counts as 1.
                    strCount = if (value.isAvailable()) {
                        if ((value?.toInt() ?: 1) > 1) {
                            "$value guests "
                        } else "$value guest "
                    } else ""
                } catch (ignored: Exception) {
                }
            }
            "RESERVATION_DATE" -> {
                strDate = if(!value.isAvailable()) ""
                 else if(strCount.isEmpty()){
                    "$value "
                }else "on $value "
            }
            "RESERVATION_TIME" -> {
                strTime = if(!value.isAvailable()) "" else "at $value "
            }
            "RESERVATION_FOR" -> {
                strGender = if(!value.isAvailable()) "" else "for $value "
            }
        }
        findViewById<NB_TextView>(R.id.tvFooter).text = "$strCount$strDate$strTime$strGender"
    }

    fun updateSelectedData(key: String?, value: Any?, isOptional: Boolean?, footerValue: String?, refreshForm : Boolean = false, updateFooter : Boolean = true) {
        // For optional items a null value removes the key; for mandatory items a null is ignored
        // and the previous value is kept.
        if (isOptional == true) {
            if (value == null && key != null && optionalDataMap.containsKey(key)) {
                optionalDataMap.remove(key)
            } else if (key != null && value != null) optionalDataMap[key] = value
        } else {
            if(key != null && value != null)mandatoryDataMap[key] = value
        }
        Timber.i("mandatoryDataMap : ${Gson().toJson(mandatoryDataMap)}")
        Timber.i("optionalDataMap : ${Gson().toJson(optionalDataMap)}")
        // refreshForm refetches the whole form with the current maps and skips the footer update;
        // otherwise the footer is updated unless updateFooter is false.
        if(refreshForm) {
            callGetFormApi()
        } else if(updateFooter) {
            updateFooter(key, footerValue)
        }
    }


    private fun callCreateFormApi() {
            queryHashMap.clear()
            val bookingId  = this@ReservationFormActivity.intent.data?.getQueryParameter("bookingId")
            // Requires a data URI on the launching intent. The outlet id is its first path
            // segment, or the merchantId query parameter when there are no segments; with neither,
            // nothing is sent.
            val outletId = intent.data?.pathSegments!!.let {
                if (it.size > 0) it[0] else this@ReservationFormActivity.intent.data?.getQueryParameter(
                    "merchantId"
                )
            }
            outletId?.let {
                val hasMap : HashMap<String, Any> = HashMap()
                hasMap.putAll(optionalDataMap)
                hasMap.putAll(mandatoryDataMap)
                // A bookingId in the URI turns the submission into a modification of that booking
                // instead of a new one.
                if (bookingId != null) {
                    // The merged map is serialised with AppUtil.getJson and parsed back with
                    // AppUtil.parseJson to build the body the presenter takes.
                    presenter.modifyFormApi(PreferenceKeeper.getCustomerID(), it, bookingId, AppUtil.parseJson(AppUtil.getJson(hasMap)))
                }else{
                    presenter.createFormApi(PreferenceKeeper.getCustomerID(), it, AppUtil.parseJson(AppUtil.getJson(hasMap)))
                }
            }

    }

    private fun callGetFormApi() {
        queryHashMap.clear()
        val bookingId = this@ReservationFormActivity.intent.data?.getQueryParameter("bookingId")
            if (bookingId != null) {
                queryHashMap.put("bookingId", bookingId)
            }
            val outletId = intent.data?.pathSegments!!.let {
                if (it.size > 0) it[0] else this@ReservationFormActivity.intent.data?.getQueryParameter(
                    "merchantId")
            }
            // Current selections are sent with the fetch, so a refetch triggered by refreshForm
            // carries everything chosen so far.
            outletId?.let {
                val hasMap : HashMap<String, Any> = HashMap()
                hasMap.putAll(optionalDataMap)
                hasMap.putAll(mandatoryDataMap)
                // The progress bar is shown only when a request is made; formDataReceived or
                // onFormDataError hides it.
                showProgressBar()
                presenter.getFormData(PreferenceKeeper.getCustomerID(), it, AppUtil.parseJson(AppUtil.getJson(hasMap)), queryHashMap)
            }
    }


    /**
     * Seeds the data maps and footer from the values the server marked as selected or default.
     * Date, time and occasion store the selected or default value, or "". Vouchers store the
     * selected values, services the selected inner values, and text fields the entered text or "".
     */
    private fun fetchSelectedData(displayItems: ArrayList<ReservationFormSectionItemModel>) {
        displayItems.forEach { itemModel ->
            when(itemModel.itemType){
                SmartFilterListType.RESERVATION_DATE, SmartFilterListType.RESERVATION_TIME,  SmartFilterListType.SPECIAL_OCCASION -> {
                    val itemValue = itemModel.selectedValue ?: itemModel.defaultValue ?: ""
                    // The footer is skipped here so it can show the matching option's subTitle or
                    // title instead of the raw value; if no option matches, that footer fragment
                    // is left unchanged.
                    updateSelectedData(itemModel.key,itemValue, itemModel.isOptional, null, updateFooter = false)
                    itemModel.values?.forEach { valueModel ->
                        if (valueModel.value == itemValue) {
                            updateFooter(itemModel.key, valueModel.subTitle ?: valueModel.title ?: "")
                        }
                    }
                }
                SmartFilterListType.RESERVATION_VOUCHERS -> {
                    val itemValue = itemModel.values?.filter { it.isSelected == true }?.map { it.value }
                    // An empty voucher list becomes null, so the optional key is removed rather
                    // than stored empty.
                    updateSelectedData(itemModel.key, if (itemValue?.isEmpty() == true) null else itemValue, itemModel.isOptional, "")
                }
                SmartFilterListType.RESERVATION_NAME, SmartFilterListType.RESERVATION_NUMBER, SmartFilterListType.SPECIAL_REQUEST -> {
                    updateSelectedData(itemModel.key,itemModel.selectedValue ?: "", itemModel.isOptional , null)
                }
                SmartFilterListType.RESERVATION_SERVICES -> {
                    updateSelectedData(itemModel.key,getSelectedServices(itemModel.values), itemModel.isOptional, "")
                }
                SmartFilterListType.RESERVATION_COUNT -> {
                     val itemValue = itemModel.selectedValue ?: itemModel.defaultValue ?: ""
                     // The count is passed as its own footer text, for example "3" gives "3 guests
                     // ".
                     updateSelectedData(itemModel.key,itemValue, itemModel.isOptional, itemValue)
                }
                else -> {}
            }
        }
    }

    /**
     * Clears each item's error flag, flags every failing item, and keeps the first failure's key,
     * position and message for the toast and scroll. Vouchers and services pass together if either
     * has a non-empty selection. servicePosition holds the vouchers row index, so vouchers must
     * come before services in displayItems. Example: vouchers at index 3 with none chosen and
     * services at index 5 with two chosen passes, and the flag at 3 is cleared. With both empty,
     * the error points at index 3 with the services message.
     */
    private fun validateFormData() {
        var shouldProceed =  true
        var errorKey : String? =null
        var errorPosition : Int? =null
        var errorMessage: String? = null
        var serviceDataPassed = true
        var voucherDataPassed = true
        var servicePosition = -1
        for ((index,itemModel) in displayItems.withIndex()) {
            itemModel.isError = false
            when(itemModel.key) {
                "RESERVATION_VOUCHERS", "RESERVATION_SERVICES" -> {
                    if(itemModel.key == "RESERVATION_SERVICES") {
                        if (!optionalDataMap.containsKey(itemModel.key) || (optionalDataMap[itemModel.key] as ArrayList<*>).isEmpty()) {
                            itemModel.isError = true
                            serviceDataPassed = false
                        }
                        // With no vouchers row before the services row, the services selection
                        // alone decides.
                        if(servicePosition == -1) voucherDataPassed = false
                        if (!serviceDataPassed && !voucherDataPassed) {
                            adapter.notifyDataSetChanged()
                            if(errorKey == null) {
                                errorKey = itemModel.key
                                errorPosition = if (servicePosition != -1) servicePosition else index
                                errorMessage = itemModel.errorMsg
                            }
                            shouldProceed = false
                        } else if(servicePosition != -1) {
                            displayItems[servicePosition].isError = false
                        }
                    }else {
                        val voucherSelected = optionalDataMap.containsKey(itemModel.key) && (optionalDataMap[itemModel.key] as ArrayList<*>).isNotEmpty()
                        servicePosition = index
                        if (!voucherSelected) {
                            itemModel.isError = true
                            voucherDataPassed = false
                        }
                    }
                }
                else -> {
                    // Only items whose isOptional is exactly false are checked; a null isOptional
                    // is stored as mandatory by updateSelectedData but never validated here.
                    if (itemModel.key != null &&itemModel.isOptional == false) {
                        val isFilled = mandatoryDataMap.containsKey(itemModel.key) && !isObjectNullOrEmpty(mandatoryDataMap[itemModel.key])
                        if (!isFilled) {
                            itemModel.isError = true
                            adapter.notifyDataSetChanged()
                            if(errorKey == null) {
                                errorKey = itemModel.key
                                errorPosition = index
                                errorMessage = itemModel.errorMsg
                            }
                            shouldProceed = false
                        }
                    }
                }
            }

        }
        // On success the "book now" event is tracked before submitting; otherwise the first
        // failure is shown.
        if(shouldProceed) {
            trackEvent("book now", null, null, null, false)
            callCreateFormApi()
        }
        else if(errorKey != null){
            showFormError(errorKey?:"", errorPosition,errorMessage)
        }
    }

    /**
     * A server-supplied message takes priority, then fixed text for four keys, then the screen's
     * static mandatory message; the list scrolls to the failing row when its position is known.
     */
    private fun showFormError(key: String,index :Int?, errorMessage: String?) {
        if(errorMessage.isNullOrEmpty()) {
            when(key) {
                "RESERVATION_NAME" -> {
                    "Please enter the guest name".show(this)
                }
                "RESERVATION_SERVICES" -> {
                    "Please select the service(s) you wish to avail".show(this)
                }
                "RESERVATION_VOUCHERS" -> {
                    "Please select the service(s) you wish to avail".show(this)
                }
                "RESERVATION_FOR" -> {
                    "Please select for whom you wish to avail the service(s)".show(this)
                }
                else -> {
                    reservationFormScreenData?.mandatoryErrorMsg.show(this)
                }
            }
        } else errorMessage.show(this)
        if(index != null){
            findViewById<RecyclerView>(R.id.rvSections).smoothScrollToPosition(index)
        }
    }

    /**
     * Flattens selected inner values across all groups, returning null when none are selected so
     * that updateSelectedData drops an optional key.
     */
    fun getSelectedServices(values: ArrayList<ReservationFormSectionItemValueModel>?): ArrayList<ReservationFormSectionItemInnerValueModel>? {
        val selectedServices =  ArrayList<ReservationFormSectionItemInnerValueModel>()
        values?.forEach {
            it.values?.forEach {  itemValues ->
                if(itemValues.isSelected == true) selectedServices.add(itemValues)
            }
        }
        return if(selectedServices.isEmpty()) null else selectedServices
    }

    override fun formDataReceived(response: ReservationFormResponse?) {
        hideProgressBar()
        // The list is cleared before the null check, so it is empty even when the screen closes.
        displayItems.clear()
        if(response?.sections == null){
            finish()
            return
        }
        if(formResponse == null) {
            formResponse = response
            trackScreenView()
        } else formResponse = response
        merchantNumber = response.merchantNumber
        // Each section becomes a note row for RESERVATION_NOTE, or a header row if it has a title,
        // followed by its items and a separator. The header is set again for every section with
        // the same response values.
        response?.sections?.forEach {
            initHeader(response.heading, response.subHeading)
            if(it.type == SmartFilterListType.RESERVATION_NOTE){
             displayItems.add(ReservationFormSectionItemModel(title= it.title, itemType = it.type))
            } else if(it.title.isAvailable()) {
                displayItems.add(ReservationFormSectionItemModel(title= it.title, itemType = SmartFilterListType.HEADER))
            }
            it.items?.let { items -> displayItems.addAll(items) }
            displayItems.add(ReservationFormSectionItemModel(itemType = SmartFilterListType.SEPERATOR))
        }
        // Runs after the list is built; on every refetch it overwrites map entries with the
        // server's current values for each seeded key.
        fetchSelectedData(displayItems)
        adapter.setMerchantName(response.merchantName)
        adapter.notifyDataSetChanged()
        findViewById<RelativeLayout>(R.id.rlFooter).visibility = View.VISIBLE
    }

    /**
     * Any load failure shows the message and closes the screen.
     */
    override fun onFormDataError(errorModel: ErrorObject?) {
        hideProgressBar()
        errorModel?.errorMessage.show(this)
        finish()
    }

    override fun onCreateFormSuccess(reservationResponse: CreateReservationResponse?) {
        AppTracker.getTracker(this).setNavigation("reserve now")
        // isGoToStoreFront=true is appended to the returned link: "path" becomes
        // "path?&isGoToStoreFront=true" and "path?a=1" becomes "path?a=1&isGoToStoreFront=true".
        reservationResponse?.deepLink?.let { link ->
            AppUtil.openDeepLink(
                this@ReservationFormActivity,
                link + (if (link.contains("?")) "&" else "?&") + "isGoToStoreFront=true"
            )
        }
        // The form closes after success whether or not a deep link came back.
        finish()
    }

    /**
     * Unlike a load failure, a submit failure keeps the form open so the user can change the data
     * and retry.
     */
    override fun onCreateFormFailure(errorModel: ErrorObject?) {
        errorModel?.errorMessage.show(this)
    }

    override fun showProgressBar() {
        findViewById<AppProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        findViewById<AppProgressBar>(R.id.progressBar).visibility = View.GONE
    }
}
