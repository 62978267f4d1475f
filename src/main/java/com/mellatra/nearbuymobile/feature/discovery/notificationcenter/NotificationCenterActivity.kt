/*
 * Shows a notification center screen whose tabs and pages come from a presenter response. On
 * creation it reads an optional "type" query parameter from the launching URI. It then either
 * sends a logged-out user to the login screen for a result or asks the presenter for data. The
 * presenter answers through setUpUI or setError. setUpUI builds the header, custom tab views and a
 * pager adapter, chooses the first page, and keeps the user messages that are returned to the
 * caller on back. The presenter is attached in initUI, onStart and after login, and detached in
 * onStop.
 */
package com.mellatra.nearbuymobile.feature.discovery.notificationcenter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tab
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlinx.android.synthetic.main.layout_tabs_view_pager.*

class NotificationCenterActivity : AppBaseActivity(), NotificationCenterMVPCallback {
    val presenter = NotificationCenterPresenter()
    var inflater: LayoutInflater? = null
    // Taken from the latest response in setUpUI and sent back as the "data" extra when the screen
    // closes to a previous activity.
    private var userMessages: StoreFrontResponse.UserMessages? = null
    // Holds the launching URI's "type" value; setUpUI maps "ALERT" to page 0 and "PROMO" to page
    // 1, and any other value leaves the pager where it is.
    private var tabToBeSelected : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header,R.layout.layout_tabs_view_pager,false)
        handleIntent()
        initUI();
    }

    private fun handleIntent() {
        if (intent!=null){
            val data:Uri? = intent.getData()
            // The parameter is read only when the URI carries at least one query parameter; if
            // "type" is missing it stays null and page 0 is chosen.
            if (data != null && data.queryParameterNames != null && data.queryParameterNames.size > 0){
                tabToBeSelected = data.getQueryParameter("type")
            }
        }
    }

    fun initUI() {
        inflater = LayoutInflater.from(this)
        attachPresenter()
        // A logged-out user is sent to login for a result; onActivityResult then fetches data if
        // login succeeded, or leaves the screen otherwise.
        if (!PreferenceKeeper.isUserLogedIn()){
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.putExtra("donotshowskip", true)
            loginIntent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_NOTIFICATION_LOGIN)
            startActivityForResult(loginIntent, AppConstant.RequestCodes.REQUEST_CODE_NOTIFICATION_LOGIN)
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
        }else {
            // The presenter replies through setUpUI or setError.
            presenter?.getUIData()
        }
    }

    override fun onStart() {
        super.onStart()
        attachPresenter()
        // The adapter exists only after setUpUI has run, so the first start after creation tracks
        // nothing; later starts track the current tab's title, or null when any part of the title
        // view is missing.
        if (viewPager.getAdapter() != null){
            var title:String? = null
            if (viewPagerTabs != null){
                val tab = viewPagerTabs.getTabAt(viewPager?.currentItem!!)
                title = if (tab != null && tab.customView != null && tab.customView?.findViewById<NB_TextView>(R.id.title) != null && tab.customView?.findViewById<NB_TextView>(R.id.title)?.text != null) tab.customView?.findViewById<NB_TextView>(R.id.title)?.text.toString() else null
            }
            trackScreenView(title)
        }
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    private fun attachPresenter() {
        // initUI and onStart both call this, so the attached check keeps the view from being
        // attached twice in one lifecycle.
        if (presenter != null && !presenter?.isViewAttached()!!)
            presenter?.attachView(this)
    }

    fun detachPresenter() {
        if (presenter != null)
            presenter?.detachView()
    }

    private fun setUpViewPager(alTabs: ArrayList<Tab>) {
        viewPager?.adapter = NotificationPagerAdapter(supportFragmentManager, alTabs)
        // Old listeners are cleared first because setUpUI can run again, for example after
        // onNewIntent, and without this each run would add another set.
        viewPager?.clearOnPageChangeListeners()
        viewPagerTabs?.clearOnTabSelectedListeners()
        // Keeps the tab strip in step with swipes, while the tab listener below moves the pager
        // when a tab is tapped.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(viewPagerTabs))
        viewPagerTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // instantiateItem gives the page fragment at the tab being left, so it can send
                // its tracked products before the user moves on; a null tab falls back to position
                // 0.
                val fragment = (viewPager?.getAdapter() as NotificationPagerAdapter?)?.instantiateItem(viewPager, tab?.position?: 0) as NotificationCenterFragment
                fragment?.sendTrackedProducts()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The navigation type is set to "tab" before the screen view for the new tab is
                // tracked.
                AppTracker.getTracker(applicationContext).setNavigation("tab")
                viewPager.setCurrentItem(tab!!.getPosition())
                trackScreenView(if (tab?.customView != null && tab?.customView?.findViewById<NB_TextView>(R.id.title) != null && tab?.customView?.findViewById<NB_TextView>(R.id.title)?.text != null) tab?.customView?.findViewById<NB_TextView>(R.id.title)?.text.toString() else null)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun setUpTabs(alTabs: ArrayList<Tab>?) {
        if (alTabs != null) {
            viewPagerTabs.removeAllTabs()
            // setUpUI calls this only with a non-empty list, so index 0 exists; the first tab's
            // title is tracked as the initial screen view.
            val tab = alTabs[0]
            trackScreenView(tab?.title)
            for (tabData in alTabs) {
                val tabView = inflater?.inflate(R.layout.notification_center_tab, null)
                if (tabView != null) tabView?.findViewById<NB_TextView>(R.id.title)?.setText(tabData.title)
                // A tab without a title has its title view hidden.
                if (tabData.title != null) {
                    if (tabView != null) tabView?.findViewById<NB_TextView>(R.id.title)?.setText(tabData.title)
                } else {
                   if (tabView != null) tabView?.findViewById<NB_TextView>(R.id.title)?.setVisibility(View.GONE)
                }
                var drawable: GradientDrawable? = null
                // The count badge shows only when the tab has count data; otherwise it is hidden.
                if (tabData.count != null) {
                    if (tabData.count?.text != null) {
                        if (tabView != null) tabView?.findViewById<NB_TextView>(R.id.count)?.setText(tabData.count?.text)
                    }
                    // The background is mutated so that recolouring changes only this tab's badge
                    // and not a drawable shared with other tabs.
                    drawable = tabView?.findViewById<NB_TextView>(R.id.count)?.getBackground()?.mutate() as GradientDrawable
                    if (tabData.count?.bgColor != null) {
                        // Color.parseColor takes strings such as "#FF0000"; without a server
                        // colour the theme colour is used.
                        drawable?.setColor(Color.parseColor(tabData.count?.bgColor))
                    } else {
                        drawable?.setColor(resources.getColor(R.color.theme))
                    }
                    // The text colour also sets the badge's 1dp stroke, so text and border match;
                    // white is used for both when none is given.
                    if (tabData.count?.textColor != null) {
                        tabView?.findViewById<NB_TextView>(R.id.count)?.setTextColor(Color.parseColor(tabData.count?.textColor))
                    drawable?.setStroke(AppUtil.dpToPx( 1f, resources), Color.parseColor(tabData?.count?.textColor))
                    } else{
                        tabView?.findViewById<NB_TextView>(R.id.count)?.setTextColor(resources.getColor(R.color.white))
                        drawable?.setStroke(AppUtil.dpToPx( 1f, resources), resources.getColor(R.color.white))
                    }
                } else {
                    if (tabView != null) tabView?.findViewById<NB_TextView>(R.id.count)?.setVisibility(View.GONE)
                }
                if (viewPagerTabs != null) viewPagerTabs.addTab(viewPagerTabs.newTab().setCustomView(tabView))
            }
        }
    }

    override fun onBackPressed() {
        // When this is the last activity in the task, back opens SFActivity instead of leaving the
        // app.
        if (isLastActivity(this)) {
            isBackPress = true
            startActivity(Intent(this, SFActivity::class.java))
            finish()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        } else {
            // Otherwise the caller gets the stored user messages as an OK result, but only if a
            // response supplied them.
            if (userMessages != null) {
                val resultIntent = Intent(this, SFActivity::class.java)
                resultIntent.putExtra("data", userMessages)
                setResult(Activity.RESULT_OK, resultIntent)
            }
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    fun initHeader(header: String?) {
        // With a null header nothing is set up; the left icon runs the same back logic as the
        // system back key.
        if (header != null) {
            val mHeaderManager = HeaderManager(this)
            mHeaderManager.showCenterHeading(header)
            mHeaderManager.showLHSPanel()
            mHeaderManager.showLeftButton()
            mHeaderManager.setLeftIconClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onBackPressed()
                }
            })
        }
    }

    override fun setError(errorObject: ErrorObject?) {
        // Any non-null error shows a generic message and closes the screen.
        if (errorObject != null) {
            AppUtil.showText(this, "Something went wrong")
            onBackPressed()
        }
    }

    override fun setUpUI(response: NotificationCenterResponse?) {
        val alTabs: ArrayList<Tab>? = response?.tabs
        // The header is set before the tabs are checked, so it is applied even when a missing or
        // empty tab list closes the screen.
        initHeader(if (response != null) response.header else null)
        if (alTabs != null) {
            if (alTabs.size > 0) {
                viewPagerTabs.visibility = View.VISIBLE
                viewPager.visibility = View.VISIBLE
                findViewById<View>(R.id.view2).visibility = View.VISIBLE
                setUpTabs(alTabs)
                setUpViewPager(alTabs)
                if (tabToBeSelected != null){
                    // For example, a URI with type=PROMO opens on the second page.
                    when(tabToBeSelected){
                        "ALERT" -> {
                            viewPager.setCurrentItem(0)
                        }
                        "PROMO" -> {
                            viewPager.setCurrentItem(1)
                        }
                    }
                }else{
                    viewPager.setCurrentItem(0)
                }
            } else {
                onBackPressed()
            }

        } else {
            onBackPressed()
        }
        // This runs after the back calls above, so a screen closed for missing tabs returns the
        // user messages stored before, if any.
        this.userMessages = response?.userMessages
    }

    fun trackScreenView(screenLabel: String?) {
        // The discovery dimension is set before each screen view, which is recorded as "my alerts"
        // with the tab title as its label.
        AppTracker.getTracker(this).cdDiscovery = "notification center"
        AppTracker.getTracker(this).trackScreen("my alerts", screenLabel, null, this)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Only the notification login request is handled; the presenter is attached again
            // first because onStop detached it while login was showing.
            AppConstant.RequestCodes.REQUEST_CODE_NOTIFICATION_LOGIN -> {
                if(PreferenceKeeper.isUserLogedIn()) {
                    attachPresenter()
                    presenter?.getUIData()
                }
                else
                    onBackPressed()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The login check and fetch run again; handleIntent is not called here, so tabToBeSelected
        // keeps the value read in onCreate.
        initUI()
    }
}
