package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.activity.GlobalSearchActivity
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.Category
import com.mellatra.nearbuymobile.feature.discovery.storefront.CategoryInfo
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.ArrayList
import java.util.HashMap

class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {

    private var sfResponse: StoreFrontResponse? = null
    private var isCollapsed = false
    private var isMoreClicked = false
    private var sfCategories: ArrayList<Category>? = null
    private var sfCategoryInfo: CategoryInfo? = null
    private var totalCategoriesHeight = 0

    var gaTempScreenName: String? = null
    private var gaPageLabel:String? =null


    private lateinit var showBubbleRunnable: Runnable
    private lateinit var hideBubbleRunnable: Runnable
    private lateinit var showBubbleHandler: Handler
    private lateinit var hideBubbleHandler: Handler
    private lateinit var storeFrontScreen: StaticStringModel.StoreFrontScreen
    private var isBubbleHideAnimationIsRunning=false

    private var isSearchClicked = false


    private fun updatePrimaryRowCategories() {
        if (sfCategories != null && sfCategoryInfo != null) {
            findViewById<LinearLayout>(R.id.llCategoriesPrimary).removeAllViews()
            getLiableRowCount(sfCategories!!, sfCategoryInfo!!)
            // The primary row shows "see more" only when there are more categories than fit in one
            // row, and either the panel is collapsed or a single-row layout has not yet been
            // expanded.
            val showSeeMore: Boolean =
                sfCategories!!.size > sfCategoryInfo!!.columns && (isCollapsed || (!isMoreClicked && sfCategoryInfo!!.rows == 1))
            // The primary row always holds the first `columns` categories, so the secondary rows
            // start at index `columns`.
            val categoriesSubList = sfCategories!!.subList(0, sfCategoryInfo!!.columns)
            val view =
                getCategoriesRowView(showSeeMore, categoriesSubList, sfCategoryInfo!!.showLabel, 0)
            findViewById<LinearLayout>(R.id.llCategoriesPrimary).addView(view)
        }
    }

    private fun updateSecondaryRowCategories(isClick: Boolean=false,catRowUpdate:Boolean) {
        if (sfCategories != null && sfCategoryInfo != null) {
            findViewById<LinearLayout>(R.id.llCategoriesSecondary).removeAllViews()
            val dataRowCount = getLiableRowCount(sfCategories!!, sfCategoryInfo!!)
            val rowCount =
                if ((isMoreClicked)) dataRowCount else sfCategoryInfo!!.rows
            // Row 0 lives in the primary layout, so this loop builds only rows 1 to rowCount - 1.
            for (position in 1 until rowCount) {
                // Only the last built row gets "see more", and only when the data has more rows
                // than the configured row count.
                val showSeeMore = position == rowCount - 1 && (dataRowCount > sfCategoryInfo!!.rows)
                // With columns = 4 and position = 2, this row takes categories 8 up to but not
                // including 12.
                val minValue = sfCategoryInfo!!.columns * (position)
                val maxValue = sfCategoryInfo!!.columns + minValue
                // A trailing row with fewer than `columns` items fails this check and is not
                // shown.
                if (minValue < sfCategories!!.size && maxValue <= sfCategories!!.size) {
                    val categoriesSubList = sfCategories!!.subList(minValue, maxValue)
                    val view =
                        getCategoriesRowView(
                            showSeeMore,
                            categoriesSubList,
                            sfCategoryInfo!!.showLabel,
                            position+1
                        )
                    findViewById<LinearLayout>(R.id.llCategoriesSecondary).addView(view)
                }
            }

            //measure the height of linear layout category secondary
            findViewById<LinearLayout>(R.id.llCategoriesSecondary).post (object : Runnable {
                override fun run() {
                    totalCategoriesHeight = findViewById<LinearLayout>(R.id.llCategoriesSecondary).height
                    updateRvTopSpace()
                    if(!catRowUpdate) KotlinUtils.smoothSnapToPosition(findViewById<RecyclerView>(R.id.rvSfItems), 0)
                    // When not triggered by a click, the secondary rows are placed at the primary
                    // row's y.
                    if(!isClick) findViewById<LinearLayout>(R.id.llCategoriesSecondary).y = findViewById<LinearLayout>(R.id.llCategoriesPrimary).y
                }
            })

        }
    }


    fun onBackToTopClicked() {
        findViewById<RecyclerView>(R.id.rvSfItems)?.let { KotlinUtils.smoothSnapToPosition(it, 0) }
        findViewById<AppBarLayout>(R.id.homeAppBarLayout)?.setExpanded(true, true)
    }

