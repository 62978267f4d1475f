/*
 * Shows a filter form fetched through SmartFilterViewModel as a RecyclerView list and turns the
 * user's choices into a deep link to the merchant list. The form response is flattened into
 * originalList (optional header rows, each section's items, optional separator rows) and copied
 * into displayList, which the adapter renders. Each row's selection is then seeded from a
 * smartFilter JSON query parameter on the launching intent or from the row's own defaults.
 * updateSelectedData files that selection into mandatoryDataMap or optionalDataMap by key. The
 * primary button validates the mandatory entries and submits both maps as JSON, while the
 * secondary button reseeds the defaults.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.SmartFilterListType
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.AppProgressBar
import com.mellatra.nearbuymobile.view.NB_TextView
import timber.log.Timber

class SmartFilterActivity : AppBaseActivity(), Injectable {
    private lateinit var adapter: SmartFilterAdapter
    private lateinit var viewModel: SmartFilterViewModel
    private var formResponse: SmartFilterResponse? = null

    /**
     * Must be assigned before onCreate runs, because onCreate reads it to build the view model and
     * an unset lateinit throws there.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The adapter is given this same list object, so it is always changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val displayList = ArrayList<SmartFilterSectionItemModel>()
    /**
     * Holds the rows as built from the last form response so resetAll can refill displayList; both
     * lists hold the same item objects, not copies.
     */
    private val originalList = ArrayList<SmartFilterSectionItemModel>()
    /**
     * Entries here are kept even when their list is empty; validateFormData checks the size, not
     * just the presence of the key.
     */
    private var mandatoryDataMap: HashMap<String, ArrayList<Any>?> = HashMap()
    /**
     * An optional row whose selection becomes empty is removed, so this map only holds non-empty
     * lists.
     */
    private var optionalDataMap: HashMap<String, ArrayList<Any>?> = HashMap()
    private var smartFilterScreenData: StaticStringModel.SmartFilterScreen? = null
    private var shouldTrackScreenView: Boolean = false
    private lateinit var headerManager: HeaderManager
    private val queryHashMap: HashMap<String, String> by lazy { HashMap<String, String>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.addContentToHeaderLayout(
            R.layout.header,
            R.layout.activity_smart_filter,
            false
        )

        // The view model has to exist before init, which observes its LiveData and asks it for the
        // form.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            SmartFilterViewModel::class.java)
        setupHeader()
        init()
    }

    /**
     * On the first start formResponse is still null, so initFormData sends the first screen view;
     * this only covers later returns to the screen.
     */
    override fun onStart() {
        super.onStart()
        formResponse?.run {
            trackScreenView()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    /**
     * Observers go in first and the adapter is created before the request, because initFormData,
     * run by the response observer, fills the adapter's list and notifies it.
     */
    private fun init() {
        initObserving()
        smartFilterScreenData = StaticStringPrefHelper.getInstance().smartFilterConfigData
        initFooter()
        adapter = SmartFilterAdapter(this, displayList)
        findViewById<RecyclerView>(R.id.rvSections).adapter = adapter
        viewModel.getFormData(null)
    }

    /**
     * Puts back the rows from the last response and reapplies each row's defaults through
     * fetchDefaultData, which rewrites the map entries of rows that have values or a range.
     */
    private fun resetAll() {
        displayList.clear()
        displayList.addAll(originalList)
        fetchDefaultData(displayList)
        adapter.notifyDataSetChanged()
    }

    private fun initFooter() {
        // Labels come from the cached static config when it has them; otherwise the layout's own
        // text stays.
        smartFilterScreenData?.run {
            if (!primaryCtaText.isNullOrEmpty())
                findViewById<TextView>(R.id.tvPrimaryCta)?.text = primaryCtaText

            if (!secondaryCtaText.isNullOrEmpty())
                findViewById<NB_TextView>(R.id.tvSecondaryCta)?.text = secondaryCtaText
        }

        findViewById<TextView>(R.id.tvPrimaryCta)?.run {
            setOnClickListener {
                validateFormData()
            }
        }

        findViewById<NB_TextView>(R.id.tvSecondaryCta)?.run {
            setOnClickListener {
                trackEvent("reset filter")
                resetAll()
            }
        }
    }

    /**
     * Only makes the header visible; its title and back button are set later by initHeader, once
     * the form heading is known.
     */
    private fun setupHeader() {
        headerManager = HeaderManager(this)
        headerManager.parentView?.run {
            KotlinUtils.show(this)
        }
    }

    private fun initObserving() {
        viewModel.showProgressBar().observe(this, Observer {
            // Any value other than true, including null, hides the progress bar.
            if (it == true) {
                findViewById<AppProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                findViewById<AppProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        })

        viewModel.apiErrors().observe(this, Observer {
            KotlinUtils.show(it?.errorMessage, this@SmartFilterActivity)
        })

        // A null emission is ignored, while a non-null response without sections makes
        // initFormData close the screen.
        viewModel.observeFormDataResponse().observe(this, Observer {
            it?.run {
                initFormData(this)
            }
        })
    }

    /**
     * Walks the list in order. Each mandatory item is satisfied by a non-empty list under its own
     * key, or else under any of its dependent keys. isAllValid starts true and is cleared by the
     * first mandatory item that fails, so a form with no mandatory items is valid.
     */
    private fun validateFormData() {
        var isAllValid: Boolean = true
        var myErrorMsg: String? = null
        var myErrorPos: Int? = null
        var myErrorKey: String? = null
        // stops at the first mandatory item that has neither its own data nor data for a dependent key
        run validation@{
            displayList.forEachIndexed { index: Int, formItemModel: SmartFilterSectionItemModel ->
                formItemModel.isError = false
                // Rows without a key are skipped entirely.
                formItemModel.key?.run {
                    // Only an explicit false counts as mandatory, so a null isOptional skips the
                    // check even though updateSelectedData files such a row under
                    // mandatoryDataMap.
                    if (formItemModel.isOptional == false) {
                        if (mandatoryDataMap.containsKey(this)
                            && (mandatoryDataMap[this]?.size ?: 0) > 0) {
                            isAllValid = true
                            return@forEachIndexed
                        }

                        // Example: a row with no data of its own and dependent keys [a, b] passes
                        // if b holds a non-empty list; if neither does, the check at the last
                        // index (1) records the failure.
                        formItemModel.dependentKeys?.let { dependentKeys ->
                            for ((keyIndex, key) in dependentKeys.withIndex()) {
                                if (mandatoryDataMap.containsKey(key)
                                    && (mandatoryDataMap[key]?.size ?: 0) > 0) {
                                    isAllValid = true
                                    return@forEachIndexed
                                }
                                if (keyIndex == (formItemModel.dependentKeys?.size ?: 0) - 1) {
                                    isAllValid = false
                                    myErrorMsg = formItemModel.errorMsg ?: "Please enter valid details"
                                    myErrorPos = index
                                    myErrorKey = formItemModel.key
                                    return@validation
                                }
                            }
                            // an empty dependent key list leaves the item unsatisfied
                            isAllValid = false
                            myErrorMsg = formItemModel.errorMsg ?: "Please enter valid details"
                            myErrorPos = index
                            myErrorKey = formItemModel.key
                            return@validation
                        }

                        // This is reached when dependentKeys is null, so the row fails on its own
                        // key alone.
                        isAllValid = false
                        myErrorMsg = formItemModel.errorMsg ?: "Please enter valid details"
                        myErrorPos = index
                        myErrorKey = formItemModel.key
                        return@validation
                    }
                }
            }
        }

        if (isAllValid) {
            trackEvent("view merchant")
            submitFormData()
        } else {

            // The key is that of the first mandatory item that failed.
            trackEvent("error", myErrorKey?.toLowerCase())

            myErrorMsg?.run {
                KotlinUtils.show(this, this@SmartFilterActivity)
            }

            // The index comes from displayList, which is the list the RecyclerView shows, so it
            // matches the adapter position.
            myErrorPos?.let {
                findViewById<RecyclerView>(R.id.rvSections)?.run {
                    smoothScrollToPosition(it)
                }
            }
        }
    }

    /**
     * Optional entries go in first and mandatory ones second, so a key found in both maps ends up
     * with the mandatory list; empty lists are left out.
     */
    private fun submitFormData() {
        val dataMap = HashMap<String, ArrayList<Any>?>()

        optionalDataMap.forEach {
            if ((it.value?.size ?: 0) > 0) dataMap[it.key] = it.value
        }

        mandatoryDataMap.forEach {
            if ((it.value?.size ?: 0) > 0) {
                dataMap[it.key] = it.value
            }
        }

        // The JSON travels in the smartFilter parameter, the same name readDeepLinkParamters looks
        // for when this screen is opened.
        val deeplinkUrl = AppUtil.addParamToDeepLink("mellatra://merchantList", "smartFilter", AppUtil.getJson(dataMap))
        AppUtil.openDeepLink(this, deeplinkUrl)
    }

    /**
     * initFormData calls this once per section with the same heading, so repeated calls just
     * reapply the same title and back button.
     */
    private fun initHeader(pageTittle: String?) {
        //header
        headerManager.parentView?.run {
            KotlinUtils.show(this)
        }

        pageTittle?.run {
            headerManager.showCenterHeading(pageTittle)
        }
        headerManager.run {
            showLHSPanel()
            showLeftButton()
            setLeftIconClickListener {
                onBackPressed()
                overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
            }
        }
    }

    /**
     * Both lists are cleared first; if the response or its sections are null they stay empty and
     * the screen finishes.
     */
    private fun initFormData(formResponse: SmartFilterResponse?) {
        displayList.clear()
        originalList.clear()
        formResponse?.let {
            it.sections?.let { sections ->

                if (this.formResponse == null){
                    this.formResponse = it
                    trackScreenView()
                }else{
                    this.formResponse = it
                }

                // Example: with showSeperator on, two sections of two items each, where only the
                // first has a title, give header, item, item, separator, item, item, separator:
                // seven rows.
                sections.forEach { section ->
                    initHeader(it.heading)
                    if (KotlinUtils.isAvailable(section.title)) {
                        originalList.add(
                            SmartFilterSectionItemModel(
                                itemType = SmartFilterListType.HEADER,
                                title = section.title,
                                subTitle = section.subTitle
                            )
                        )
                    }
                    originalList.addAll(section.items ?: arrayListOf())

                    smartFilterScreenData?.run {
                        if (showSeperator)
                            originalList.add(
                                SmartFilterSectionItemModel(
                                    itemType = SmartFilterListType.SEPERATOR
                                )
                            )
                    }
                }

                displayList.addAll(originalList)
                // Any parsed smartFilter parameter replaces the defaults, even one that yields an
                // empty map; defaults apply only when it is absent or does not parse to a map.
                readDeepLinkParamters()?.let { map ->
                    fetchPreSelectedData(displayList, map)
                }
                        ?: fetchDefaultData(displayList)

                adapter.notifyDataSetChanged()
                // The footer stays hidden until a form has been laid out.
                findViewById<LinearLayout>(R.id.rlFooter).visibility = View.VISIBLE
                return
            }
        }
        finish()
    }

    /**
     * Matches the query name case-insensitively and parses its value as JSON into a map, keeping
     * only entries with a String key and a list value, so {"a":[1],"b":2} keeps just a.
     */
    private fun readDeepLinkParamters(): HashMap<String, ArrayList<Any>>? {
        val appLinkIntent = intent
        val appLinkData = appLinkIntent.data
        appLinkData?.let { uri ->
            uri.queryParameterNames.forEach { queryKey ->
                if (queryKey.equals("smartFilter", true)) {
                    val parsed = AppUtil.parseJson(uri.getQueryParameter("smartFilter"), HashMap::class.java) as? HashMap<*, *>
                        ?: return null
                    val result = HashMap<String, ArrayList<Any>>()
                    parsed.forEach { (k, v) ->
                        if (k is String && v is ArrayList<*>) {
                            result[k] = v as ArrayList<Any>
                        }
                    }
                    return result
                }
            }
        }
        return null
    }

    /**
     * List rows take the values flagged isSelected, range rows take their range, and other rows
     * take selectedValue or defaultValue; rows with neither values nor a range only have
     * isRendered reset.
     */
    private fun fetchDefaultData(displayItems: ArrayList<SmartFilterSectionItemModel>) {
        displayItems.forEach {
            it.isRendered = false
            if (it.values?.size ?: 0 > 0) {
                it.selectedValues?.clear()

                it.values?.forEach { sectionItemValue ->
                    if (sectionItemValue.isSelected == true) {
                        // A selected entry whose value is null is stored as an empty string.
                        it.selectedValues?.add(sectionItemValue.value ?: "")
                    }
                }
                updateSelectedData(it)

            } else if (it.range != null) {
                it.selectedValues?.clear()

                if (it.itemType == SmartFilterListType.TYPE_RANGE) {
                    // Clearing progressRange drops any range the user moved, so the whole range
                    // model becomes the selection.
                    it.range?.progressRange = null
                    it.range?.let { range ->
                        it.selectedValues = arrayListOf(range)
                    }
                } else if (it.itemType == SmartFilterListType.TYPE_PERSON_MALE || it.itemType == SmartFilterListType.TYPE_PERSON_FEMALE) {
                    try {
                        // Example: selectedValue null and defaultValue "2" give [2], and both null
                        // give [1]; text that is not a number throws, leaving the list cleared
                        // above, which is still filed below.
                        val defaultValue = it.selectedValue?.toInt() ?: it.defaultValue?.toInt() ?: 1
                        it.selectedValues = arrayListOf(defaultValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A missing value falls back to [""], which has size 1 and so satisfies
                    // validation.
                    val defaultString = it.selectedValue ?: it.defaultValue ?: ""
                    it.selectedValues = arrayListOf(defaultString)
                }

                updateSelectedData(it)
            }
        }
    }

    /**
     * Only rows whose key is in the map are touched; the rest keep their current selection and are
     * not written to the data maps here.
     */
    private fun fetchPreSelectedData(displayItems: ArrayList<SmartFilterSectionItemModel>, preSelectedMap: HashMap<String, ArrayList<Any>>) {
        displayItems.forEach {
            it.isRendered = false
            val key = it.key
            if (preSelectedMap.containsKey(key)) {
                if (it.itemType == SmartFilterListType.TYPE_PERSON_MALE || it.itemType == SmartFilterListType.TYPE_PERSON_FEMALE) {
                    val list = ArrayList<Any>()
                    var preSelected: ArrayList<Any> = preSelectedMap[it.key] ?: arrayListOf()
                    for (item in preSelected) {
                        // Numbers from the parsed JSON can arrive as Double, so 2.0 becomes the
                        // Int 2, the same type fetchDefaultData stores for these rows.
                        if (item is Double) {
                            list.add(item.toInt())
                        } else {
                            list.add(item)
                        }
                    }
                    it.selectedValues = list
                    updateSelectedData(it)
                } else if (it.itemType == SmartFilterListType.TYPE_RANGE) {
                    try {
                        it.selectedValues = preSelectedMap[it.key] ?: arrayListOf()
                        var range: Any? = null
                        if (it.selectedValues.size > 0) {
                            range = it.selectedValues[0]
                        }

                        if (range != null) {
                            // The first element is in whatever generic form the JSON parse gave
                            // it, so a round trip through JSON turns it into the typed range model
                            // for progressRange; selectedValues keeps the raw element.
                            val convertedRange = AppUtil.parseJson(AppUtil.getJson(range), SmartFilterSectionItemRangeModel::class.java) as SmartFilterSectionItemRangeModel?
                            it.range?.progressRange = convertedRange
                        }
                        updateSelectedData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    it.selectedValues = preSelectedMap[it.key] ?: arrayListOf()
                    updateSelectedData(it)
                }
            }
        }
    }

    /**
     * Rows with isOptional true go to optionalDataMap, where an empty list removes the key; all
     * others go to mandatoryDataMap even when empty, and a null key is never stored.
     */
    fun updateSelectedData(model: SmartFilterSectionItemModel) {
        val key = model.key
        val dataList = model.selectedValues
        if (model.isOptional == true) {
            if (dataList.isEmpty()) {
                optionalDataMap.remove(key)
            } else if (key != null) {
                optionalDataMap[key] = dataList
            }

        } else if (key != null)
            mandatoryDataMap[key] = dataList

        Timber.i("eureka_map_mandatoryData : " + Gson().toJson(mandatoryDataMap))
        Timber.i("eureka_map_optionalData : " + Gson().toJson(optionalDataMap))
    }

    /**
     * The screen name is fixed; custom dimensions come from the response's gaCdMap when it exists,
     * and otherwise an empty map is sent.
     */
    @SuppressLint("UseSparseArrays")
    private fun trackScreenView() {
        val dimensionMap: HashMap<Int, String> = HashMap()
        if (formResponse?.gaPayload != null) {
            if (formResponse?.gaPayload?.gaCdMap != null) {
                dimensionMap += formResponse?.gaPayload?.gaCdMap ?: HashMap()
            }
        }
        AppTracker.getTracker(this).trackScreen(
            "smart filter form", formResponse?.gaPageLabel, dimensionMap.toMutableMap(), this)
    }

    /**
     * Sends events under the fixed category smart filter; a given value must be numeric text,
     * because toLong throws on anything else.
     */
    fun trackEvent(
        action: String? = null,
        label: String? = null,
        value: String? = null,
        gaHitCdMap: HashMap<Int, String>? = null,
        nonInteraction: Boolean = false,
    ) {
        AppTracker.getTracker(this).run {
            trackEvent("smart filter", action, label, value?.toLong(),gaHitCdMap,nonInteraction)
        }
    }

}
