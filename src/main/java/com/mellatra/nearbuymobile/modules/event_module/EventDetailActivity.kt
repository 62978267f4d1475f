/*
 * Shows an event's detail page opened from a link, built entirely from a state stream exposed by
 * EventDetailPresenter. handleIntent copies the intent URI's query parameters into a map, which
 * supplies the event id and deep-link parameters to the presenter before the detail request is
 * made. setupUI subscribes to presenter.state and reacts to each state: Loading shows a progress
 * bar, Loaded fills the header, image, event card, info rows and description, and Error shows a
 * message and leaves. onStop drops the subscription, cancels the presenter's child coroutines and
 * detaches it; onStart reattaches it and subscribes again; onDestroy cancels the presenter's whole
 * coroutine context.
 */
package com.mellatra.nearbuymobile.modules.event_module

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.EventDetailCallBack
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.feature.transaction.SocialShare
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.model.EventDetailResponseModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.modules.independentViewCards.getEventCardView
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import rx.Subscription

class EventDetailActivity : AppBaseActivity(), EventDetailCallBack {

    /**
     * Null until setupHeader runs; every use goes through ?., so header calls made before then do
     * nothing.
     */
    var headerManager: HeaderManager? = null
    /**
     * Taken from the "merchantId" query parameter and sent as a custom dimension with every CTA
     * tap event; null when the link has no such parameter.
     */
    var merchantId: String? = null
    /**
     * Holds the state subscription; onStart checks whether it has been unsubscribed to decide
     * whether to subscribe again.
     */
    var subscription: Subscription? = null
    /**
     * Query parameters of the launching URI, rebuilt by each handleIntent call.
     */
    private val queryHashMap by lazy { hashMapOf<String, String>() }

    val presenter by lazy { EventDetailPresenter() }

    /**
     * How many title rows an info item shows before its EXPAND CTA is tapped; with 5 titles, rows
     * 0 to 2 show first and rows 3 and 4 are added on tap.
     */
    val eventTitlesCollapsedSize = 3

    /**
     * Reports the screen as "event detail" with the page label and custom dimension map from the
     * response; a null gaPayload passes a null map.
     */
    override fun trackScreen(response: EventDetailResponseModel) {
        val tracker = AppTracker.getTracker(this)
        tracker.trackScreen(
            "event detail",
            response.gaPageLabel,
            response.gaPayload?.gaCdMap,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(com.mellatra.nearbuymobile.R.layout.header, com.mellatra.nearbuymobile.R.layout.activity_event_detail, false)

        // Must run before the two lines below read queryHashMap; without it eventId would always
        // be null.
        handleIntent(intent)

        presenter.eventId = queryHashMap["eventId"]
        presenter.deepLinkQueryParam = queryHashMap

        // The subscription is made before callDetailAPI starts the request, so the states the
        // request produces have a subscriber.
        setupUI()
        setupHeader()
        attachPresenter()
        callDetailAPI()
    }

    fun setupHeader() {
        headerManager = HeaderManager(this)
        // The header stays hidden until a Loaded state calls initHeader.
        headerManager?.parentView?.hide()
    }

    /**
     * Does nothing, not even tracking, when the share model or its shareText is null; the subject
     * is added only when shareSubjectOnPurchase is present.
     */
    private fun onShareClick(socialSHare: SocialShare?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        socialSHare?.let { shareModel ->
            shareModel.shareText?.let {
                val tracker = AppTracker.getTracker(this@EventDetailActivity)
                tracker.trackEvent("event detail actions", "share", null, null, null, false)

                shareModel.shareSubjectOnPurchase?.let {
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, it)
                }
                // Text and URL are joined by a newline, so shareText "Join us" with a null url
                // gives "Join us\n".
                shareIntent.putExtra(Intent.EXTRA_TEXT, "${shareModel.shareText ?: ""}\n${shareModel.url ?: ""}")
                startActivity(Intent.createChooser(shareIntent, "Share"))
            }
        }
    }


