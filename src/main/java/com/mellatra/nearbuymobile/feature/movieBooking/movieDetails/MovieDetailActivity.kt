/*
 * Loads a movie's or merchant's detail data through MovieDetailPresenter and lays it out as a
 * banner plus a tab pager. handleIntent derives the id and the merchant flag from the deep link
 * and keeps its query parameters, which every getUIData call sends. A response either rebuilds the
 * whole screen or, when a fragment asked through refreshApi with refreshAll false, goes only to
 * that fragment's callback. Screen views are tracked per tab on page change, on resume and after a
 * full layout.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.ActivityMovieDetailBinding
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.HashMap

/**
 * A movie's (or a cinema's) detail screen: banner, then one MovieDetailFragment tab per
 * MovieDetailTabModel with dates, formats and show timings. Reached by the deep link
 * mellatra://movieDetail/<movieId> or mellatra://movieDetail/merchants/<merchantId>; the other
 * query parameters go to the API as given.
 */
class MovieDetailActivity : AppBaseActivity(), MovieDetailMVPCallback, FragmentToActivityUpdateData {

    private lateinit var binding: ActivityMovieDetailBinding
    private val presenter by lazy { MovieDetailPresenter() }
    /**
     * Shared by every request, so a date set in refreshApi stays for all later calls.
     */
    private val queryParams: HashMap<String, String> by lazy { HashMap<String, String>() }
    private var productId = ""
    private var isMerchant = false
    private var tabs: ArrayList<MovieDetailTabModel>? = null
    private var response: MovieDetailModel? = null
    /** Set by refreshApi: the next response only updates this tab instead of the whole screen. */
    private var refreshCallBack: ActivityToFragmentUpdateData? = null
    private var showTabScreenView = true
    var titleName: String? = null
    var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleIntent()
        binding.ivToolbarBack.setOnClickListener { onBackPressed() }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                trackScreen(position)
            }
        })
        presenter.attachView(this)
        presenter.getUIData(productId, isMerchant, queryParams)
    }

    private fun handleIntent() {
        queryParams.clear()
        intent?.data?.let { uri ->
            isMerchant = uri.pathSegments.firstOrNull() == "merchants"
            // For a path merchants/77, isMerchant is true and productId is 77. A single segment
            // such as 123 gives productId 123 and isMerchant false. Without data, both keep their
            // defaults.
            productId = uri.lastPathSegment ?: ""
            uri.queryParameterNames.forEach { key ->
                uri.getQueryParameter(key)?.let { queryParams[key] = it }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop detaches the presenter, so returning to the screen attaches it again.
        if (!presenter.isViewAttached) presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the format pop-up is not a new screen view.
        if (showTabScreenView && response != null) trackScreen(binding.viewPager.currentItem)
        // Reset after every resume, so setShowTabScreenView(false) suppresses only the next screen
        // view.
        showTabScreenView = true
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    /**
     * A null or one-item tab list counts as single, which hides the tab strip.
     */
    fun isSingleTab(): Boolean = (tabs?.size ?: 0) <= 1

    fun setShowTabScreenView(show: Boolean) {
        showTabScreenView = show
    }

    /** Reloads the details for the given date; with refreshAll false only callBack's tab is redrawn. */
    fun refreshApi(date: Long?, callBack: ActivityToFragmentUpdateData, refreshAll: Boolean) {
        // A null date keeps the date from an earlier call.
        date?.let { queryParams["date"] = it.toString() }
        // With refreshAll true, setUpUI rebuilds everything, including the pager.
        refreshCallBack = if (refreshAll) null else callBack
        if (!presenter.isViewAttached) presenter.attachView(this)
        presenter.getUIData(productId, isMerchant, queryParams)
    }

    override fun setUpUI(response: MovieDetailModel?) {
        response ?: return
        this.response = response
        titleName = response.title
        imageUrl = response.imageUrl
        val callBack = refreshCallBack
        // Cleared before use so only the response to this request is routed to the fragment.
        refreshCallBack = null
        tabs = response.tabs
        if (callBack != null) {
            // Only the selected tab's model goes to the callback. An index beyond the new list
            // gives null.
            callBack.setUpdatedData(tabs?.getOrNull(binding.viewPager.currentItem))
            return
        }
        binding.tvToolbarTitle.safeAssign(response.title)
        binding.tvBannerTitle.safeAssign(response.title)
        binding.tvBannerSubtitle.safeAssign(response.subTitle)
        binding.tvBannerInfo.safeAssign(response.info)
        AppUtil.getInstance().loadImageGlide(this, response.imageUrl, binding.ivMovieBanner, R.drawable.placeholder)
        // A new adapter on each full load recreates the tab fragments from the new tabs.
        binding.viewPager.adapter = MovieDetailPagerAdapter(supportFragmentManager, tabs ?: arrayListOf())
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        tabs?.forEachIndexed { index, tab ->
            val tabView = layoutInflater.inflate(R.layout.item_movie_tab, null)
            tabView.findViewById<NB_TextView>(R.id.tab_title).safeAssign(tab.title)
            // Custom tab views are set after setupWithViewPager, because that call recreates the
            // tabs from the adapter.
            binding.tabLayout.getTabAt(index)?.customView = tabView
        }
        binding.tabLayout.visibility = if (isSingleTab()) View.GONE else View.VISIBLE
        val previousItem = binding.viewPager.currentItem
        binding.viewPager.currentItem = response.selectedTabIndex
        // Setting the current item to its existing value fires no onPageSelected, so the screen
        // view is tracked here. Otherwise the page listener tracks it.
        if (binding.viewPager.currentItem == previousItem) trackScreen(binding.viewPager.currentItem)
    }

    private fun trackScreen(position: Int) {
        val model = response ?: return
        // The tab's own label is preferred. When the tab or its label is missing, the page-wide
        // label is used.
        AppTracker.getTracker(this).trackScreen("movie detail", tabs?.getOrNull(position)?.gaPageLabel ?: model.gaPageLabel,
            model.gaPayload?.gaCdMap, this)
    }

    override fun setError(errorObject: ErrorObject?) {
        hideProgressBar()
        errorObject?.errorMessage?.let { showToast(it, null) }
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun setLegends(activeLegends: ArrayList<LegendsModel>?, availablePromoText: String?, legendRecyclerView: RecyclerView?) {
        // Example: legends Recliner and Dolby with promo text Offer give "Recliner   Dolby
        // Offer", with three spaces between entries.
        val lines = (activeLegends?.mapNotNull { it.title } ?: emptyList()) + listOfNotNull(availablePromoText)
        binding.viewBottomSpace.text = lines.joinToString("   ")
    }

    override fun setLegendsVisibility(visibility: Boolean, legendRecyclerView: RecyclerView?) {
        binding.viewBottomSpace.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
