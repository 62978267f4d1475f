package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.Category
import com.mellatra.nearbuymobile.feature.discovery.storefront.CategoryInfo
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout
import kotlinx.android.synthetic.main.item_category.view.*
import kotlinx.android.synthetic.main.layout_row_category.view.*

class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {

    private var isMoreClicked:Boolean = false
    private var sfCategories: ArrayList<Category>? = null
    private var sfCategoryInfo: CategoryInfo? = null
    private var totalCategoriesHeight: Int = 0
    private var listTopMargin: Int = 0
    private val storeFrontScreen: StaticStringModel.StoreFrontScreen? = StaticStringPrefHelper.getInstance().storeFrontScreen
    private var primaryRowLastItemModel: Category? = null
    private var primaryRowLastView: View? = null
    private var isCollapsed: Boolean = false

    private fun initCategories(isCatRowUpdate:Boolean) {
        sfCategories?.let {
            sfCategoryInfo?.let {

                val rowCount = getLiableRowCount(sfCategories!!, sfCategoryInfo!!)
                // Padding is skipped when the items fit in fewer rows than configured, or exactly
                // fill the configured rows. With rows = 2 and columns = 4, 8 items stay as they
                // are, while 9 items need 3 rows and are padded to 12.
                if (rowCount < sfCategoryInfo!!.rows || (rowCount == sfCategoryInfo!!.rows &&
                                sfCategories!!.size % sfCategoryInfo!!.columns == 0)) {
                }else {
                    validateCategoriesList(sfCategories,sfCategoryInfo!!.columns)
                }

                // Recounted because the padding above may have changed the list size.
                val updatedRowCount = getLiableRowCount(sfCategories!!, sfCategoryInfo!!)

                if (updatedRowCount > 0 && sfCategoryInfo!!.rows > 0) {
                    updatePrimaryRowCategories()
                }

                // Secondary rows are built only when more than one row is configured.
                if (sfCategoryInfo!!.rows > 1) {
                    updateSecondaryRowCategories(false,isCatRowUpdate)
                }
            }
        }
    }

