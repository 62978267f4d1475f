/*
 * Shows a paged, sectioned list of events that EventListPresenter fetches, and redraws the screen
 * from the states the presenter emits. onCreate copies the deep-link query parameters into a map
 * shared with the presenter, sets the starting offset, attaches the presenter, subscribes to its
 * state stream and then asks for the first page. The first Loaded state builds the header and the
 * adapter, with one EventListingSection per response section and an optional CTA section. Later
 * Loaded states add events to the existing sections by index, and reaching the end of the list
 * asks for the next page. onStop and onDestroy unsubscribe, cancel the presenter's coroutines and
 * detach it, and onStart reattaches and resubscribes when the old subscription has ended.
 */
package com.mellatra.nearbuymobile.modules.event_module

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.EventListCallBack
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.model.EventListingResponse
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import rx.Subscription
import rx.functions.Action1

class EventListActivity : AppBaseActivity(), EventListCallBack {


    /**
     * The same map instance is handed to presenter.deepLinkQueryParam, so the values handleIntent
     * puts in it are the ones the presenter sees.
     */
    private val queryHashMap by lazy {
        hashMapOf<String, String>()
    }

    var headerManager: HeaderManager? = null

    val presenter by lazy {
        EventListPresenter()
    }

    /**
     * Zero marks the first page. Each Loaded response replaces it and the new value is copied to
     * the presenter, so the value can become null if a response carries none.
     */
    var nextOffset: Int? = 0
    var adapter: SectionedRecyclerViewAdapter? = null

    /**
     * Keys are section indexes from the first response. Paging responses are matched by the same
     * index, so section i of a later page extends section i of the first page.
     */
    val sectionMap = hashMapOf<Int, Section>()

    var subscription: Subscription? = null

    var paginationLoader = PaginationLoaderSection()
    /**
     * Given to PageScrollListener, which calls it when the list reaches its end. It requests the
     * page at presenter.nextOffset.
     */
    private val recyclerViewReachedEnd: () -> Unit = {
        callEventListAPI()
    }

    /**
     * Refreshes the item just before position, then inserts or removes itemCount items starting at
     * position. For example, position 5, itemCount 3 and isItemAdded true marks item 4 as changed
     * and inserts items 5 to 7.
     */
    private val notifyAdapterDatasetChanged: (Section, Int, Int, Boolean) -> Unit =
        { section, position, itemCount, isItemAdded ->
            adapter?.notifyItemChangedInSection(section, position - 1)
            if (isItemAdded) {
                adapter?.notifyItemRangeInsertedInSection(section, position, itemCount)
            } else {
                adapter?.notifyItemRangeRemovedFromSection(section, position, itemCount)
            }

        }

    /**
     * Same as the callback above, but it only inserts items.
     */
    private val notifyAdapterSectionItemInserted: (Section, Int, Int) -> Unit =
        { section, position, itemCount ->
            adapter?.notifyItemChangedInSection(section, position - 1)
            adapter?.notifyItemRangeInsertedInSection(section, position, itemCount)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_event_list, false)
        // Runs before the offset is copied and the first request is made, so the presenter starts
        // with the deep-link parameters already in the map.
        handleIntent(intent)
        setupHeader()
        presenter.deepLinkQueryParam = queryHashMap
        presenter.nextOffset = nextOffset
        attachPresenter()
        // The subscription is set up before callEventListAPI, so the states from the first request
        // go through the handlers below.
        setupUI()
        initEmptyLayout()