    private fun showBubble() {
        try {
            val lastItemPosition = (findViewById<RecyclerView>(R.id.rvSfItems).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val bubbleData = getSfAdapter()?.getBubbleData(lastItemPosition)
            bubbleData?.let { data ->
                if (KotlinUtils.isAvailable(data.first)) {
                    // The bubble starts from the offset position only when it was hidden, so a
                    // bubble that is already showing does not jump.
                    if (findViewById<LinearLayout>(R.id.bubble_layout)?.visibility == View.GONE) {
                        findViewById<LinearLayout>(R.id.bubble_layout)?.y = resources.getDimension(R.dimen.dp_100)
                    }
                    findViewById<LinearLayout>(R.id.bubble_layout)?.visibility = View.VISIBLE
                    findViewById<NB_TextView>(R.id.bubble_text)?.text = data.first
                    // Clearing the listener keeps the hide listener, which stays on the animator,
                    // from toggling isBubbleHideAnimationIsRunning during this show animation.
                    findViewById<LinearLayout>(R.id.bubble_layout)?.animate()?.translationY(0f)?.setDuration(600)?.setListener(null)?.start()
                    findViewById<LinearLayout>(R.id.bubble_layout)?.setOnClickListener {
                        data.second?.toInt()?.let { position ->
                            val adapter = findViewById<RecyclerView>(R.id.rvSfItems).adapter
                            // The bubble's target position is checked against the current item
                            // count before scrolling.
                            if (adapter != null && position < adapter.itemCount) {
                                KotlinUtils.smoothSnapToPosition(findViewById<RecyclerView>(R.id.rvSfItems), position)
                                data.third?.invoke()
                            }
                        }
                        if(gaTempScreenName !=null) {
                            resetGaScreenName()
                        }
                    }
                    // The bubble is already up, so any pending show is dropped.
                    showBubbleHandler.removeCallbacks(showBubbleRunnable)
                    // hideBubbleTime is in seconds; for example, 5 gives a 5000 ms delay.
                    hideBubbleHandler.postDelayed(hideBubbleRunnable,storeFrontScreen.hideBubbleTime*1000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideBubble(duration:Int){
        showBubbleHandler.removeCallbacks(showBubbleRunnable)
        hideBubbleHandler.removeCallbacks(hideBubbleRunnable)
        // While a hide animation runs, a new hide request does not restart it. The flag is set in
        // onAnimationStart and cleared in onAnimationEnd.
        if(!isBubbleHideAnimationIsRunning) {
         findViewById<LinearLayout>(R.id.bubble_layout).animate().translationY(resources.getDimension(R.dimen.dp_100)).setDuration(duration.toLong()).setListener(
             object :Animator.AnimatorListener{
                 override fun onAnimationStart(animation: Animator) {
                     isBubbleHideAnimationIsRunning =true
                 }

                 override fun onAnimationEnd(animation: Animator) {
                     isBubbleHideAnimationIsRunning =false
                 }

                 override fun onAnimationCancel(animation: Animator) {
                 }

                 override fun onAnimationRepeat(animation: Animator) {
                 }

             }
         ).start()
        }
    }

    private fun onSearchClick(isFabSearchClicked:Boolean){
        // The tracker screen name is set before the check below, so it changes even when search
        // does not open.
        AppTracker.getTracker(this@SFActivity).screenName = gaTempScreenName
        if (sfResponse != null) {
            val sectionListNotNUll = sfResponse?.search?.sections?.size ?:0
            // A null response, search or sections list counts as zero, and then search does not
            // open.
            if (sectionListNotNUll > 0) {
                AppTracker.getTracker(this@SFActivity).setNavigation("sf header")
                val gaLabel = if(isFabSearchClicked) "fab button" else "header"
                // open GlobalSearchActivity for search
                val searchIntent = Intent(this@SFActivity, GlobalSearchActivity::class.java)
                val searchBundle = Bundle()
                val serverBasedData = HashMap<String, String>()
                serverBasedData.put("vertical", "local")
                serverBasedData.put("pageTitle", "Aroundyou")
                searchBundle.putSerializable("vertical", serverBasedData)
                val sections = sfResponse?.search?.sections
                searchBundle.putSerializable("searchPayload", sections)
                if(gaTempScreenName =="clp"){
                    searchIntent.putExtra("gaPageLabel",gaPageLabel)
                }
                searchIntent.putExtra("gaLabel",gaLabel)
                searchIntent.putExtra(
                    "city",
                    PreferenceKeeper.getCityId()
                )
                searchIntent.putExtras(searchBundle)
                // The search result comes back under request code 11111.
                startActivityForResult(searchIntent, 11111)
                overridePendingTransition(R.anim.slide_up, R.anim.same_place)
                isSearchClicked = false
            }
        }
    }


    fun requestStoragePermission() {
        // Request code 102 marks storage permission results. The `!!` throws if permission
        // messages are not loaded.
        requestAppPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), StaticStringPrefHelper.getInstance().permissionMessages!!.storage, 102, false)
    }

    fun requestLocationPermission() {
        // Request code 101 marks location permission results.
        requestAppPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), StaticStringPrefHelper.getInstance().storeFrontScreen!!.locationPermissionCard.message, 101, false)
    }

    private  fun manageUpgradeSeen(){
        if (AppUtil.getInstance().isInstallFromUpdate()) {
            // The seen flag is set first, so this migration runs only once after an upgrade.
            if (!PreferenceKeeper.isUpgradeSeen()) {
                PreferenceKeeper.setAppUpgradeSeen(true)
                // A stored latitude or longitude of 0.0 is treated as no saved location.
                if (AppUtil.getInstance()
                        .isLocationEnabled() && PreferenceKeeper.getUserLat() != 0.0 && PreferenceKeeper.getUserLng() != 0.0
                ) {
                    PreferenceKeeper.setCityId("Near me")
                    PreferenceKeeper.setCityName("Near me")
                    PreferenceKeeper.setGACityName(null)
                    PreferenceKeeper.setGALocationName("Near me")
                } else {
                    PreferenceKeeper.setCityId(null)
                }
                (application as MainApplication).cleverTap.updateCity()
            }
        }

    }

}