    private fun updateRvTopSpace() {
        // With no category info there is no header to clear, so the top space is zero.
        val topSpace: Int = if(sfCategoryInfo != null) totalCategoriesHeight + listTopMargin else 0
        val swipeContainer: SwipeRefreshLayout? = findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer)
        // The refresh spinner starts below the category header and ends 100 px further down.
        if (swipeContainer != null) swipeContainer.setProgressViewOffset(false, topSpace, topSpace + 100)
        findViewById<RecyclerView>(R.id.rvSfItems).setPadding(0, topSpace, 0, 0)
    }

    private fun getLiableRowCount(categories: ArrayList<Category>, categoryInfo: CategoryInfo): Int {
        // Ceiling division: 9 items in 4 columns give 2 full rows plus 1 partial row, so 3.
        var rowCount = categories.size / categoryInfo.columns
        if (categories.size % categoryInfo.columns != 0) rowCount++
        return rowCount
    }

    private fun getCategoriesRowView(showMore: Boolean, subCategoryList: List<Category>, showLabel: Boolean, rowNumber: Int): View? {

        val rowView: View? = layoutInflater.inflate(R.layout.layout_row_category, null)
        // Each row's grid takes its own item count as the column count, so a short row spreads its
        // cells across the full width.
        rowView?.glCategoryRow?.columnCount = subCategoryList.size
        rowView?.glCategoryRow?.removeAllViews()
        val subListSize = subCategoryList.size
        for (i in 0 until subListSize) {
            val category = subCategoryList[i]
            // When showMore is set, only the final cell of the row becomes the more/less toggle,
            // in place of its category.
            rowView?.glCategoryRow?.addView(getCategoriesItemView(category, showMore && i == subListSize - 1, showLabel, subListSize, rowNumber, i))

        }
        return rowView
    }

    private fun getCategoriesItemView(item: Category, isMore: Boolean, showLabel: Boolean, columnCount: Int, rowNumber: Int, index: Int): View {
        val view = layoutInflater.inflate(R.layout.item_category, null)
        view?.let {
            // Each cell gets an equal share of the screen width, for example 1080 / 4 = 270 px.
            view.ll_option?.layoutParams?.width = DeviceInfo.get(this).width / columnCount
        }
        view?.let {
            view.ll_more?.layoutParams?.width = DeviceInfo.get(this).width / columnCount
        }
        KotlinUtils.setVisible(view.wdBadgeIcon, item.isNew)
        KotlinUtils.setVisible(view.ivBadgeDot, item.isNew)
        view.ll_option?.visibility = View.GONE
        view.ll_more?.visibility = View.GONE

        if (isMore) {

            view.ll_more?.visibility = View.VISIBLE
            KotlinUtils.setVisible(view.tv_more, showLabel)
            // "Less" is shown only when the list is expanded and the toggle is outside row 0. Row
            // 0 always offers "more".
            if (isMoreClicked && rowNumber != 0) {
                view.tv_more?.text = StaticStringPrefHelper.getInstance().storeFrontScreen?.less
                view.iv_more?.setImageDrawable(resources.getDrawable(R.drawable.sf_cat_less))
            } else {
                view.tv_more?.text = StaticStringPrefHelper.getInstance().storeFrontScreen?.more
                view.iv_more?.setImageDrawable(resources.getDrawable(R.drawable.sf_cat_more))
            }
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    isCollapsed = false
                    // The toggle in row 0 always expands. In any other row it flips between
                    // expanded and collapsed.
                    isMoreClicked = rowNumber == 0 || !isMoreClicked
                     initCategories(true)
                }
            })
        } else {

            view.ll_option?.visibility = View.VISIBLE
            if (item.iconUrl.isNullOrEmpty()) {
                // Without an icon URL, the icon is loaded from a bundled drawable named by
                // iconName, with no placeholder.
                AppUtil.getInstance().loadImageGlide(this, "android.resource://$packageName/drawable/${item.iconName}", view.ivCategory, 0)
            } else {
                AppUtil.getInstance().loadImageGlide(this, item.iconUrl, view.ivCategory, R.drawable.grey_background)
            }
            KotlinUtils.setVisible(view.tvCategory, showLabel)
            view.tvCategory?.text = item.displayName
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The click does nothing unless at least one of deepLink, displayName or
                    // iconName is available. Tracking runs before navigation.
                    if (KotlinUtils.isAvailable(item.deepLink) || KotlinUtils.isAvailable(item.displayName) || KotlinUtils.isAvailable(item.iconName)) {
                        trackEvent(item.gaPayload)
                        AppUtil.openDeepLink(this@SFActivity, AppUtil.getCollectionDeepLink(item.deepLink, item.displayName, "category icon", null,
                                "Category icon"), null, null, item.gaPayload)

                    }
                }
            })
        }
        // Only a cell in row 0 whose index is the last column is stored here, so cells built for
        // later rows never overwrite it.
        if (rowNumber == 0 && index == columnCount - 1) {
            primaryRowLastView = view
            primaryRowLastItemModel = item
        }
        return view
    }

    private fun updateCategoryItemView(view: View, item: Category, isMore: Boolean) {
        view.ll_option?.visibility = View.GONE
        view.ll_more?.visibility = View.GONE

        if (isMore) {
            view.ll_more?.visibility = View.VISIBLE
            view.tv_more?.run { KotlinUtils.setVisible(this, sfCategoryInfo?.showLabel == true) }
            view.tv_more?.text = StaticStringPrefHelper.getInstance().storeFrontScreen?.more
            view.iv_more?.setImageDrawable(resources.getDrawable(R.drawable.sf_cat_more))
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    isCollapsed = false
                    // Unlike the toggle built in getCategoriesItemView, this one always sets the
                    // expanded state.
                    isMoreClicked = true
                    initCategories(true)
                }
            })
        } else {

            view.ll_option?.visibility = View.VISIBLE
            if (item.iconUrl.isNullOrEmpty()) {
                AppUtil.getInstance().loadImageGlide(this, "android.resource://$packageName/drawable/${item.iconName}", view.ivCategory, 0)
            } else {
                AppUtil.getInstance().loadImageGlide(this, item.iconUrl, view.ivCategory, R.drawable.grey_background)
            }
            KotlinUtils.setVisible(view.tvCategory, sfCategoryInfo?.showLabel == true)
            view.tvCategory?.text = item.displayName
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (KotlinUtils.isAvailable(item.deepLink) || KotlinUtils.isAvailable(item.displayName) || KotlinUtils.isAvailable(item.iconName)) {
                        trackEvent(item.gaPayload)
                        AppUtil.openDeepLink(this@SFActivity, AppUtil.getCollectionDeepLink(item.deepLink, item.displayName, "category icon", null,
                                "Category icon"), null, null, item.gaPayload)

                    }
                }
            })
        }
    }


    // Pads the list with blank items until its size is a multiple of columns. With 7 items and 4
    // columns, one blank is added to reach 8; that last item is blank, so the recursion stops.
    // With 8 non-blank items, a full row of 4 blanks is added, giving 12.
    private fun validateCategoriesList(categories: ArrayList<Category>?, columns: Int?) {
        if (categories == null || columns == null) {
            return
        }
        if (categories.size % columns == 0) {
            //The grid is filled fully; unless it already ends with a blank item, append a full row of blank items
            if (!categories.last().isBlank) {
                for (i in 0 until columns) {
                    categories.add(Category(true))
                }
            }

        } else {
            //There are some missing cells in the categories list then add new entry and recursively validate
            categories.add(Category(true))
            validateCategoriesList(categories, columns)

        }
    }
}
