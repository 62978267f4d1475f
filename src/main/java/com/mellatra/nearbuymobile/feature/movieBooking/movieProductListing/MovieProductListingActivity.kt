/*
 * Shows a movie listing screen whose content comes from a presenter call built from the launching
 * deeplink's query parameters, with optional banners, a row of tabs and a row of language filter
 * chips above a movie list. Each response is cached in responseHashMap by its tabKey. Only the
 * response for the selected tab builds the screen, and building its tabs fetches every uncached
 * tab that has a deeplink. Tab and filter clicks then redraw their rows and call applyFilter,
 * which refills the shared visibleMoviesList from the cache for the adapter. The presenter is
 * attached in onCreate and onStart, and detached in onStop.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tab
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterOption
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.safeAssign
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView

class MovieProductListingActivity : AppBaseActivity(), MovieProductListingCallback {
    /**
     * Latest accepted response, including ones only cached for background tabs; onStart uses it
     * only to decide whether a screen view can be tracked.
     */
    private var globalResponse: MovieProductListResponse? = null
    private var globalPageLabel: String? = null
    internal var selectedTab: Tab? = null
    internal var selectedFilterOption: FilterOption? = null
    private val movieListingPresenter: MovieListingPresenter by lazy {
        MovieListingPresenter()
    }

    /**
     * Query parameters for the next request; handleIntent clears and refills it before every
     * fetch.
     */
    private val queryHashMap: HashMap<String, String> by lazy {
        HashMap<String, String>()
    }

    /**
     * Cache of responses keyed by tab key; the tab-switch and filter paths read movies only from
     * here.
     */
    internal val responseHashMap: HashMap<String, MovieProductListResponse> by lazy {
        HashMap<String, MovieProductListResponse>()
    }

    private val gaEntities: ArrayList<GAEntity> by lazy {
        arrayListOf<GAEntity>()
    }

    /**
     * One list instance handed to MovieProductListAdapter and refilled in place by setResponse and
     * applyFilter, so the adapter sees changes after notifyDataSetChanged.
     */
    private var visibleMoviesList: ArrayList<Movie> = arrayListOf<Movie>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_movie_product_listing, false)
        handleIntent(intent)
        attachPresenter()
        // The second argument is true only for this first load; fetches from callApi pass false.
        this.movieListingPresenter.getMoviesData(queryHashMap, true)
    }

    override fun onStart() {
        super.onStart()
        // Skips tracking until a response has set the page label.
        if (globalResponse != null)
            AppTracker.getTracker(this).trackScreen("product listing", globalPageLabel, null, this)
        // attachPresenter checks isViewAttached, so this and the call in onCreate attach the view
        // once; it also reattaches after onStop detached it.
        attachPresenter()
    }

    override fun onStop() {
        super.onStop()
        movieListingPresenter.detachView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    override fun setError(error: ErrorObject?) {
        super.setError(error)
        if (error != null && AppUtil.isNotNullOrEmpty(error.errorMessage)) {
            Toast.makeText(this, error.errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun setResponse(response: MovieProductListResponse) {
        // Responses without a tab key cannot be cached or matched to a tab, so they are dropped.
        if (response == null || response.tabKey == null || response.tabKey!!.isEmpty())
            return
        this.globalResponse = response
        // Responses for tabs other than the selected one are only cached
        if (this.selectedTab != null && !response.tabKey!!.equals(this.selectedTab?.key, true)) {
            responseHashMap.put(response.tabKey!!, response)
            return
        }

        // A later response for a tab that is already cached (the tab was asked for again while
        // its first request was pending) only replaces the cached movies and returns.
        // visibleMoviesList is a separate copy, so these movies reach the screen only when
        // applyFilter next rebuilds it.
        var cachedResponse = responseHashMap.get(response.tabKey!!)
        if (cachedResponse != null) {
            cachedResponse.movies = response.movies
            return
        }

        // Cached before handleTabs runs, so that tab is not fetched again when the tab row is
        // built below.
        responseHashMap.put(response.tabKey!!, response)

        initHeader(response.pageTitle, response.pageSubtitle)

        (findViewById<View>(R.id.bannersLayout) as InfiniteRotationView).visibility = View.GONE
        (findViewById<View>(R.id.bannersLayoutStack) as RecyclerView).visibility = View.GONE
        if (response.bannersModel != null) {
            setAutoScrollView(response.bannersModel!!)
        }

        // handleTabs updates selectedTab from the tab marked selected and fires requests for
        // uncached tabs, whose responses then return through the caching branch above.
        handleTabs(response.tabs, response.gaPageLabel)
        handleLanguageFilters(response.languageFilters)
        if (response.movies != null) {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            (findViewById<View>(R.id.movieList) as RecyclerView).layoutManager = layoutManager
            visibleMoviesList.clear()
            if (response.movies != null)
                visibleMoviesList.addAll(response.movies!!)
            (findViewById<View>(R.id.movieList) as RecyclerView).adapter = MovieProductListAdapter(response, visibleMoviesList, this)
        }
    }

    /**
     * A new deeplink starts over: the cache is cleared and selectedTab reset, so the next response
     * is shown as the selected one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        responseHashMap.clear()
        selectedTab = null
        callApi(intent)
    }

    fun detachPresenter() {
        movieListingPresenter.detachView()
    }

    private fun attachPresenter() {
        if (!movieListingPresenter.isViewAttached)
            movieListingPresenter.attachView(this)
    }

    /**
     * Replaces queryHashMap with the given intent's query parameters and fetches; the response
     * arrives through setResponse.
     */
    internal fun callApi(intent: Intent?) {
        handleIntent(intent)
        attachPresenter()
        this.movieListingPresenter.getMoviesData(queryHashMap, false)
    }

    /**
     * An intent without data leaves queryHashMap empty, so the request carries no query
     * parameters.
     */
    private fun handleIntent(intent: Intent?) {
        queryHashMap.clear()
        if (intent == null || intent.data == null)
            return
        else {
            val uri: Uri? = intent.data
            if (uri != null && uri.queryParameterNames != null) {
                for (key in uri.queryParameterNames!!) {
                    val value = uri.getQueryParameter(key)
                    // Parameters present without a value are left out.
                    if (value != null) {
                        queryHashMap[key] = value
                    }
                }
            }
        }
    }

    fun initHeader(heading: String?, subHeading: String?) {
        val header = HeaderManager(this)
        if (AppUtil.isNotNullOrEmpty(heading)) {
            header.showCenterHeading(heading)
        }
        if (AppUtil.isNotNullOrEmpty(subHeading)) {
            header.showCenterSubHeading(subHeading)
        }
        header.showLHSPanel()
        header.showLeftButton()
        header.setLeftIconClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })

    }

    /**
     * Rebuilds visibleMoviesList from the cached movies of the given tab; if that tab has no
     * cached response the list becomes empty.
     */
    internal fun applyFilter(selectedFilterOption: FilterOption?, selectedTab: Tab?) {
        val mainMoviesList: ArrayList<Movie>? = responseHashMap[selectedTab?.key]?.movies
        val tempFilteredMovieList: ArrayList<Movie> = arrayListOf<Movie>()
        visibleMoviesList.clear()
        if (mainMoviesList != null) {
            mainMoviesList?.forEach() {
                // Non-movie items are always shown; movies only when they match the language filter,
                // or all movies when no filter option is selected
                if (AppUtil.isNotNullOrEmpty(it.itemType) && !it.itemType.equals("MOVIE", true))
                    tempFilteredMovieList.add(it)
                else if (selectedFilterOption == null || (it.filterKeys != null && it.filterKeys?.language?.contains(selectedFilterOption?.value) == true))
                    tempFilteredMovieList.add(it)
            }
        }

        // Filled through a temporary list and then into the same instance so the adapter's
        // reference stays valid.
        visibleMoviesList.addAll(tempFilteredMovieList)
        (findViewById<View>(R.id.movieList) as RecyclerView?)?.adapter?.notifyDataSetChanged()
        (findViewById<View>(R.id.movieList) as RecyclerView).scrollToPosition(0)

    }

    /**
     * Redraws the tab row from scratch each time, so it is called again after a click to restyle
     * the selection.
     */
    internal fun handleTabs(tabs: ArrayList<Tab>?, gaPageLabel: String?) {
        tabs?.let { list ->
            (findViewById<View>(R.id.tabLayout) as LinearLayout).removeAllViews()
            list.forEachIndexed { index, tab ->
                val tabView: View = LayoutInflater.from(this).inflate(R.layout.item_movie_tab, null)

                if (tab.title != null) {
                    tab.title?.safeAssign(tabView.findViewById<NB_TextView>((R.id.tabTitle)))
                }
                tabView.findViewById<LinearLayout>(R.id.parentLayout).setPadding(0, 0, 0, 0)
                // Prefetches every tab that has no cached response; each callApi replaces
                // queryHashMap with that tab's deeplink parameters.
                if (responseHashMap.get(tab.key) == null && AppUtil.isNotNullOrEmpty(tab.deeplink)) {
                    val itnt = Intent()
                    itnt.data = Uri.parse(tab.deeplink)
                    callApi(itnt)
                }
                // The last tab marked selected becomes selectedTab and is tracked as a screen
                // view.
                if (tab.isSelected) {
                    globalPageLabel = gaPageLabel
                    AppTracker.getTracker(this).trackScreen("product listing", gaPageLabel, null, this)
                    AppTracker.getTracker(this).setNavigation("tab")
                    selectedTab = tab
                    tabView.findViewById<LinearLayout>(R.id.parentLayout).isSelected = true
                    (tabView.findViewById<View>(R.id.tabTitle) as NB_TextView).setTextColor(resources.getColor(R.color.white))
                } else {
                    var unSelectedBackgroundDrawable: GradientDrawable = resources.getDrawable(R.drawable.movie_tab_unselected).mutate() as GradientDrawable
                    // The first unselected tab gets the left-edge background and the last the
                    // right-edge one; with one tab, index 0 takes the left background.
                    if (index == 0) {
                        unSelectedBackgroundDrawable = resources.getDrawable(R.drawable.movie_tab_left_unselected).mutate() as GradientDrawable
                    } else if (index == list.size - 1) {
                        unSelectedBackgroundDrawable = resources.getDrawable(R.drawable.movie_tab_right_unselected).mutate() as GradientDrawable
                    }
                    (tabView.findViewById<View>(R.id.tabTitle) as NB_TextView).background = unSelectedBackgroundDrawable
                    tabView.findViewById<LinearLayout>(R.id.parentLayout).isSelected = false
                    (tabView.findViewById<View>(R.id.tabTitle) as NB_TextView).setTextColor(resources.getColor(R.color.button))

                }

                tabView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Clicking the current tab does nothing.
                        if (tab.isSelected) {
                            return
                        }
                        selectedTab?.isSelected = false
                        selectedTab = tab
                        tab.isSelected = true
                        // A cached tab is shown at once with the current language filter;
                        // otherwise its deeplink is fetched, and because selectedTab now matches
                        // and the tab is not cached, setResponse builds the screen from it.
                        if (responseHashMap.get(tab.key) != null) {
                            handleTabs(list, gaPageLabel)
                            applyFilter(selectedFilterOption, selectedTab)
                        } else if (AppUtil.isNotNullOrEmpty(tab.deeplink)) {
                            val itnt = Intent()
                            itnt.data = Uri.parse(tab.deeplink)
                            callApi(itnt)
                        }
                    }
                })
                (findViewById<View>(R.id.tabLayout) as LinearLayout).addView(tabView)

            }
            // A single tab or none hides the tab row.
            if (list.size <= 1) {
                (findViewById<View>(R.id.tabLayoutScroll) as HorizontalScrollView).visibility = View.GONE
            } else {
                (findViewById<View>(R.id.tabLayoutScroll) as HorizontalScrollView).visibility = View.VISIBLE
            }
        }

    }

    private fun setAutoScrollView(bannersModel: OmnipresentPromoModel) {
        val bannerItems: ArrayList<ItemModel>? = bannersModel.items
        var preloadPics: ArrayList<ItemModel> = arrayListOf<ItemModel>()
        if (bannerItems != null && bannerItems.size > 0) {
            // VERTICAL shows the banners stacked in a RecyclerView; any other or missing
            // orientation uses the rotating carousel.
            when (bannersModel.orientation ?: "") {
                "VERTICAL" -> {
                    bannerItems.let {
                        preloadPics.addAll(bannerItems)
                    }
                    (findViewById<View>(R.id.bannersLayout) as InfiniteRotationView?)?.visibility = View.GONE
                    (findViewById<View>(R.id.bannersLayoutStack) as RecyclerView?)?.visibility = View.VISIBLE
                    val bannerAdapter = AutoPLScrollAdapter(preloadPics, this)
                    (findViewById<View>(R.id.bannersLayoutStack) as RecyclerView?)?.adapter = bannerAdapter
                }

                else -> {
                    // Pad with the last and first items so the carousel can loop
                    bannerItems.let {
                        // Example: banners [A, B, C] become [C, A, B, C, A], five items, so
                        // itemCount - 2 below gives back the original count, 3.
                        preloadPics.add(bannerItems.get(bannerItems.size - 1))
                        preloadPics.addAll(bannerItems)
                        preloadPics.add(bannerItems.get(0))
                    }
                    (findViewById<View>(R.id.bannersLayout) as InfiniteRotationView?)?.visibility = View.VISIBLE
                    (findViewById<View>(R.id.bannersLayoutStack) as RecyclerView?)?.visibility = View.GONE

                    val bannerAdapter = AutoPLScrollAdapter(preloadPics, this)
                    (findViewById<View>(R.id.bannersLayout) as InfiniteRotationView).setInfiniteAdapter(bannerAdapter, true, 90f, false)
                    (findViewById<View>(R.id.bannersLayout) as InfiniteRotationView).autoScroll(bannerAdapter.itemCount - 2, 3000, 1)
                }
            }
        }
    }

    /**
     * Redraws the filter chips from scratch; an empty list hides the row, while a null list leaves
     * the row as it was.
     */
    internal fun handleLanguageFilters(languageFilters: ArrayList<FilterOption>?) {
        languageFilters?.let { filterOptions ->
            if (filterOptions.size > 0) {
                (findViewById<View>(R.id.filtersLayoutScroll) as HorizontalScrollView).visibility = View.VISIBLE
                (findViewById<View>(R.id.filtersLayout) as LinearLayout).removeAllViews()
                filterOptions.forEach { option ->
                    val tabView: View = LayoutInflater.from(this).inflate(R.layout.item_movie_tab, null)
                    (tabView.findViewById<View>(R.id.tabTitle) as NB_TextView).background = resources.getDrawable(R.drawable.movie_filter_option_selector)

                    (tabView.findViewById<View>(R.id.tabTitle) as NB_TextView).text = option.title
                    if (option.isApplied) {
                        // The applied option from the response becomes the active filter for later
                        // applyFilter calls.
                        selectedFilterOption = option
                        tabView.findViewById<LinearLayout>(R.id.parentLayout).isSelected = true
                        (tabView.findViewById<View>(R.id.tabTitle) as NB_TextView).setTextColor(resources.getColor(R.color.white))
                    } else {
                        tabView.findViewById<LinearLayout>(R.id.parentLayout).isSelected = false
                        (tabView.findViewById<View>(R.id.tabTitle) as NB_TextView).setTextColor(resources.getColor(R.color.grey))
                    }

                    tabView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Clicking the active chip does nothing; otherwise the previous option
                            // is unmarked so only the clicked one stays applied when the row is
                            // redrawn.
                            if (option.isApplied) {
                                return
                            }
                            selectedFilterOption?.isApplied = false
                            selectedFilterOption = option
                            option.isApplied = true
                            handleLanguageFilters(filterOptions)
                            // Applies the new language to the selected tab's cached movies without
                            // a new request.
                            applyFilter(option, selectedTab)
                        }
                    })
                    (findViewById<View>(R.id.filtersLayout) as LinearLayout).addView(tabView)
                }
            } else {
                (findViewById<View>(R.id.filtersLayoutScroll) as HorizontalScrollView).visibility = View.GONE
            }
        }

    }
}