    /**
     * Title and subtitle are set only when non-null, and the right-hand share icon appears only
     * with share data; the back button is always shown and routes through onBackPressed.
     */
    fun initHeader(pageTittle: String?, pageSubtitle: String?, socialShare: SocialShare?) {
        headerManager?.run {
            parentView?.show()
            pageTittle?.let { showCenterHeading(it) }
            pageSubtitle?.let { showCenterSubHeading(it) }
            socialShare?.let { socialShareInfo ->
                showRHSPanel()
                setRightIcon1(Icon("share_event"))
                setRightIcon1ClickListener {
                    onShareClick(socialShareInfo)
                }
            }
            showLHSPanel()
            showLeftButton()
            setLeftIconClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // When this is the last activity, SFActivity is opened and this one finished, so going
        // back lands on that screen instead of leaving the app; both branches use the same slide
        // animation.
        if (isLastActivity(this@EventDetailActivity)) {
            startActivity(Intent(this, SFActivity::class.java))
            finish()
            overridePendingTransition(
                    com.mellatra.nearbuymobile.R.anim.anim_left_to_right,
                    com.mellatra.nearbuymobile.R.anim.anim_right_to_left
            )
        } else {
            super.onBackPressed()
            overridePendingTransition(
                    com.mellatra.nearbuymobile.R.anim.anim_left_to_right,
                    com.mellatra.nearbuymobile.R.anim.anim_right_to_left
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupUI() {
        // The Init state draws nothing.
        subscription = presenter.state.subscribe { uiState ->
            when (uiState) {
                is EventDetailUIState.Init -> {}
                is EventDetailUIState.Loading -> {
                    showProgressBar()
                }
                is EventDetailUIState.Loaded -> {
                    hideProgressBar()

                    initHeader(
                            uiState.response.pageTitle,
                            uiState.response.pageSubtitle,
                            uiState.response.socialShare)

                    val event = uiState.response.eventDetail

                    // A null eventDetail leaves only the header drawn.
                    if(event != null) {
                        // set image
                        findViewById<ImageView>(R.id.eventDetailImage).layoutParams.let {
                            if (it is ConstraintLayout.LayoutParams) {
                                // Applied only when the image's parent is a ConstraintLayout; a
                                // missing image or ratio falls back to "16:9".
                                it.dimensionRatio = event.image?.imageRatio?.toString() ?: "16:9"
                            }
                        }
                        // Passes null when the event has no image.
                        findViewById<ImageView>(R.id.eventDetailImage).loadImageFromObject(event.image?.let{ ImageV2(it.imageKey, it.imageUrl) })

                        // event card
                        findViewById<LinearLayout>(R.id.eventCardPlaceHolder).removeAllViews()
                        // The placeholder is emptied first so a later Loaded state replaces the
                        // card instead of stacking a second one; the info container below is
                        // cleared for the same reason.
                        findViewById<LinearLayout>(R.id.eventCardPlaceHolder).addView(
                                getEventCardView(this, event.eventDetail, true, R.style.title_2_m)
                        )

                        // event info
                        findViewById<LinearLayout>(R.id.event).removeAllViews()
                        event.eventInfo?.forEach { info ->
                            val eventInfoView = layoutInflater.inflate(R.layout.event_detail_list_item, null)
                            eventInfoView?.run {
                                // Becomes true only when the primary CTA's type is "EXPAND"; that
                                // CTA then expands the title list instead of running onCTAClick.
                                var titleExpandable = false

                                // Both CTA views start hidden before any CTA data is applied
                                // below.
                                findViewById<NB_TextView>(R.id.eventDetailListPrimaryCTA).hide()
                                findViewById<NB_TextView>(R.id.eventDetailListSecondaryCTA).hide()
                                findViewById<ImageView>(R.id.eventIcon).loadImageFromObject(info.icon)
                                findViewById<NB_TextView>(R.id.eventSubtitle).applyTo(info.subTitle)
                                findViewById<NB_TextView>(R.id.eventInfo).applyTo(info.infoText)

                                info.primaryCTA?.let { cta ->
                                    findViewById<NB_TextView>(R.id.eventDetailListPrimaryCTA).safeAssign(cta.title, cta.textColor)
                                    // An EXPAND CTA gets no listener here; one is attached in the
                                    // title loop only when there are more titles than
                                    // eventTitlesCollapsedSize.
                                    if (cta.ctaTypeEnum == "EXPAND") {
                                        titleExpandable = true
                                    } else {
                                        findViewById<NB_TextView>(R.id.eventDetailListPrimaryCTA)
                                                .setOnClickListener {
                                                    // Logs the tap with the CTA title and merchant id,
                                                    // sets the enter/exit animation, then hands the CTA
                                                    // to onCTAClick; the secondary CTA below does the
                                                    // same.
                                                    AppTracker
                                                            .getTracker(this@EventDetailActivity)
                                                            .trackEvent(
                                                                    "event detail actions",
                                                                    cta.title,
                                                                    null,
                                                                    null,
                                                                    @Suppress("UNCHECKED_CAST") (mapOf(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT to merchantId) as Map<Int, String>),
                                                                    false)
                                                    overridePendingTransition(
                                                            com.mellatra.nearbuymobile.R.anim.anim_enter,
                                                            com.mellatra.nearbuymobile.R.anim.anim_exit
                                                    )
                                                    onCTAClick(cta, this@EventDetailActivity)
                                                }
                                    }
                                }
                                info.secondaryCTA?.let { cta ->
                                    findViewById<NB_TextView>(R.id.eventDetailListSecondaryCTA).safeAssign(cta.title, cta.textColor)
                                    findViewById<NB_TextView>(R.id.eventDetailListSecondaryCTA)
                                            .setOnClickListener {
                                                AppTracker
                                                        .getTracker(this@EventDetailActivity)
                                                        .trackEvent(
                                                                "event detail actions",
                                                                cta.title,
                                                                null,
                                                                null,
                                                                @Suppress("UNCHECKED_CAST") (mapOf(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT to merchantId) as Map<Int, String>),
                                                                false)
                                                overridePendingTransition(
                                                        com.mellatra.nearbuymobile.R.anim.anim_enter,
                                                        com.mellatra.nearbuymobile.R.anim.anim_exit
                                                )
                                                onCTAClick(cta, this@EventDetailActivity)
                                            }
                                }
                                // Inside this block, return@run stops the title loop early, once
                                // the collapsed rows have been added.
                                info.titles?.run {
                                    forEachIndexed { index, it ->
                                        layoutInflater.inflate(
                                                R.layout.event_detail_list_title, null).also { titleRowView ->
                                            titleRowView.findViewById<NB_TextView>(R.id.eventDetailListTitle).applyTo(it)
                                            // The last title row drops its bottom padding.
                                            if(index == info.titles.lastIndex)
                                                titleRowView.findViewById<View>(R.id.eventDetailListTitleBottomPadding).hide()
                                            // True only for the third row of an expandable item
                                            // with 4 or more titles. With 5 titles, rows 0 and 1
                                            // are added normally, row 2 is added with the listener
                                            // set, and the loop stops. With exactly 3 titles, all
                                            // rows show and the EXPAND CTA gets no listener.
                                            if(titleExpandable && info.titles.size > eventTitlesCollapsedSize && index == eventTitlesCollapsedSize - 1) {
                                                findViewById<NB_TextView>(R.id.eventDetailListPrimaryCTA)
                                                        .setOnClickListener {
                                                            // Here it is the tapped CTA view, so the button
                                                            // hides itself and the expansion runs once.
                                                            it.hide()
                                                            // A row is inflated for every title, but only rows
                                                            // from index eventTitlesCollapsedSize upward are
                                                            // filled and added.
                                                            info.titles.forEachIndexed { titleIndex, model ->
                                                                val titleExpandedRow = layoutInflater.inflate(
                                                                        R.layout.event_detail_list_title, null)
                                                                if(titleIndex >= eventTitlesCollapsedSize) {
                                                                    // After expansion, the true last row loses its
                                                                    // padding; row 2 keeps its padding because it was
                                                                    // not last.
                                                                    if(titleIndex == info.titles.lastIndex)
                                                                        titleExpandedRow.findViewById<View>(R.id.eventDetailListTitleBottomPadding).hide()
                                                                    titleExpandedRow.findViewById<NB_TextView>(R.id.eventDetailListTitle).applyTo(model)
                                                                    findViewById<LinearLayout>(R.id.eventTitles).addView(titleExpandedRow)
                                                                }
                                                            }
                                                        }
                                                findViewById<LinearLayout>(R.id.eventTitles).addView(titleRowView)
                                                // Leaves the run block, so titles after the
                                                // collapsed count are not added until the CTA is
                                                // tapped.
                                                return@run
                                            } else {
                                                findViewById<LinearLayout>(R.id.eventTitles).addView(titleRowView)
                                            }
                                        }
                                    }
                                }
                            }
                            // Each info item is appended in the order of eventInfo.
                            findViewById<LinearLayout>(R.id.event).addView(eventInfoView)
                        }

                        // event description
                        event.eventDescription?.run {
                            // Filled only when the response has a description.
                            findViewById<NB_TextView>(R.id.eventDetailAboutTitle).applyTo(this.title)
                            findViewById<NB_TextView>(R.id.eventDetailDescription).applyTo(this.description)
                        }
                    }
                }

                is EventDetailUIState.Error -> {
                    // Any message is shown first; the screen then always leaves through
                    // onBackPressed, so an error on a last activity opens SFActivity.
                    uiState.error.errorMessage?.let {
                        it.show(this@EventDetailActivity)
                    }
                    onBackPressed()
                }
            }
        }
    }

    private fun attachPresenter() {
        // onCreate and onStart both call this, and the check keeps the view from being attached
        // twice.
        if (!presenter.isViewAttached()) {
            presenter.attachView(this)
        }
    }

    /**
     * Called only from onCreate, so returning from the background does not request the detail
     * again.
     */
    fun callDetailAPI() {
        presenter.getEventDetail()
    }

    fun detachPresenter() {
        presenter.detachView()
    }

    /**
     * Right after onCreate the subscription is still active and nothing changes; after onStop it
     * is unsubscribed, so setupUI subscribes again.
     */
    override fun onStart() {
        super.onStart()
        attachPresenter()
        if (subscription?.isUnsubscribed == true) {
            setupUI()
        }
    }

    override fun onStop() {
        super.onStop()
        if (subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
        // cancelChildren stops running presenter jobs but leaves the context usable for a later
        // start.
        presenter.coroutineContext.cancelChildren()
        detachPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
        // Cancelling the context itself cancels its Job, so no further presenter work can run in
        // it.
        presenter.coroutineContext.cancel()
        detachPresenter()
    }

    private fun handleIntent(intent: Intent?) {
        // Cleared first so a second intent cannot keep keys from an earlier one.
        queryHashMap.clear()
        // A missing data URI leaves the map empty, making eventId and merchantId null; for a
        // repeated key, getQueryParameter returns the first value.
        intent?.data?.run {
            queryParameterNames?.forEach { key ->
                getQueryParameter(key)?.let {
                    queryHashMap[key] = it
                }
            }
        }
        merchantId = queryHashMap["merchantId"]
    }
}
