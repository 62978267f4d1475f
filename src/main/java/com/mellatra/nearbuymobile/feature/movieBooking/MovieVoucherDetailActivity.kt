/*
 * Shows the detail screen of one movie voucher. onCreate sets the layout, attaches the presenter
 * and reads the voucher code from the intent, then asks the presenter to load it. The presenter
 * answers through renderSuccessUI or renderErrorUI. On success the screen sets up the header and
 * the chat button, stores the full response, records the screen view and loads the poster. It then
 * fills the list with the voucher's sections through MovieVoucherDetailAdapter. The presenter is
 * attached in onCreate and onStart and detached in onStop and onDestroy.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import com.mellatra.nearbuymobile.config.MixpanelConstant
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.MovieVoucher
import com.mellatra.nearbuymobile.model.MovieVoucherDetailResponse
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.loadImageFromObject

class MovieVoucherDetailActivity : AppBaseActivity(), MovieVoucherDetailCallback {

    val presenter by lazy { MovieVoucherDetailPresenter() }
    /**
     * Set by handleIntent and also used as the prefix of the cache key. It stays null when the
     * intent has neither the extra nor a data URI, and null is then passed to the presenter.
     */
    var voucherCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithoutHeader(R.layout.activity_movie_voucher_detail)
        // The presenter is attached and the code read before the request goes out, because the
        // request uses voucherCode and the reply comes back to this activity.
        attachPresenter()
        handleIntent(intent)
        callVoucherDetailAPI()
    }

    /**
     * An explicit extra takes priority over a deep link URI. From a URI only the voucherCode query
     * parameter is read, so a URI without it leaves the code null.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            if (it.hasExtra("movie_voucher_code")) {
                voucherCode = it.getStringExtra("movie_voucher_code")
            } else if (it.data != null) {
                voucherCode = it.data!!.getQueryParameter("voucherCode")

            }
        }
    }

    /**
     * Called only after a successful load, so the title and back arrow appear only once data has
     * arrived. The arrow goes through this class's onBackPressed.
     */
    private fun initHeader() {
        HeaderManager(this).apply {
            showCenterHeading("Ticket")
            setContextSpecificHeader(null, R.drawable.ic_arrow, null, 0, 0, 0)
            setLeftIconClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@MovieVoucherDetailActivity.onBackPressed()
                }
            })
        }
    }
    /**
     * The chat button is shown only when all checks pass: the stored more-menu flag is set,
     * chatInfo is present with showHelp true, the deep link is non-null, and the network status is
     * not NOT CONNECTED in any letter case.
     */
    fun initializeChat(listResponse: MovieVoucherDetailResponse) {
        val networkStatus = AppUtil.getInstance().networkStatus
        val movieVoucherSections = findViewById<RecyclerView>(R.id.movieVoucherSections)
        val fab = findViewById<FloatingActionButton>(R.id.fab)
        if (StaticStringPrefHelper.getInstance().moreMenuScreen.showChatHelp &&
            listResponse.chatInfo != null && listResponse.chatInfo.showHelp && listResponse.chatInfo.chatDeepLink != null && "NOT CONNECTED".equals(
                networkStatus,
                ignoreCase = true
            ).not()
        ) {
            // Adds 50dp of bottom padding to the list while the button is shown.
            movieVoucherSections.setPadding(
                movieVoucherSections.paddingLeft,
                movieVoucherSections.paddingTop,
                movieVoucherSections.paddingRight,
                AppUtil.dpToPx(50f, movieVoucherSections.resources)
            )
            fab.visibility = View.VISIBLE
            fab.setOnClickListener {
                AppUtil.openDeepLink(
                    this@MovieVoucherDetailActivity,
                    listResponse.chatInfo.chatDeepLink
                )
            }
        } else {
            // When any check fails, the bottom padding goes back to zero and the button is hidden.
            movieVoucherSections.setPadding(
                movieVoucherSections.paddingLeft,
                movieVoucherSections.paddingTop,
                movieVoucherSections.paddingRight,
                AppUtil.dpToPx(0f, movieVoucherSections.resources)
            )
            fab.visibility = View.GONE
        }
    }

    private fun callVoucherDetailAPI() {
        presenter.callVoucherDetailAPI(voucherCode)
    }

    /**
     * If isLastActivity reports other screens remain, this is a normal back with a slide
     * animation. Otherwise it opens SFActivity and finishes, so back leads there.
     */
    override fun onBackPressed() {
        if (isLastActivity(this).not()) {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }else {
            startActivity(Intent(this, SFActivity::class.java))
            finish()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    /**
     * A null response does nothing, so the screen gets no header and no sections.
     */
    override fun renderSuccessUI(response: MovieVoucherDetailResponse?) {
        response?.let {
            initHeader()
            initializeChat(it)
            // The full response is stored under the voucher code plus a fixed suffix; code ABC
            // gives the key ABCvoucher_detail_complete_response.
            PreferenceKeeper.setMovieVoucherDetail(
                voucherCode + "voucher_detail_complete_response",
                response
            )
            var voucher: MovieVoucher? = it.voucher
            voucher?.let { vocherData ->
                val map = HashMap<Int, String>()
                // 84 is the merchant id analytics dimension
                vocherData.merchantId?.let { merchantId -> map.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId) }
                // The screen is tracked with the voucher status. The merchant id is added only
                // when the voucher has one.
                AppTracker.getTracker(this)?.trackScreen(
                    "voucher",
                    vocherData.voucherStatus,
                    map.toMutableMap(), this
                )
                AppTracker.getTracker(this)?.setNavigation("voucher")
                val moviePoster = findViewById<ImageView>(R.id.moviePoster)
                val imageUrl = vocherData.imageUrl
                // A missing image name falls back to placeholder, while the URL is passed as is,
                // even when null.
                val imgName = vocherData.imageName ?: "placeholder"
                moviePoster.loadImageFromObject(
                    Icon(imgName, imageUrl)
                )
                // With no sections the list gets no layout manager or adapter and stays empty.
                if (vocherData.sections.size > 0) {
                    val movieVoucherSections = findViewById<RecyclerView>(R.id.movieVoucherSections)
                    movieVoucherSections.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    movieVoucherSections.adapter =
                        MovieVoucherDetailAdapter(vocherData.sections, this)
                }
            }
        }
    }

    /**
     * Any error leaves through the same back logic, so a failed load can open SFActivity when this
     * is the last activity.
     */
    override fun renderErrorUI(error: ErrorObject) {
        onBackPressed()
    }

    private fun attachPresenter() {
        // The check prevents a second attach, because onCreate and the onStart that follows both
        // call this.
        if (!presenter.isViewAttached()) {
            presenter.attachView(this)
        }
    }

    private fun detachPresenter() {
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        // Re-attaches after an earlier onStop detached the view.
        attachPresenter()
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onStop normally runs first, so this is a second detach on the same presenter.
        detachPresenter()
    }
}
