/*
 * Shows one merchant's detail screen, driven by MDPViewModel. onCreate reads the launching URI
 * into a merchant id and a query map, wires the views, subscribes to the view model's LiveData and
 * only then asks for the detail, because handleIntent needs the view model already built. The
 * observers push the header, description list, tabs, favourite state and errors into the views.
 * The app bar's offset is written to viewModel.collapseStatus, which each MDPTabFragment watches
 * before calling back into manageCollapse. A favourite tap from a logged-out user detours through
 * LoginActivity and resumes in onActivityResult.
 */
package com.mellatra.nearbuymobile.modules.mdp_module

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.databinding.ActivityMdpBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.modules.mdp_module.common.SectionModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.TabModel
import com.mellatra.nearbuymobile.util.AppUtil
import javax.inject.Inject

/**
 * Request code for the login screen opened from the favourite button; onActivityResult matches it
 * to retry the favourite call.
 */
const val REQUEST_CODE_FAV_UPDATE = 5000

/**
 * Merchant detail page, opened by `mellatra://merchantDetail/<merchantId>?…` and
 * `mellatra://dealDetail/…` (DeeplinkHandler). MDPViewModel loads `GET merchants/{id}`; the header
 * shows the name, favourite and share, the description list shows the first description tab and
 * the tab section pages through MDPTabFragment.
 */
class MDPActivity : AppBaseActivity(), Injectable {

    /**
     * Read in onCreate to build MDPViewModel, so it must be injected before that line runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Played on whichever favourite button is showing while the favourite request is in flight,
     * and cleared when isMerchantFav emits.
     */
    @Inject
    lateinit var zoomInOutAnim: Animation

    /**
     * Recycled view pool that the description list draws its view holders from.
     */
    @Inject
    lateinit var mdpViewPool: RecyclerView.RecycledViewPool

    /**
     * Public because MDPTabFragment reads it from its host activity to build its adapter and
     * observe collapseStatus.
     */
    lateinit var viewModel: MDPViewModel

    /** Cleared by screens opened from this page, so coming back does not count as a new view. */
    var shouldTrackScreenView = true

