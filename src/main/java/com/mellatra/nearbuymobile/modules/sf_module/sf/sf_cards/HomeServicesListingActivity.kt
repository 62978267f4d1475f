/*
 * Shows a vertical list of home service entries that a view model loads from the launching intent
 * and its URI query parameters, with a header bar and screen tracking. In onCreate the steps run
 * in this order: inflate the layout, copy the query parameters into queryHashMap, hide the header,
 * get the view model, attach observers, then request the listing. The observers copy header,
 * level, selectedService and gaPayload into activity fields, which tracking and adapter rebuilding
 * read later. A new list or a new level replaces the adapter, and an API error shows its message
 * and closes the screen.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.HomeServicesListType
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.HomeServicesHeader
import com.mellatra.nearbuymobile.model.HomeServicesListModel
import com.mellatra.nearbuymobile.util.fromDeeplink
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import kotlinx.android.synthetic.main.activity_home_services_listing.*

class HomeServicesListingActivity : AppBaseActivity(), Injectable {
    // Must be assigned before onCreate reaches the view model lookup, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: HomeServicesListingViewModel
    // Holds the intent URI's query parameter names mapped to their values; handleIntent empties
    // and refills it.
    private val queryHashMap: HashMap<String, String?> by lazy {
        HashMap<String, String?>()
    }
    var headerManager: HeaderManager? = null
    // The lambda reads the header field each time it is called, so callers get the latest header
    // and not the one at construction.
    val getHeader: () -> HomeServicesHeader? = { header }
    var header: HomeServicesHeader? = null
    // Stays null until the view model emits a level, and trackScreen then passes a null label.
    var level: Int? = null
    var gaPayload: ItemModel.GAPayload? = null
    var selectedService: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_home_services_listing, false)
        // The map must be filled before the listing request below, which reads it.
        handleIntent(intent)
        setupHeader()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeServicesListingViewModel::class.java)
        initObservers()
        viewModel.getHomeServicesListing(intent, queryHashMap as HashMap<String, String>)
    }

    // With no intent or no URI the map is left empty. For a repeated name, getQueryParameter
    // returns only the first value, so ?a=1&a=2 stores a -> "1".
    private fun handleIntent(intent: Intent?) {
        queryHashMap.clear()
        intent?.let {
            it.data?.let { uri ->
                uri.queryParameterNames?.forEach { name ->
                    queryHashMap[name] = it.data?.getQueryParameter(name)
                }
            }
        }
    }

    fun initObservers() = with(viewModel) {
        servicesList.observe(this@HomeServicesListingActivity,
                Observer<ArrayList<HomeServicesListModel>> {
                    it?.let {
                        home_services_list.layoutManager = LinearLayoutManager(this@HomeServicesListingActivity,
                                RecyclerView.VERTICAL, false)
                        // The first sub item shows the coach mark only when every sub item has a web url
                        if (it.filter { it.type == HomeServicesListType.HOME_SERVICE_SUBITEM }
                                .all { it.webUrl != null }) it.filter { it.type == HomeServicesListType.HOME_SERVICE_SUBITEM }.firstOrNull()?.showCoachMark = true
                        // Uses the level already stored; a later level update rebuilds this
                        // adapter. With no sub items, all() is true but there is no first
                        // item, so no coach mark is set.
                        home_services_list.adapter = HomerServicesListingAdapter(it, this@HomeServicesListingActivity, this@HomeServicesListingActivity.level)
                    }
                })
        header.observe(this@HomeServicesListingActivity, Observer<HomeServicesHeader?> {
            this@HomeServicesListingActivity.header = it
            initializeHeader(it)
        })
        // Rebuilds the adapter from the current list so it gets the new level without a new fetch.
        level.observe(this@HomeServicesListingActivity, Observer<Int> {
            this@HomeServicesListingActivity.level = it
            servicesList.value?.let { list -> home_services_list.adapter = HomerServicesListingAdapter(list, this@HomeServicesListingActivity, this@HomeServicesListingActivity.level) }
        })
        selectedService.observe(this@HomeServicesListingActivity, Observer<String> {
            this@HomeServicesListingActivity.selectedService = it
        })
        // Null values are ignored, so the progress bar keeps its last state.
        isShowProgress.observe(this@HomeServicesListingActivity, Observer<Boolean> { show ->
            show?.let {
                if (show) showProgressBar()
                else hideProgressBar()
            }
        })

        apiError.observe(this@HomeServicesListingActivity, Observer<ErrorObject> {
            if (it != null) {
                it.errorMessage.show(this@HomeServicesListingActivity)
                finish()
            }
        })

        // Each payload is stored and tracked right away, not only on the next resume.
        gaPayload.observe(this@HomeServicesListingActivity, Observer<ItemModel.GAPayload?> {
            this@HomeServicesListingActivity.gaPayload = it
            trackScreenFromResponse()
        })
    }

    override fun onResume() {
        super.onResume()
        // trackScreen is posted to the list view and runs after onResume returns.
        // trackScreenFromResponse does nothing until a payload has arrived.
        home_services_list.post { this.trackScreen() }
        this.trackScreenFromResponse()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code reaches the view model; resultCode and data are not passed on.
        viewModel.onActivityResult.postValue(requestCode)
    }

    // The header stays hidden until initializeHeader receives non-null header data.
    fun setupHeader() {
        headerManager = HeaderManager(this)
        headerManager?.let {
            it.parentView.hide()
        }
    }

    private fun initializeHeader(headerDataModel: HomeServicesHeader?) {
        // A null header leaves the header hidden.
        if (headerDataModel == null) return
        headerManager?.let {
            with(it) {
                parentView?.let { it.show() }
                // When subTitle is null, the elvis branch shows the saved location text as the
                // subheading.
                headerDataModel.title?.let { title -> showCenterHeading(title.text) }
                headerDataModel.subTitle?.let { subTitle -> showCenterSubHeading(subTitle.text) }
                        ?: showCenterSubHeading(PreferenceKeeper.getLocationText())
                showLHSPanel()
                showLeftButton()
                setLeftIconClickListener {
                    onBackPressed()
                }
            }
        }
    }

    fun trackScreen() {
        // Deep-link launches are not tracked here. A level of 2 gives the label "level 2", and a
        // null level gives a null label.
        if (intent.fromDeeplink()) return
        val appTracker = AppTracker.getTracker(this)
        appTracker.trackScreen("home service listing", level?.let { "level $it" }, mutableMapOf(MixpanelConstant.CustomDimensionConstants.CD_ADDITIONAL_INFO to selectedService) as Map<Int, String>,
                this)
    }

    // Uses the label and custom dimension map from the response rather than the locally built
    // ones.
    fun trackScreenFromResponse() {
        gaPayload?.let {
            val appTracker = AppTracker.getTracker(this)
            appTracker.trackScreen("home service listing", it.label, it.gaCdMap, this)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the left-to-right transition after the default back handling.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }
}
