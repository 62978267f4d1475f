/*
 * Shows a list of partner credits whose data comes from ParnerCreditsViewModel. onCreate stores
 * the launch URI's query parameters, builds a hidden header, gets the view model, attaches
 * observers and then asks the view model to load the data. The observers fill or refresh the
 * RecyclerView adapter, set the header title, show errors and close the screen, toggle the
 * progress bar and send screen tracking. initCoachMark reads the stored query parameters and
 * measures list items on screen before opening CoachMarkActivity with their bounds.
 */
package com.mellatra.nearbuymobile.modules.gift_card_module

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.GiftCardsSectionTypes
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.CoachMarkActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import java.util.HashMap
import javax.inject.Inject

class PartnerCreditsActivity : AppBaseActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var headerManager: HeaderManager? = null

    lateinit var viewModel: ParnerCreditsViewModel

    private var partnerAdapter: PartnerCreditsAdapter? = null

    /**
     * Holds the launch URI's query parameters for initCoachMark; handleIntent refills it.
     */
    private val queryHashMap: HashMap<String, Any?> by lazy {
        HashMap<String, Any?>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_partner_credits, false)
        handleIntent(intent)
        initHeader()
        // The view model must be assigned before setupObservers, because reading a lateinit
        // property before assignment throws UninitializedPropertyAccessException.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ParnerCreditsViewModel::class.java]
        setupObservers()
        viewModel.callPartnerCreditsAPI()
    }

    private fun handleIntent(intent: Intent?) {
        try {
            // Clearing first means the map holds only the current intent's parameters. An intent
            // without data leaves it empty, and the coach mark is then skipped.
            queryHashMap.clear()
            // Uri.getQueryParameter returns the first value of a repeated name, so
            // "?merchantId=7&merchantId=9" stores "7".
            intent?.data?.let { uri ->
                uri.queryParameterNames.forEach { param ->
                    queryHashMap.put(param, uri.getQueryParameter(param))
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    fun trackscreen(cdMap: HashMap<Int, String> = hashMapOf()) {
        // The screen name is fixed, and the custom dimensions from cdMap are passed as a mutable
        // copy.
        AppTracker.getTracker(this).trackScreen("credits group", null, cdMap.toMutableMap(), this)
    }


    private fun setupObservers() {

        // The first non-null list creates the adapter and sets up the RecyclerView once. Later
        // lists go to refreshData, and a null list closes the screen.
        viewModel.creditsList.observe(this, Observer { list ->
            list?.let {
                partnerAdapter?.let {
                    it.refreshData(list)
                } ?: run {
                    partnerAdapter = PartnerCreditsAdapter(this, list)
                    findViewById<RecyclerView>(R.id.partnerCreditsList)?.let {
                        it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        it.adapter = partnerAdapter
                        // Each recycled-view pool limit applies to one view type id, and merchant
                        // rows get the largest one.
                        it.setItemViewCacheSize(15)
                        with(it.recycledViewPool) {
                            setMaxRecycledViews(GiftCardsSectionTypes.CREDITS.id, 2)
                            setMaxRecycledViews(GiftCardsSectionTypes.PARTNER_CREDITS_HEADER.id, 2)
                            setMaxRecycledViews(GiftCardsSectionTypes.MERCHANT.id, 12)
                        }
                    }
                }
            } ?: run { finish() }
        })

        viewModel.headerTitle.observe(this, Observer { headerTitle ->
            setupHeader(headerTitle)
        })


        // Shows the error's message, or the fixed text when errorMessage is null, and then closes
        // the screen.
        viewModel.apiError.observe(this, Observer { error ->
            (error?.errorMessage ?: "We are facing some technical issue").show(this)
            finish()
        })

        viewModel.isShowProgress().observe(this, Observer { it ->
            it?.let {
                // A null value leaves the progress bar unchanged.
                if (it) showProgressBar() else hideProgressBar()
            }
        })



        viewModel.gaPayload.observe(this, Observer<Pair<ItemModel.GAPayload?, Int?>> { gaPayloadPair ->
            val allGaMap: HashMap<Int, String> = hashMapOf()
            // gaHitCdMap is copied after gaCdMap, so its value wins when both hold the same key.
            // For Pair(null, 3), only CD_ADDITIONAL_INFO mapped to "3" is sent, and a null pair
            // still sends an empty map.
            gaPayloadPair?.let { (it.first)?.let { payload -> allGaMap.putAll(payload.gaCdMap); allGaMap.putAll(payload.gaHitCdMap) } }
            gaPayloadPair?.let { (it.second)?.let { cd -> allGaMap.put(MixpanelConstant.CustomDimensionConstants.CD_ADDITIONAL_INFO, cd.toString()) } }
            trackscreen(allGaMap)
        })

    }


    private fun setupHeader(headerTitle: String?) {
        // initHeader hid the header, and it becomes visible only here. A null title still shows
        // the back button, but with no heading.
        headerManager?.parentView?.show()
        headerManager?.run {
            headerTitle?.let { showCenterHeading(it) }
            showLHSPanel()
            showLeftButton()
            setLeftIconClickListener(View.OnClickListener {
                onBackPressed()
            })

        }
    }

    fun initHeader() {
        headerManager = HeaderManager(this)
        headerManager?.parentView?.hide()

    }

    fun initCoachMark(coachMarkView: View, position: Int) {
        // The coach mark is shown once, and only when the screen was opened with a merchantId
        if (!queryHashMap.containsKey("merchantId") || PreferenceKeeper.isCoachMarkShownAt(PartnerCreditsActivity::class.java.simpleName))
            return
        // The coach mark is marked as shown before any measuring, so it is not retried if a later
        // step fails.
        PreferenceKeeper.shownCoachMarkAt(PartnerCreditsActivity::class.java.simpleName)
        var coachMarkNextView: View? = null
        var coachMarkPrevView: View? = null

        // Single-element arrays hold values that the posted lambdas below write into.
        val loc = IntArray(2)
        val left = intArrayOf(0)
        val top = intArrayOf(0)
        val right = intArrayOf(0)
        val bottom = intArrayOf(0)
        var modifiedHeight = 0
        var modifiedWidth = 0

        // Runs after the list's next layout pass. A holder at position ± 1 that is not laid out
        // gives null, and the list is then scrolled by 0 instead of by the previous item's height.
        findViewById<RecyclerView>(R.id.partnerCreditsList)?.post {
            try {
                coachMarkNextView = findViewById<RecyclerView>(R.id.partnerCreditsList)?.findViewHolderForAdapterPosition(position + 1)?.itemView
                coachMarkPrevView = findViewById<RecyclerView>(R.id.partnerCreditsList)?.findViewHolderForAdapterPosition(position - 1)?.itemView
                coachMarkPrevView?.post {
                    findViewById<RecyclerView>(R.id.partnerCreditsList)?.smoothScrollBy(0, coachMarkPrevView?.height ?: 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs 300 ms later, so coachMarkNextView holds whatever the earlier posted lookup set.
        coachMarkView.postDelayed({
            try {
                coachMarkView.getLocationOnScreen(loc)
                left[0] += loc[0]
                top[0] += loc[1]
                modifiedWidth += coachMarkView.width
                modifiedHeight += coachMarkView.height
                // The highlighted area also covers the item after the tapped one, when present
                coachMarkNextView?.post {
                    modifiedHeight += coachMarkNextView?.height ?: 0
                    // For example, with loc (0, 400), width 1080, height 200 and a next item of
                    // height 150, the bounds are (0, 400, 1080, 750).
                    right[0] = loc[0] + modifiedWidth
                    bottom[0] = loc[1] + modifiedHeight
                    launchCoachMarkActivity(left.get(0), top.get(0), right.get(0), bottom.get(0))
                } ?: run {
                    right[0] = loc[0] + modifiedWidth
                    bottom[0] = loc[1] + modifiedHeight
                    launchCoachMarkActivity(left.get(0), top.get(0), right.get(0), bottom.get(0))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 300)
    }

    /**
     * Sends the screen rectangle together with the "myCredits" tag and zero padding, and
     * overridePendingTransition(0, 0) turns off the transition animation.
     */
    internal fun launchCoachMarkActivity(leftX: Int, topY: Int, rightX: Int, bottomY: Int) {
        val intent = Intent(this, CoachMarkActivity::class.java)
        intent.putExtra("tag", "myCredits")
        intent.putExtra("left", leftX)
        intent.putExtra("top", topY)
        intent.putExtra("right", rightX)
        intent.putExtra("bottom", bottomY)
        intent.putExtra("padding", 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
}
