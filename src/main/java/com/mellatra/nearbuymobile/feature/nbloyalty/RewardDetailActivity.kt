/*
 * Shows the reward detail for one merchant, taking the merchant id from the query string of the
 * URI that launched the screen. onCreate runs a fixed order: it copies the URI query parameters
 * into queryHashMap, wires views and header, subscribes to the view model's LiveData, then asks
 * the view model to load the detail. A loaded RewardDetail arrives through detailResponse and
 * setData binds it, hiding the empty view. The call-to-action button reads its deep link from its
 * own view tag, which setData fills.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.ItemSpaceDecoration
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_reward_detail.*

class RewardDetailActivity : AppBaseActivity(), Injectable {

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: RewardDetailViewModel
    // Query parameter name to value, filled once by handleIntent and read by callApi.
    private val queryHashMap: HashMap<String, String?> by lazy {
        HashMap<String, String?>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_reward_detail)
        // The factory supplies the view model's dependencies, and the instance is kept across
        // configuration changes for this activity.
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(
            RewardDetailViewModel::class.java
        )

        // handleIntent must run before callApi, which reads merchantId from the map it fills, and
        // initObserving must run before the load starts.
        handleIntent()
        initUi()
        initHeader()
        initObserving()
        callApi()
    }

    private fun initHeader() {
        val headerManager = HeaderManager(this)
        headerManager.getParentView()?.also { it.show() }
        headerManager.showCenterHeading(this.getString(R.string.app_name_header))
        headerManager.showLHSPanel()
        headerManager.showLeftButton()
        headerManager.setLeftIconClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
                // Replaces the default exit animation with the app's slide animations.
                overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
            }
        })
    }

    private fun initUi() {
        // The empty view stays visible until the first detail is bound.
        empty_view.show()
        rv_reward.isNestedScrollingEnabled = false
        tv_cta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The CTA deep link is stored as the view's tag
                (view.tag as String?)?.also {
                    // The click is recorded with the tracker before the deep link opens.
                    AppTracker.getTracker(this@RewardDetailActivity).setNavigation(
                        "send cashback"
                    )

                    AppUtil.openDeepLink(this@RewardDetailActivity, it)
                }
            }
        })
    }

    private fun initObserving() {
        viewModel.showProgressBar().observe(this, Observer {
            // A null emission counts as not-loading and hides the progress bar.
            if (it == true) showProgressBar()
            else hideProgressBar()
        })

        viewModel.detailResponse.observe(this, Observer {
            // Null emissions are skipped, so the last bound detail stays on screen.
            it ?: return@Observer

            setData(it)
        })
    }

    private fun callApi() {
        // Without a merchantId query parameter on the launching URI there is nothing to show, so
        // the screen closes.
        queryHashMap["merchantId"]?.let { viewModel.callGetDetailApi(it) } ?: finish()
    }

    private fun handleIntent() {

        // For example, a URI ending in ?merchantId=42&src=push gives {merchantId=42, src=push},
        // and a repeated key keeps only its first value.
        intent?.data?.let { data ->
            data.queryParameterNames?.forEach { key ->
                queryHashMap[key] = intent.data?.getQueryParameter(key)
            }
        }

    }

    private fun setData(model: RewardDetail) {
        // Only the detail view itself carries the rule that a null field is skipped; the rest of
        // the screen binds whatever values arrive.
        empty_view.hide()

        // The logo is hidden, not left blank, when there is no icon URL.
        iv_merchant_logo.apply {
            val iconUrl = model.icon?.iconUrl
            if (iconUrl != null) {
                show()
                loadImageFromUrl(this@RewardDetailActivity, iconUrl)
            } else {
                hide()
            }
        }

        tv_merchant_name_address.text = "${model.merchantName}, ${model.merchantAddress}"
        tv_cb_available.text =
            getString(R.string.rs_string, model.totalCashback.toString())

        iv_expiry_icon.loadImageFromObject(model.expiryIcon)

        // Only the first entry is shown; a null or empty expiryDetails leaves expiryDetail null.
        val expiryDetail = model.expiryDetails?.firstOrNull()
        // Joins prefix and text into one line and sets boldText in bold in the same colour.
        tv_expiry_detail.text =
            AppUtil.makeSectionOfTextBoldWithSameColor(
                "${expiryDetail?.prefix} ${expiryDetail?.text}",
                expiryDetail?.boldText,
                this
            )

        tv_note.safeAssignObject(
            TextModel(
                text = getString(R.string.reward_cb_note, model.merchantName, model.merchantAddress),
                boldText = model.merchantName
            )
        )
        tv_cta.text = model.cta?.title
        // A null deep link leaves the tag null, so the click listener in initUi does nothing.
        tv_cta.tag = model.cta?.deepLink
        rv_reward.adapter = NbLoyaltyInformationAdapter(model.sections, this)
        // setData can run again on a later emission, so the spacing decoration is added only once
        // and does not stack.
        if (rv_reward.itemDecorationCount == 0) rv_reward.addItemDecoration(
            ItemSpaceDecoration(this, R.dimen.dp_10, R.dimen.dp_0)
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs another screen view.
        trackScreenView()
    }

    private fun trackScreenView() {
        AppTracker.getTracker(this).setNavigation("nbreward merchant")
        AppTracker.getTracker(this).trackScreen(
            "nbreward merchant",
            null,
            null,
            this
        )
    }

}
