/*
 * Shows a cinema's seat map and hands the chosen seats on to checkout. onCreate reads a
 * SeatLayoutRequest from the intent and asks SeatSelectionPresenter for the layout, and the
 * presenter answers through setUpUI. setUpUI then builds one horizontal seat grid per area, a
 * scaled miniature copy of the grids, and a rectangle that follows the scroll position over that
 * miniature. The selectedSeats list is shared with every MovieAreaAdapter, and handleSeatClick and
 * removeSelectedSeats keep the footer, the price and both grids in line with it. The footer
 * submits the selection through the presenter, after a login if needed, and sendToOrderSummary
 * opens OrderSummaryActivity.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection

import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MixpanelConstant
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutResponse.ModelAreas
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.BlockSeatsRequestModel
import com.mellatra.nearbuymobile.model.BlockedSeatsResponseModel
import com.mellatra.nearbuymobile.model.Currency
import com.mellatra.nearbuymobile.model.DealOption
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.InternetHandlingChargesModel
import com.mellatra.nearbuymobile.model.MovieDetails
import com.mellatra.nearbuymobile.model.MovieInfo
import com.mellatra.nearbuymobile.model.MovieInfoOrderSummary
import com.mellatra.nearbuymobile.model.MoviePriceModel
import com.mellatra.nearbuymobile.model.OrderSummaryParams
import com.mellatra.nearbuymobile.model.TicketDetails
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

import kotlinx.android.synthetic.main.activity_seat_selection.*
import kotlinx.android.synthetic.main.item_alpha_view.view.*
import kotlinx.android.synthetic.main.item_col_areas.view.*
import kotlinx.android.synthetic.main.item_miniature_areas.view.*

class SeatSelectionActivity : AppBaseActivity(), SeatSelectionMVPCallback {
    // One seat grid per area that has seats, in area order. A grid's index here is the tag that
    // the touch and scroll listeners compare. Areas without seats add no entry, so an index can
    // differ from the area's position in the response.
    val arrayRv = ArrayList<RecyclerView>()
    // Miniature grids, added in the same order and under the same condition as arrayRv.
    private val arrayMiniRv = ArrayList<RecyclerView>()
    // The same list instance is passed to every MovieAreaAdapter, so its size is the selected
    // count that handleSeatClick and sendToOrderSummary read.
    private val selectedSeats = ArrayList<ModelRows>()
    // All areas from the last layout response, looked up by ModelAreas.number to find the price of
    // the selected area.
    private val totalareas = ArrayList<ModelAreas>()

    val presenter: SeatSelectionPresenter = SeatSelectionPresenter()
    var transactionId: String? = null
    var dealId: String? = null
    var merchantId: String? = null
    private var screenName: String? = null
    var productId: String? = null
    val handler = Handler()
    // The miniature stays visible until this many milliseconds after the last scroll.
    private val miniatureDelay = 1000L
    // Defaults to 600000 ms, which is ten minutes, until setUpUI replaces it with the response's
    // sessionExpiryTime.
    private var expirySessionTime = 600000L
    private var movieDetails: MovieDetails? = null
    private var seatLayoutRequest: SeatLayoutRequest? = null
    // The area number passed in on the last seat click, or null when nothing is selected. It is
    // the key into the maps built with associateBy on number.
    private var selectedAreaId: Int? = null
    // Stays null until a layout arrives, so onStart only tracks the screen again once data exists.
    private var globalResponse : SeatLayoutResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seat_selection)
        val intent = intent
        if (intent != null) {
            handleIntent(intent)
        }
        // The presenter must be attached before the request so its callbacks can reach this view.
        attachPresenter()
        callSeatLayoutApi()
        attachListeners()
    }

    private fun handleIntent(intent: Intent) {
        if (intent.hasExtra("seatLayoutRequest")) {
            // If the extra is missing, seatLayoutRequest stays null and callSeatLayoutApi sends
            // nothing.
            seatLayoutRequest = intent.getParcelableExtra("seatLayoutRequest")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and the login state are checked, not resultCode. A user who is
        // logged in on return has the pending selection submitted straight away.
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_SEAT_LAYOUT_LOGIN) {
            if (PreferenceKeeper.isUserLogedIn()) {
                callProceedApi()
            }
        }
    }

    private fun attachListeners() {
        seatLayoutFooter.setOnClickListener {
            if (PreferenceKeeper.isUserLogedIn()) {
                callProceedApi()
            } else {
                val loginIntent = Intent(this@SeatSelectionActivity, LoginActivity::class.java)
                // Extras for LoginActivity; the request code is also sent so the login screen can
                // see which flow it serves.
                loginIntent.putExtra("donotshowskip", true)
                loginIntent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_SEAT_LAYOUT_LOGIN)
                startActivityForResult(
                    loginIntent,
                    AppConstant.RequestCodes.REQUEST_CODE_SEAT_LAYOUT_LOGIN
                )
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
        }


        ibLeftIcon?.let {
            it.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun callSeatLayoutApi() {
        // onStop detaches the presenter, so calls made later, from the expiry dialog or
        // refreshScreen, attach it again first.
        attachPresenter()
        seatLayoutRequest?.let { presenter.getUIData(it) }
    }

    override fun setUpUI(response: SeatLayoutResponse?) {
        // A null response changes nothing. Otherwise the selection is reset, and then the expiry
        // timer restarts before the views are rebuilt.
        response?.let {
            this.globalResponse=it
            expirySessionTime = it.sessionExpiryTime
        clearSelectedData()
        createExpirySession()
        initUI()
        setData(response)
        }
    }

    // Puts the screen back to its nothing-selected state: the screen marker and legend are shown,
    // the footer is hidden and the area choice is dropped.
    private fun clearSelectedData() {
        selectedSeats.clear()
        viewScreenDirection.visibility = View.VISIBLE
        llSeatStatusInfo.visibility = View.VISIBLE
        seatLayoutFooter.visibility = View.GONE
        selectedAreaId = null
        totalareas.clear()
    }

    override fun setSeatSelectionError(error: ErrorObject?, isFinishActivity: Boolean) {
        // A null error does nothing, not even finishing. A blank message is not shown, but
        // isFinishActivity still leaves the screen.
        error?.let {
            if (AppUtil.isNotNullOrEmpty(error.errorMessage)) {
                AppUtil.showText(this, error.errorMessage)
            }
            if (isFinishActivity) {
                onBackPressed()
            }
        }
    }

    private fun createExpirySession() {
        // Removing the pending callback first leaves at most one expiry pending. Each new layout
        // starts a full new countdown; with 600000 the dialog shows ten minutes after the last
        // load.
        handler.removeCallbacks(runnableExpiry)
        handler.postDelayed(runnableExpiry, expirySessionTime)
    }


    private fun initUI() {
        ibLeftIcon.visibility = View.VISIBLE
        viewScreenDirection.visibility = View.VISIBLE
        llSeatStatusInfo.visibility = View.VISIBLE
        llTimeAndVenue.visibility = View.VISIBLE
    }


    private fun callProceedApi() {
        attachPresenter()
        // Submits the current selection with every area and the transactionId from the last
        // response.
        presenter.submitSeatSelection(selectedSeats, totalareas, transactionId)
    }

    //view related stuff
    private fun setData(responseSeatLayout: SeatLayoutResponse?) {
        // safeAssign hides each of these views when its text is empty and shows it otherwise.
        responseSeatLayout?.let { it.pageTitle?.safeAssign(tvMovieName) }
        responseSeatLayout?.let { it.language?.safeAssign(tvLanguage) }
        responseSeatLayout?.let { it.showTimings?.safeAssign(tvDateTime) }
        responseSeatLayout?.let { it.theatreLocation?.safeAssign(tvLocation) }

        // Posted so the heights are measured after layout. The scroll listener is only added when
        // the seat content is taller than its scroll view.
        svSeatLayout.post {
            if (llSeatLayout.height>svSeatLayout.height) {
                svSeatLayout.viewTreeObserver.addOnScrollChangedListener(object :
                    ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        // Vertical scroll is mapped into the miniature by scaling. For example,
                        // scrollY 200 with scaleHeightFactor 0.25 gives a 50 px offset for the
                        // rectangle.
                        if (svSeatLayout.scrollY > 0) {
                            showMiniatureView()
                            overScrollY = svSeatLayout.scrollY
                            miniatureRectView?.updateHeightOffset(overScrollY * scaleHeightFactor)
                            miniatureRectView?.invalidate()
                        }
                    }
                })
            }
        }
        // Both lists are emptied before the views are rebuilt, so the listeners' index tags refer
        // only to the new grids.
        arrayRv.clear()
        arrayMiniRv.clear()
        responseSeatLayout?.let {
            transactionId = it.transactionId
            movieDetails = it.movieDetails
            screenName = it.screenName
            dealId = it.dealId
            merchantId = it.merchantId
            productId = it.productId
        }
        responseSeatLayout?.let {
            // A null areas list leaves the old layout as it was, while an empty list hides it.
            it.areas?.let { areas ->
                if (areas.size > 0) {
                    totalareas.addAll(areas)
                    setSeatLayout(areas)
                    setMiniatureRectangleView()
                } else {
                    llSeatLayout.visibility = View.GONE
                }
            }
        }
        trackScreen()
    }


    // Rebuilds both containers from scratch. Each area gets a title, one label per row and, if it
    // has seats, a grid and a miniature.
    private fun setSeatLayout(areas: ArrayList<ModelAreas>?) {
        llSeatLayout.removeAllViews()
        llMiniatureView.removeAllViews()
        llSeatLayout.visibility = View.VISIBLE
        areas?.forEachIndexed { index, area ->
            val areaView = LayoutInflater.from(this).inflate(R.layout.item_col_areas, null)
            // Only the first area reached while colCount is zero or less sets it. Later areas
            // never change it, and the shown code never resets it. It drives the estimated content
            // width in setMiniatureRectangleView.
            if (colCount <= 0) {
                colCount = area.columnsCount
            }
            area.displayText?.let { it.safeAssign(areaView.tvAreaTitle) }
            area.rows.forEach {
                val view = LayoutInflater.from(this).inflate(R.layout.item_alpha_view, null)
                view.tvAlpha.text = it.displayText
                areaView.llSeatAlphaView.addView(view)
            }

            // seats must not be null here. An area with no seats still shows its title and row
            // labels, but it gets no grid, no listeners and no miniature.
            if (area.seats?.size!! > 0) {
                // A horizontal grid with rowsCount spans makes each span one seat row. Items fill
                // down a column and then move across, and the grid scrolls sideways.
                areaView.rvSeatLayout.layoutManager =
                    GridLayoutManager(this, area.rowsCount, RecyclerView.HORIZONTAL, false)


                val colLayoutAdapter = MovieAreaAdapter(this, area, selectedSeats)
                areaView.rvSeatLayout.adapter = colLayoutAdapter
                (areaView.rvSeatLayout.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                arrayRv.add(areaView.rvSeatLayout)
            areaView.rvSeatLayout.addOnScrollListener(areaScrollListener)
            areaView.rvSeatLayout.addOnItemTouchListener(areaTouchListener)
                // isLastItem compares against the full areas list; only the miniature of the final
                // area loses its bottom spacer.
                setMiniatureLayout(area,area.rowsCount,index==areas.size-1)
            }
            llSeatLayout.addView(areaView)
        }
    }

    // Builds a miniature copy of one area's grid with the same row count. Its adapter's areaId is
    // later matched to refresh single cells.
    private fun setMiniatureLayout(
        area: ModelAreas,
        rowCount: Int,
        isLastItem: Boolean
    ) {
        val miniAreaView = LayoutInflater.from(this).inflate(R.layout.item_miniature_areas, null)
        if(isLastItem)
            miniAreaView.viewMarginBottom.visibility = View.GONE
        else
            miniAreaView.viewMarginBottom.visibility = View.VISIBLE
        miniAreaView.rvMiniSeatLayout.layoutManager =
            GridLayoutManager(this, rowCount, RecyclerView.HORIZONTAL, false)
        val colLayoutAdapter = MiniAreaAdapter(this, area)
        miniAreaView.rvMiniSeatLayout.adapter = colLayoutAdapter
        arrayMiniRv.add(miniAreaView.rvMiniSeatLayout)
        llMiniatureView.addView(miniAreaView)
    }

    //Miniature View related stuff
    val runnable = Runnable {
        val animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        animation.duration = 500
        llMainMiniatureView.startAnimation(animation)
        llMainMiniatureView.visibility = View.INVISIBLE
    }
    private val runnableExpiry = Runnable {
        // Skips the dialog when the activity is already finishing.
        if (!isFinishing) {
            sessionExpiryDialog()
        }
    }
    private var miniViewHeight = 0
    private var miniViewWidth = 0
    private var miniScreenHeight = 0
    private var miniScreenWidth = 0

    // Ratios of miniature size to full layout size, set in setMiniatureRectangleView. They scale
    // scroll offsets for the rectangle.
    internal var scaleHeightFactor = 0f
    private var scaleWidthFactor = 0f
    internal var overScrollY = 0

    // Holds only the latest horizontal delta, not a running total.
    var overScrollDX = 0

    // keeps every area row scrolled in step with the one being touched
    private val areaScrollListener = object : RecyclerView.OnScrollListener() {
        // Only the grid whose index equals mTouchedRvTag passes its dx on. The scrollBy calls on
        // the other grids fire onScrolled on them too, but they fail the tag check, so the scroll
        // does not bounce back and forth.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            overScrollDX = dx
            mTouchedRvTag?.let {
                val tag = arrayRv.indexOf(recyclerView)
                if (it is Int && tag == it) {
                    miniatureRectView?.updateWidthOffset(overScrollDX * scaleWidthFactor)
                    miniatureRectView?.invalidate()
                    showMiniatureView()

                    for (i in 0 until arrayRv.size) {
                        if (i != arrayRv.indexOf(recyclerView)) {
                            arrayRv[i].scrollBy(dx, dy)
                        }
                    }
                }
            }
        }
    }
    // Index in arrayRv of the last grid that received a touch, or -1 if the grid is not in the
    // list. It stays null until the first touch.
    private var mTouchedRvTag: Any? = null

    private val areaTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Only records which grid was touched. Returning false lets the RecyclerView handle
            // the gesture as usual.
            mTouchedRvTag = arrayRv.indexOf(rv)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, rawEvent: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
    private var colCount = 0

    // Works out how the full layout maps onto the miniature and places a single MiniatureRectView
    // over it. It runs again whenever the footer shows or hides, because that changes the visible
    // area.
    private fun setMiniatureRectangleView() {

        miniViewHeight = 0
        miniViewWidth = 0
        miniScreenHeight = 0
        miniScreenWidth = 0
        scaleHeightFactor = 0f
        scaleWidthFactor = 0f
        overScrollDX = 0
        overScrollY = 0
        var mainViewHeight = 0
        var mainViewWidth = 0
        var mainScreenHeight = 0
        var mainScreenWidth = 0
        // The content width is estimated rather than measured: 30.6 dp per column plus 20 dp. For
        // example, colCount 20 gives 632 dp converted to pixels.
        llSeatLayout.post {
            mainViewHeight = llSeatLayout.height
            mainViewWidth = AppUtil.dpToPx(30.6f, resources) * colCount + AppUtil.dpToPx(20f, resources)
        }
        // Relies on the llSeatLayout post above running first, so mainViewHeight and mainViewWidth
        // are set before the scale factors are divided by them.
        llMiniatureView.post {
            miniViewHeight = llMiniatureView.height
            miniViewWidth = llMiniatureView.width

            setMiniViewScreenDirWidth(miniViewWidth)
            scaleHeightFactor = miniViewHeight / mainViewHeight.toFloat()
            scaleWidthFactor = miniViewWidth / mainViewWidth.toFloat()
            mainScreenHeight = svSeatLayout.height
            mainScreenWidth = svSeatLayout.width
            miniScreenHeight = (mainScreenHeight * scaleHeightFactor).toInt()
            // The viewport width is scaled into the miniature and then cut to 86 percent.
            miniScreenWidth = ((mainScreenWidth * scaleWidthFactor) * 0.86).toInt()
            // The existing rectangle is removed and reused, not stacked, because this method runs
            // many times.
            miniatureRectView?.let { rlMainMiniatureView.removeView(it) }
            if (miniatureRectView == null) {
                miniatureRectView = MiniatureRectView(this@SeatSelectionActivity)
            }
            miniatureRectView?.setValues(
                miniScreenWidth, miniScreenHeight, overScrollDX.toFloat(),
                overScrollY.toFloat(), miniViewWidth, miniViewHeight
            )
            miniatureRectView?.layoutParams =
                ViewGroup.LayoutParams(miniViewWidth, miniViewHeight)
            miniatureRectView?.requestLayout()
            rlMainMiniatureView.addView(miniatureRectView)
        }

    }

    private fun setMiniViewScreenDirWidth(miniViewWidth: Int) {
        // The screen marker in the miniature is 30 dp narrower than the miniature itself.
        val viewScreenDirWidth = miniViewWidth - AppUtil.dpToPx(30f, resources)
        viewMiniScreenDir.layoutParams.width = viewScreenDirWidth
    }
    internal var miniatureRectView: MiniatureRectView? = null

    // Fades in only when hidden, so repeated scroll events do not restart the animation. Reposting
    // the hide keeps the panel up until one second after the last call.
    internal fun showMiniatureView() {
        if (llMainMiniatureView.visibility == View.INVISIBLE) {
            val animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
            animation.duration = 500
            llMainMiniatureView.startAnimation(animation)
        }
        llMainMiniatureView.visibility = View.VISIBLE
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, miniatureDelay)
    }

    // Updates the footer and the miniature after a seat changes in area areaIndex, with position
    // as the seat's index in that area. The selection count is read from selectedSeats, so the
    // list must already hold the change.
    fun handleSeatClick(position: Int?, areaIndex: Int?) {
        selectedAreaId = areaIndex
        // Keyed by area number. If two areas share a number, the later one wins.
        val mapOfArea=totalareas.associateBy {
             it.number
        }
        if (selectedSeats.size > 0) {
            selectedCountText.text = selectedSeats.size.toString() + " " + resources.getQuantityString(R.plurals.seat_plural,selectedSeats.size) + " selected"
            areaIndex?.let {
                mapOfArea[it]?.let { area ->
                    seatPriceText.text = "Pay " + getString(R.string.rs_with_string, AppUtil.formattedPriceString(area.price * (selectedSeats.size.toDouble())))
                }
            }
            viewScreenDirection.visibility = View.GONE
            llSeatStatusInfo.visibility = View.GONE
            // The miniature is recomputed only when the footer actually changes visibility,
            // because the visible height changes with it.
            if (seatLayoutFooter.visibility == View.GONE) {
                seatLayoutFooter.visibility = View.VISIBLE
                setMiniatureRectangleView()
            }
        } else {
            viewScreenDirection.visibility = View.VISIBLE
            llSeatStatusInfo.visibility = View.VISIBLE
            if (seatLayoutFooter.visibility == View.VISIBLE) {
                seatLayoutFooter.visibility = View.GONE
                setMiniatureRectangleView()
            }
        }
        // Only the miniature of the clicked area redraws, and only at the clicked position.
        for (view in arrayMiniRv) {
            if (view.adapter != null) {
                if ((view.adapter as MiniAreaAdapter).areaId == areaIndex) {
                    position?.let {
                        (view.adapter as MiniAreaAdapter).notifyItemChanged(it)
                    }
                }
            }
        }
    }

    // Moves the selection to another area. Every selected seat is set to VACANT and redrawn in the
    // old area's full and miniature grids, the list is cleared, and positionToSelect is selected
    // in the new area. handleSeatClick then updates the footer for the new area.
    fun removeSelectedSeats(
        oldSelectedAreaId: Int?,
        newSelectedAreaId: Int?,
        positionToSelect: Int?
    ) {
        for (view in arrayRv) {
            if (view.adapter != null && (view.adapter as MovieAreaAdapter).getAreaId() == oldSelectedAreaId) {
                for (model in selectedSeats) {
                    // The status is set on the shared model objects, so indexOf finds the same
                    // instances the adapters hold.
                    model.status = "VACANT"
                    val position = (view.adapter as MovieAreaAdapter).getItems()?.indexOf(model)
                    position?.let {
                        (view.adapter as MovieAreaAdapter).notifyItemChanged(it)
                    }
                }
            }
        }

        for (view in arrayMiniRv) {
            if (view.adapter != null && (view.adapter as MiniAreaAdapter).areaId == oldSelectedAreaId) {

                for (model in selectedSeats) {
                    model.status = "VACANT"
                    val position = (view.adapter as MiniAreaAdapter).items?.indexOf(model)
                    position?.let {
                        (view.adapter as MiniAreaAdapter).notifyItemChanged(it)
                    }
                }
            }
        }
        // Cleared only after both old grids are refreshed, since those loops walk this list.
        selectedSeats.clear()
        for (view in arrayRv) {
            if (view.adapter != null && (view.adapter as MovieAreaAdapter).getAreaId() == newSelectedAreaId) {
                positionToSelect?.let { (view.adapter as MovieAreaAdapter).setSeatSelection(it) }
            }
        }
        handleSeatClick(positionToSelect, newSelectedAreaId)
    }


    // An empty receiver hides the view and runs fallbackTask. Otherwise the view is shown, its
    // text is set and performTask gets the string. With performCommonAssign false, the view is
    // left alone and only the callbacks run.
    private fun String.safeAssign(textView: NB_TextView? = null, performTask: (String) -> Unit = {  }, fallbackTask :  ()->Unit = {  }, performCommonAssign : Boolean = true) {
        if(this.isNullOrEmpty()) {
            if(performCommonAssign) {
                textView?.visibility = View.GONE
            }
            fallbackTask()
        } else {
            if(performCommonAssign) {
                textView?.visibility = View.VISIBLE
                textView?.text = this
            }
            performTask(this)
        }


    }

    private fun attachPresenter() {
        // The guard keeps onCreate, onStart and each API call from attaching the same view twice.
        if (!presenter.isViewAttached) {
            presenter.attachView(this)
        }
    }

    fun detachPresenter() {
        presenter.detachView()
    }

    //tracking
    override fun onStart() {
        super.onStart()
        // Tracks the screen again on return only after a layout has loaded, and re-attaches the
        // presenter that onStop detached.
        globalResponse?.let {
            trackScreen()
        }
        attachPresenter()
    }

    fun trackScreen() {
        val dimensionsMap = HashMap<Int, String>()
        // The merchant dimension is added only once a response has supplied merchantId.
        merchantId?.let { dimensionsMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, it) }
        AppTracker.getTracker(this).trackScreen(
            "sku selection",
            "movies",
            dimensionsMap.toMutableMap(), this
        )
    }

    override fun onStop() {
        super.onStop()
        // Only the miniature hide is cancelled here. The expiry timer keeps counting while the
        // screen is stopped, and only onDestroy removes it.
        handler.removeCallbacks(runnable)
        detachPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnableExpiry)
    }

    private fun sessionExpiryDialog() {
        // The single button reloads the layout. Through setUpUI, that clears the selection and
        // restarts the countdown.
        val buttonClickListener= object : View.OnClickListener {
            override fun onClick(v: View?) {
                callSeatLayoutApi()
            }
        }

        val sessionExpiryDialogMessage : String?
        val sessionExpiryDialogTitle : String?
        val primaryCtaText : String?

        val staticStrings = StaticStringPrefHelper.getInstance().seatLayoutScreen!!
        sessionExpiryDialogTitle= staticStrings.sessionExpiryDialogTitle
        sessionExpiryDialogMessage = staticStrings.sessionExpiryDialogMessage
        primaryCtaText = staticStrings.primaryCtaText

        MessageHandler.getThemeAlertDialog(
            this@SeatSelectionActivity,
            false,
            0,
            null,
            sessionExpiryDialogTitle,
            sessionExpiryDialogMessage,
            primaryCtaText,
            buttonClickListener,
            null,
            null
        )
    }

    override fun sendToOrderSummary(
        response: BlockedSeatsResponseModel?,
        requestModel: BlockSeatsRequestModel?
    ) {
        // Does nothing without a response. Otherwise it builds OrderSummaryParams from the
        // blocked-seat response and the current selection, opens the order summary and closes this
        // screen.
        response?.let { orderResponse ->
            val ticketModel = TicketDetails()
            ticketModel.heading = screenName

            val mapOfArea=totalareas.associateBy {
                it.number
            }

            var subHeading = ""
            var payable = 0.0
            var priceToShow = 0.0
            selectedAreaId?.let {
                    val areaId=it
                    // Reads as the seat count, the plural word for tickets, and then the
                    // response's seatIds, or an empty string when they are absent.
                    subHeading = "${selectedSeats.size} ${resources.getQuantityString(R.plurals.ticket_plural, selectedSeats.size)}: ${orderResponse.seatIds ?: ""}"
                    mapOfArea[areaId]?.let {
                        // With an area priced 250 and 2 seats, payable becomes 500.0 and
                        // priceToShow stays 250.0. If the area is not found, both remain 0.0.
                        payable = it.price * selectedSeats.size
                        priceToShow = it.price
                    }

                }
            ticketModel.subHeading  = subHeading
            val costModal = MoviePriceModel()
            costModal.subTotalText = StaticStringPrefHelper.getInstance().seatLayoutScreen?.subTotalText
            // A null selectedAreaId finds no area, so ticketPrice becomes null.
            costModal.ticketPrice = mapOfArea[selectedAreaId]?.price
            costModal.ticketCount = selectedSeats.size
            costModal.internetChargesDetails=      InternetHandlingChargesModel(orderResponse.transactionId,orderResponse.additionalCharges,
                orderResponse.additionalChargesTitle,orderResponse.additionalChargesOffers,orderResponse.orderValidTill)

            val bundle = OrderSummaryParams()
            bundle.isMovieFlow = true
            bundle.movieInfoOrderSummary = MovieInfoOrderSummary(MovieInfo(movieDetails,ticketModel),costModal)
            bundle.payable=payable
            // Uses Double.toString, so 500.0 is sent as "500.0".
            bundle.dealPrice = payable.toString()
            bundle.vertical="LOCAL"
            bundle.dealId = dealId
            bundle.merchantId = merchantId
            bundle.enableCreditsUI = true
            bundle.enablePromoUI = true
            bundle.externalBookingId=orderResponse.transactionId
            bundle.productId = productId
            bundle.movieBlockedSeatRequest= requestModel
            bundle.selectedDealOptions = java.util.ArrayList<DealOption>()
            bundle.workflowType=orderResponse.workflowType
            val dealOption = DealOption()
            dealOption.dealId = dealId
            dealOption.quantity = selectedSeats.size
            // The option id is taken from the first seat of the blocking request.
            dealOption.id = requestModel?.seats?.get(0)?.offerId
            dealOption.price=Currency().also { it.amount=priceToShow }
            dealOption.value=dealOption.price
            bundle.selectedDealOptions.add(dealOption)
            val intentOrderSummary = Intent(this, OrderSummaryActivity::class.java)
            intentOrderSummary.putExtra("orderSummaryParams", bundle)
            AppTracker.getTracker(this).setNavigation("pay")
            startActivity(intentOrderSummary)
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            // Finishing removes this screen from the back stack, so returning from the order
            // summary does not show the old layout.
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            // The saved state is emptied after super has written it, so nothing, including view
            // state, is restored on recreation. Any exception is only printed.
            outState.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refreshScreen(obj: Any?) {
        super.refreshScreen(obj)
        // A refresh reloads the whole layout, which also resets the selection.
        callSeatLayoutApi()
    }
}
