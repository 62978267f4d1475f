/*
 * Supplies ViewPager pages, one for each entry in sections. Each page is a freshly inflated layout
 * that holds one text row per string in that section's descriptionList. instantiateItem adds the
 * page view to the container and returns that view itself as the key. This is why isViewFromObject
 * compares the two directly and destroyItem casts the key back to a View to remove it.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptions
import com.mellatra.nearbuymobile.util.KotlinUtils

/**
 * getCount reads sections directly. Under PagerAdapter's contract, changing the list needs
 * notifyDataSetChanged.
 */
class MerchantInfoPagerAdapter(val sections: ArrayList<MerchantDescriptions>, val inflater: LayoutInflater) : PagerAdapter() {
    override fun isViewFromObject(view: View, viewObject: Any): Boolean {
        return view == viewObject
    }

    override fun getCount(): Int {
        return sections.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with a null parent, so the root's XML layout params are not applied. The page
        // is attached to the container below.
        val view = inflater.inflate(R.layout.home_service_merchant_additional_info_layout,null)
        view?.findViewById<LinearLayout>(R.id.merchantAdditionalInfoLayout)?.let { layout ->
            layout.removeAllViews()
            // A null descriptionList leaves the page empty.
            sections[position].descriptionList?.forEach {title->
                val itemView = inflater.inflate(R.layout.merchant_additional_layout_item,null)
                KotlinUtils.safeAssign(itemView.findViewById<TextView>(R.id.title),title)
                layout.addView(itemView)
            }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, viewObject: Any) {
        container.removeView(viewObject as View)
    }


}