    private lateinit var binding: ActivityMdpBinding
    private lateinit var descriptionAdapter: MDPMasterAdapter
    /**
     * Stays null until the first section with tabs arrives; later sections refresh this adapter
     * instead of replacing it.
     */
    private var tabPagerAdapter: MDPTabPagerAdapter? = null
    /**
     * Kept so onDestroy can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Set by handleIntent; once onCreate gets past the finish check, it is non-null.
     */
    private var merchantId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMdpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MDPViewModel::class.java)
        // Without a URI or a merchant id the screen closes before any view is wired or any request
        // is sent.
        if (!handleIntent(intent)) {
            finish()
            return
        }
        initUI()
        observeLiveData()
        viewModel.getMerchantDetailResponse(merchantId)
    }

    /**
     * Reads the merchant id (last path segment, else the merchantId parameter) and forwards every
     * query parameter to the API.
     */
    private fun handleIntent(intent: Intent?): Boolean {
        val data = intent?.data ?: return false
        (intent.getParcelableExtra<ItemModel.GAPayload>("gapayload"))?.let { viewModel.setPassedGaPayload(it) }
        val queryHashMap = HashMap<String, String>()
        // Copies each parameter that has a non-empty name and a value, so ?merchantId=12&src=push
        // becomes {merchantId=12, src=push}; for a repeated name, getQueryParameter gives only the
        // first value.
        for (name in data.queryParameterNames) {
            val value = data.getQueryParameter(name)
            if (AppUtil.isNotNullOrEmpty(name) && value != null) queryHashMap[name] = value
        }
        viewModel.setQueryHashMap(queryHashMap)
        // For a path such as /123 the last segment is "123"; only a URI without path segments
        // falls back to the query parameter.
        merchantId = data.lastPathSegment ?: data.getQueryParameter("merchantId")
        return merchantId != null
    }

    private fun initUI() {
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.shareBtn.setOnClickListener { onShareClick() }
        binding.fabBtnliked.setOnClickListener { onFavClick() }
        binding.fabBtnUnliked.setOnClickListener { onFavClick() }

        // The tab fragments build the same adapter type with true as the third argument.
        descriptionAdapter = MDPMasterAdapter(this, viewModel, false)
        binding.descriptionSectionList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.descriptionSectionList.setRecycledViewPool(mdpViewPool)
        binding.descriptionSectionList.adapter = descriptionAdapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reloads the same merchant; the spinner stops when makeViewVisible turns true or
            // apiError emits.
            viewModel.getMerchantDetailResponse(merchantId, false)
        }
        binding.mdpAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // Pull-to-refresh only while the header is fully expanded; the tab lists watch the
            // status to decide on nested scrolling (1 = expanded).
            binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
            // Offset 0 maps to 1 and any scrolled offset such as -40 maps to 0; writing only on
            // change keeps observers from firing on every scrolled pixel.
            val status = if (verticalOffset == 0) 1 else 0
            if (viewModel.collapseStatus.value != status) viewModel.collapseStatus.value = status
        })
    }

    private fun observeLiveData() {
        viewModel.isShowProgress.observe(this, Observer {
            // The full-screen progress stays hidden while the swipe spinner is already showing.
            binding.progressParent.visibility = if (it == true && !binding.swipeRefreshLayout.isRefreshing) View.VISIBLE else View.GONE
        })
        viewModel.makeViewVisible.observe(this, Observer {
            if (it == true) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.descriptionSectionList.visibility = View.VISIBLE
            }
        })
        viewModel.header.observe(this, Observer { header -> setHeader(header) })
        viewModel.descriptionListItem.observe(this, Observer { items ->
            descriptionAdapter.refreshItem(items ?: ArrayList())
        })
        viewModel.tabSection.observe(this, Observer { section -> setTabs(section) })
        viewModel.isMerchantFav.observe(this, Observer { isFav ->
            binding.fabBtnliked.clearAnimation()
            binding.fabBtnUnliked.clearAnimation()
            binding.fabBtnliked.isEnabled = true
            binding.fabBtnUnliked.isEnabled = true
            setFavState(isFav == true)
        })
        viewModel.apiError.observe(this, Observer { error ->
            binding.swipeRefreshLayout.isRefreshing = false
            // A null error only stops the spinner.
            if (error != null) showToast(error.errorMessage, null, "prompt_error")
        })
        viewModel.finishActivity.observe(this, Observer { if (it == true) finish() })
    }

    private fun setHeader(header: MDPHeaderModel?) {
        binding.pageHeaderTitle.text = header?.name
        // A toggle made elsewhere in the app (stored by merchant id) wins over the response.
        val stored = viewModel.favDeals?.get(merchantId)
        // A toggle stored for this merchant wins, then the response's favourite, then false.
        setFavState(stored?.isFav ?: header?.favourite?.isFav ?: false)
        binding.shareBtn.visibility = if (header?.socialShare != null) View.VISIBLE else View.GONE
    }

    private fun setFavState(isFav: Boolean) {
        // Exactly one of the two buttons is visible at a time.
        binding.fabBtnliked.visibility = if (isFav) View.VISIBLE else View.GONE
        binding.fabBtnUnliked.visibility = if (isFav) View.GONE else View.VISIBLE
    }

    private fun setTabs(section: SectionModel?) {
        val tabs = section?.tabs
        // A null section or an empty tab list hides both the tab strip and the pager.
        if (tabs.isNullOrEmpty()) {
            binding.tabLayout.visibility = View.GONE
            binding.tabPager.visibility = View.GONE
            return
        }
        binding.tabLayout.visibility = View.VISIBLE
        binding.tabPager.visibility = View.VISIBLE
        section.tabIndicatorColor?.let {
            // A colour string that Color.parseColor rejects is caught, and the indicator keeps its
            // current colour.
            try {
                binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(it))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        val adapter = tabPagerAdapter
        if (adapter == null) {
            // The adapter gets its own copy because refreshTabs clears and refills the list it
            // holds.
            tabPagerAdapter = MDPTabPagerAdapter(this, ArrayList(tabs))
            binding.tabPager.adapter = tabPagerAdapter
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.tabPager) { tab, position ->
                tab.text = tabPagerAdapter?.getItems()?.getOrNull(position)?.title?.text
            }.also { it.attach() }
        } else {
            adapter.refreshTabs(ArrayList(tabs))
        }
        val selected = tabs.indexOfFirst { it.isSelected == true }
        // Index 0 is already the pager's default and -1 means no tab is marked; for example, a
        // marked tabs[2] jumps to page 2 without animation.
        if (selected > 0) binding.tabPager.setCurrentItem(selected, false)
    }

    /** Opens the tab of the given type (a card's link to e.g. the ratings tab). */
    fun selectTab(tabType: String?) {
        val tabs: ArrayList<TabModel> = tabPagerAdapter?.getItems() ?: return
        // Matches case-insensitively; if there is no adapter yet or no tab matches, nothing
        // changes.
        val index = tabs.indexOfFirst { it.type.equals(tabType, true) }
        if (index < 0) return
        // Collapses the header with animation before switching pages.
        binding.mdpAppBar.setExpanded(false, true)
        binding.tabPager.currentItem = index
    }

    /**
     * A tab list that fits on screen asks for the header not to collapse (false); otherwise the
     * header scrolls away with the list.
     */
    fun manageCollapse(status: Boolean) {
        // If the layout params are not AppBarLayout params, nothing changes.
        val params = binding.collapsingToolbar.layoutParams as? AppBarLayout.LayoutParams ?: return
        val flags = if (status) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else 0
        // Reassigning the params only when the flags differ avoids an extra layout pass on each
        // call.
        if (params.scrollFlags != flags) {
            params.scrollFlags = flags
            binding.collapsingToolbar.layoutParams = params
        }
    }

    private fun onFavClick() {
        // Taps are ignored until detail data has loaded.
        if (viewModel.getMdpData() == null) return
        if (PreferenceKeeper.isUserLogedIn()) {
            // Both buttons stay disabled until isMerchantFav emits, so a second tap cannot send a
            // second request.
            binding.fabBtnliked.isEnabled = false
            binding.fabBtnUnliked.isEnabled = false
            val visibleButton = if (binding.fabBtnliked.visibility == View.VISIBLE) binding.fabBtnliked else binding.fabBtnUnliked
            visibleButton.startAnimation(zoomInOutAnim)
            viewModel.favMerchant()
        } else {
            AppTracker.getTracker(this).setNavigation("favourite")
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("donotshowskip", true)
            intent.putExtra("requestCode", REQUEST_CODE_FAV_UPDATE)
            // The result comes back to onActivityResult under REQUEST_CODE_FAV_UPDATE.
            startActivityForResult(intent, REQUEST_CODE_FAV_UPDATE)
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
        }
    }

    private fun onShareClick() {
        val mdpData = viewModel.getMdpData() ?: return
        val socialShare = mdpData.socialShare ?: return
        // Sharing needs both text and url; the subject is optional.
        if (socialShare.shareText == null || socialShare.url == null) return
        AppTracker.getTracker(this).trackEvent(if (mdpData.isSelling == true) "selling merchant actions" else "nsm actions",
            "share", null, null, viewModel.getGaPayload()?.gaHitCdMap, false)
        // Clearing the flag makes the onStart that follows the chooser skip the screen view.
        shouldTrackScreenView = false
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // The shared text is the share text, a newline, then the url.
        sendIntent.putExtra(Intent.EXTRA_TEXT, socialShare.shareText + "\n" + socialShare.url)
        socialShare.shareSubjectOnPurchase?.let { sendIntent.putExtra(Intent.EXTRA_SUBJECT, it) }
        startActivity(Intent.createChooser(sendIntent, "Share"))
    }

    override fun onStart() {
        super.onStart()
        if (shouldTrackScreenView) {
            // The flag is reset straight after, so only the one start that follows a cleared flag
            // is skipped.
            AppTracker.getTracker(this).trackScreen("merchant", null, viewModel.getGaPayload()?.gaCdMap, this)
        }
        shouldTrackScreenView = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result code is ignored; the retry depends only on whether a login now exists.
            REQUEST_CODE_FAV_UPDATE -> if (PreferenceKeeper.isUserLogedIn()) {
                viewModel.favMerchant()
            }
            // A rating given on the rating screen shows up in the page's rating cards.
            AppConstant.RequestCodes.MERCHANT_RATING -> if (resultCode == Activity.RESULT_OK) {
                viewModel.getMerchantDetailResponse(merchantId, false)
            }
        }
    }

    override fun onBackPressed() {
        AppTracker.getTracker(this).setNavigation("back")
        super.onBackPressed()
        // The transition is set after super so that it applies to this closing.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    override fun onDestroy() {
        // The mediator is detached before the activity is torn down.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }
}
