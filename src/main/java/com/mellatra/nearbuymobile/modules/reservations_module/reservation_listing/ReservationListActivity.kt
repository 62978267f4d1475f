/*
 * Shows the signed-in user's reservations as tabs over a ViewPager, loaded through
 * ReservationListingViewModel. onCreate reads deep-link parameters, then initUI either sends the
 * user to login for a result or calls the list API with the customer ID, access token and all URI
 * query parameters. The observed response builds the header, tabs and pager; an API error, a null
 * or empty tab list, or a setError call shows a message and leaves via onBackPressed. Screen views
 * are tracked per tab title under a category chosen by the home-services flag.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.ReservationListResponse
import com.mellatra.nearbuymobile.model.ReservationListTabItem
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.AppProgressBar
import com.mellatra.nearbuymobile.view.NB_TextView
import javax.inject.Inject

class ReservationListActivity : AppBaseActivity(), Injectable {
    /**
     * Set from the launching URI and passed to the pager adapter; isHomeServices also picks the
     * tracking category.
     */
    private var isFoodDelivery: Boolean = false
    private var isHomeServices: Boolean = false
    var inflater: LayoutInflater? = null
    private var viewModel: ReservationListingViewModel? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Value of the URI's "type" parameter, used once tabs exist to choose the first page.
     */
    private var tabToBeSelected: String? = null
    /**
     * Every query parameter of the launching URI, forwarded unchanged to the reservation list API
     * call.
     */
    private val queryHashMap: HashMap<String, String> by lazy {
        HashMap<String, String>()
    }

    /**
     * The ViewModel must exist before initObserving and handleIntent must fill the query map
     * before initUI calls the API, so this order matters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.layout_tabs_view_pager, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReservationListingViewModel::class.java)
        initObserving()
        handleIntent()
        initUI()

    }

    /**
     * The adapter is set only after a response built the pager, so the first start tracks nothing
     * here; later starts report the title of the tab currently shown.
     */
    override fun onStart() {
        super.onStart()
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        if (viewPager.adapter != null) {
            val tabEventName = findViewById<TabLayout>(R.id.viewPagerTabs)?.let { it ->
                (it.getTabAt(viewPager.currentItem))?.customView?.findViewById<NB_TextView>(R.id.title)?.text?.toString()
            }
            trackScreenView(tabEventName)
        }
    }


    /**
     * When isLastActivity reports true, back opens SFActivity and finishes this screen instead of
     * returning to an earlier one.
     */
    override fun onBackPressed() {
        if (isLastActivity(this)) {
            AppTracker.getTracker(this).setNavigation("back")
            isBackPress = true;
            startActivity(Intent(this, SFActivity::class.java))
            finish()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        } else {
            supportFragmentManager.executePendingTransactions()
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }

    }

    /**
     * Only reloads the list; handleIntent is not run again, so the flags, tab choice and query map
     * stay as read in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        initUI()
    }

    /**
     * Result of the login screen: a logged-in user gets the list loaded, otherwise the screen is
     * left.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (PreferenceKeeper.isUserLogedIn()) {
                initUI()
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * "type" is read only when the URI has at least one query parameter, and both flags default to
     * false. The map is cleared first so a repeated call keeps no old keys, and parameters whose
     * value is null are skipped.
     */
    private fun handleIntent() {
        if (null != intent) {
            val uri = intent.data
            if (null != uri) {

                if (null != uri.queryParameterNames && uri.queryParameterNames.size > 0) {
                    tabToBeSelected = uri.getQueryParameter("type")
                }
                isHomeServices = uri.getBooleanQueryParameter("isHomeServices", false)
                isFoodDelivery = uri.getBooleanQueryParameter("isFoodDelivery", false)
            }
        }
        queryHashMap?.clear()
        intent?.data?.let { data ->
            data.queryParameterNames?.let { paramsList ->
                for (param in paramsList) {
                    data.getQueryParameter(param)?.let { value ->
                        queryHashMap.put(param, value)
                    }
                }
            }
        }
    }

    /**
     * Without a login, opens LoginActivity for a result with "donotshowskip" set; with a login,
     * the API is called only when a customer ID is stored.
     */
    private fun initUI() {
        inflater = LayoutInflater.from(this)
        if (!PreferenceKeeper.isUserLogedIn()) {
            val intent = Intent(this, LoginActivity::class.java);
            intent.putExtra("donotshowskip", true)
            intent.putExtra("requestCode", REQUEST_CODE)
            startActivityForResult(intent, REQUEST_CODE);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
        } else {
            val customerId = PreferenceKeeper.getCustomerID()
            customerId?.let { viewModel?.callGetReservationListApi(it, PreferenceKeeper.getAccessToken(), queryHashMap) }
        }
    }

    /**
     * The progress stream toggles the progress bar, any error emission shows a message and goes
     * back, and each non-null response rebuilds the tabs.
     */
    private fun initObserving() {
        val progressLiveData = viewModel?.showProgressBar()
        progressLiveData?.observe(this, Observer { show ->
            if (show == true) {
                findViewById<AppProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                findViewById<AppProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        })

        viewModel?.apiErrors()?.observe(this, Observer {
            AppUtil.showText(this@ReservationListActivity, "Something went wrong")
            supportFragmentManager.executePendingTransactions()
            onBackPressed()
        })
        viewModel?.response?.observe(this, Observer { response ->
            response?.let {
                setUpUI(it)
            }
        })
    }


    /**
     * A null header leaves the header untouched, including the left button's back handler.
     */
    private fun initHeader(header: String?) {
        header?.let {
            val manager = HeaderManager(this@ReservationListActivity)
            manager.showCenterHeading(it)
            manager.showLHSPanel()
            manager.showLeftButton()
            manager.setLeftIconClickListener(View.OnClickListener {
                onBackPressed()
            })
        }
    }

    /**
     * Null or empty tabs leave the screen. After building tabs, "UPCOMING" selects page 0 and
     * "ALL" page 1; any other "type" value leaves the pager where it is, and no value selects page
     * 0.
     */
    fun setUpUI(response: ReservationListResponse?) {
        val tabsList = response?.tabs
        initHeader(response?.header)
        tabsList?.let {
            if (it.size > 0) {
                findViewById<TabLayout>(R.id.viewPagerTabs).visibility = View.VISIBLE
                findViewById<ViewPager>(R.id.viewPager).visibility = View.VISIBLE
                findViewById<View>(R.id.view2).visibility = View.VISIBLE
                setUpTabs(it)
                setUpViewPager(it)
                tabToBeSelected?.let {
                    when (it) {
                        "UPCOMING" -> findViewById<ViewPager>(R.id.viewPager).currentItem = 0
                        "ALL" -> findViewById<ViewPager>(R.id.viewPager).currentItem = 1
                    }
                } ?: run {
                    findViewById<ViewPager>(R.id.viewPager).currentItem = 0
                }
            } else {
                onBackPressed()
            }
        } ?: run {
            onBackPressed()
        }
    }

    /**
     * The page-change listener keeps the tab indicator in step with swipes, and the tab listener
     * moves the pager to a tapped tab and tracks its title.
     */
    private fun setUpViewPager(list: ArrayList<ReservationListTabItem>) {
        findViewById<ViewPager>(R.id.viewPager)?.let {
            it.adapter = ReservationListPagerAdapter(supportFragmentManager, list, isHomeServices, isFoodDelivery)
        }
        findViewById<ViewPager>(R.id.viewPager)?.apply {
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this@ReservationListActivity.findViewById<TabLayout>(R.id.viewPagerTabs)))
        }
        findViewById<TabLayout>(R.id.viewPagerTabs)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val item = ((findViewById<ViewPager>(R.id.viewPager)?.adapter as ReservationListPagerAdapter?)?.instantiateItem(findViewById<ViewPager>(R.id.viewPager), tab?.position ?: 0)) as ReservationListFragment
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                AppTracker.getTracker(applicationContext).setNavigation("tab")
                findViewById<ViewPager>(R.id.viewPager).currentItem = tab!!.position
                val screenNavKey = tab.customView?.findViewById<NB_TextView>(R.id.title)?.text?.toString();
                trackScreenView(screenNavKey)
            }
        })
    }

    /**
     * Tabs are removed first so a reload does not duplicate them; get(0) relies on the caller's
     * non-empty check. Each tab's custom view shows the title, or hides it when the title is null,
     * and always hides the count.
     */
    private fun setUpTabs(it: ArrayList<ReservationListTabItem>) {
        findViewById<TabLayout>(R.id.viewPagerTabs).removeAllTabs()
        trackScreenView(it.get(0)?.title)
        for (tab in it) {
            val inflate = inflater?.inflate(R.layout.notification_center_tab, null)
            inflate?.findViewById<NB_TextView>(R.id.title)?.text = tab.title

            tab.title?.let { notificationCenterTabTitle: String? ->
                inflate?.findViewById<NB_TextView>(R.id.title)?.text = notificationCenterTabTitle
            } ?: run {
                inflate?.findViewById<NB_TextView>(R.id.title)?.visibility = View.GONE
            }

            inflate?.findViewById<NB_TextView>(R.id.count)?.visibility = View.GONE


            findViewById<TabLayout>(R.id.viewPagerTabs)?.run {
                addTab(findViewById<TabLayout>(R.id.viewPagerTabs).newTab().setCustomView(inflate))
            }
        }
    }

    /**
     * Uses "my reservations" unless the home-services flag is set, then "my bookings".
     */
    fun trackScreenView(screenLabel: String?) {
        if (!isHomeServices) {
            AppTracker.getTracker(this).trackScreen("my reservations", screenLabel, null, this)
        } else {
            AppTracker.getTracker(this).trackScreen("my bookings", screenLabel, null, this)
        }
    }

    /**
     * A null error is ignored; any other shows a generic message and leaves the screen.
     */
    override fun setError(error: ErrorObject?) {
        if (error != null) {
            AppUtil.showText(this, "Something went wrong")
            onBackPressed()
        }
    }

    companion object {
        /**
         * The same code launches login and matches its result in onActivityResult, and is also
         * sent to login as the "requestCode" extra.
         */
        const val REQUEST_CODE = 2022
    }

}