        callEventListAPI()
    }

    override fun onBackPressed() {
        // When isLastActivity holds, SFActivity is started and this activity finishes, instead of
        // the usual back navigation.
        if (isLastActivity(this)) {
            val intent = Intent(this, SFActivity::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    /**
     * Hides the two messages and the CTA of the empty layout and keeps only its title visible. The
     * Empty state then only has to show the layout and set the title text.
     */
    fun initEmptyLayout() {
        val emptyLayout = findViewById<View>(R.id.layout_empty)

        val tv_msg1 = findViewById<NB_TextView>(R.id.no_deal_result_msg_1)
        KotlinUtils.hide(tv_msg1)

        val tv_msg2 = findViewById<NB_TextView>(R.id.no_deal_result_msg_2)
        KotlinUtils.hide(tv_msg2)

        val tv_btn = findViewById<NB_TextView>(R.id.no_deal_result_cta)
        KotlinUtils.hide(tv_btn)

        val tv_title = findViewById<NB_TextView>(R.id.no_deal_result_title)
        KotlinUtils.show(tv_title)

        KotlinUtils.hide(emptyLayout)
    }

    /**
     * The header stays hidden until a Loaded or Empty response supplies the title and subtitle.
     */
    fun setupHeader() {
        headerManager = HeaderManager(this)
        headerManager?.parentView?.let {
            KotlinUtils.hide(it)
        }
    }

    fun initHeader(pageTittle: String?, pageSubtitle: String?) {

        headerManager?.run {

            parentView?.let {
                KotlinUtils.show(it)
            }

            pageTittle?.let {
                showCenterHeading(it)
            }

            pageSubtitle?.let {
                showCenterSubHeading(it)
            }
            showLHSPanel()
            showLeftButton()
            setLeftIconClickListener(
                View.OnClickListener {
                    this@EventListActivity.onBackPressed()
                }
            )
        }
    }

    fun setupUI() {
        subscription = presenter.state.subscribe(Action1 { state ->

            when (state) {
                is UIState.Loading -> {
                    // The full-screen progress bar appears only for the first page.
                    if (nextOffset == 0) {
                        showProgressBar()
                    }
                }
                is UIState.Loaded -> {
                    hideProgressBar()
                    // The offset is updated before branching, so the next end-of-list request asks
                    // for the following page.
                    nextOffset = state.response.nextOffset
                    presenter.nextOffset = nextOffset
                    if (state.firstResponse) {
                        initHeader(state.response.pageTitle, state.response.pageSubtitle)
                        setupRecyclerViewAndAdapter(state.response)
                    } else {
                        addItemsFromPagingResponse(state.response)
                    }
                }
                is UIState.Error -> {
                    state.error.errorMessage?.let {
                        KotlinUtils.show(it, this)
                    }
                    // An error on the first page leaves the screen through onBackPressed, which
                    // may open SFActivity. Errors on later pages only show the message.
                    if (state.firstResponse) {
                        onBackPressed()
                    }

                }
                is UIState.Init -> {}
                is UIState.Empty -> {
                    hideProgressBar()
                    // The list is hidden and the empty layout shown, with its title set to the
                    // response's errorMsg.
                    KotlinUtils.hide(findViewById(R.id.eventList))
                    initHeader(state.response.pageTitle, state.response.pageSubtitle)
                    KotlinUtils.show(findViewById(R.id.layout_empty))
                    KotlinUtils.safeAssign(
                        findViewById(R.id.no_deal_result_title),
                        state.response.errorMsg
                    )
                }
            }
        })
    }

    /**
     * Does nothing until the adapter exists. A paging section with no matching index, or whose
     * stored section is not an EventListingSection, is dropped. For example, if the first page had
     * 2 sections and a later page has 3, the third is ignored.
     */
    fun addItemsFromPagingResponse(response: EventListingResponse) {
        adapter?.let { adapter ->
            response.eventList?.forEachIndexed { eventIndex, section ->
                val underlySection = sectionMap.get(eventIndex)
                (underlySection as? EventListingSection)?.addItems(section.events)
            }
        }
    }

    fun showPageLoading() {
        adapter?.let { adapter ->
            paginationLoader.showLoader = true
            adapter.notifyItemChangedInSection(paginationLoader, 0)
            findViewById<RecyclerView>(R.id.eventList).run {
                layoutManager?.scrollToPosition(adapter.getSectionPosition(paginationLoader))
            }
        }
    }

    fun hidePageLoading() {
        paginationLoader.showLoader = false
        adapter?.notifyItemChangedInSection(paginationLoader, 0)
    }

    fun callEventListAPI() {
        presenter.getEventList()
    }

    /**
     * Each call adds one more scroll listener to the RecyclerView. The adapter is set on the view
     * only after all sections are added.
     */
    fun setupRecyclerViewAndAdapter(response: EventListingResponse) {

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.eventList).run {
            layoutManager = linearLayoutManager
        }

        findViewById<RecyclerView>(R.id.eventList).addOnScrollListener(
            PageScrollListener(linearLayoutManager, recyclerViewReachedEnd)
        )

        val adapter = SectionedRecyclerViewAdapter()
        this.adapter = adapter

        response.eventList?.forEachIndexed { position, section ->
            EventListingSection(section, this, notifyAdapterDatasetChanged, notifyAdapterSectionItemInserted).run {
                adapter.addSection(this)
                sectionMap.put(position, this)
            }
        }

        response.cta?.let {
            // Added after the event sections, so the CTA section comes last.
            EventCTASection(it, this).run {
                adapter.addSection(this)
            }
        }

        findViewById<RecyclerView>(R.id.eventList).run {
            this.adapter = adapter
        }
    }

    private fun attachPresenter() {
        if (!presenter.isViewAttached) {
            presenter.attachView(this)
        }
    }

    fun detachPresenter() {
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        // On the first start, the subscription made in onCreate is still active, so nothing else
        // happens. After onStop has unsubscribed it, setupUI subscribes again.
        attachPresenter()
        subscription?.run {
            if (isUnsubscribed) {
                setupUI()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        subscription?.let {
            if (!it.isUnsubscribed) {
                subscription?.unsubscribe()
            }
        }

        // cancelChildren stops any running jobs but keeps the context usable for later requests.
        // onDestroy uses cancel, which ends the context itself.
        presenter.coroutineContext.cancelChildren()

        detachPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.let {
            if (!it.isUnsubscribed) {
                subscription?.unsubscribe()
            }
        }
        presenter.coroutineContext.cancel()
        detachPresenter()
    }

    // Copies the deep-link query parameters into queryHashMap
    private fun handleIntent(intent: Intent?) {
        // Cleared first so that keys from an earlier intent do not carry over. Parameters whose
        // value is null are skipped, and for a repeated key getQueryParameter returns its first
        // value.
        queryHashMap.clear()
        intent?.let {
            val uriData = it.data
            uriData?.let { data ->
                val queryParamKeys: MutableSet<String>? = data.getQueryParameterNames()
                queryParamKeys?.forEach { key ->
                    data.getQueryParameter(key)
                        ?.run {
                            queryHashMap.put(key, this)
                        }
                }
            }
        }
    }

    override fun trackScreen(response: EventListingResponse) {
        // Reports the screen as "event listing", with the response's GA page label and
        // custom-dimension map.
        AppTracker.getTracker(this).trackScreen(
            "event listing",
            response.gaPageLabel,
            response.gaPayload?.gaCdMap,
            this
        )
    }
}
