/*
 * Binds the footer row of the voucher list. It shows the centre footer panel and its heading, sets
 * the heading to the section's title, and makes a tap anywhere on the row open the section's deep
 * link.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class FooterSection(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(section: VoucherSection?, activity: Context){
        val centerPanelFooter: RelativeLayout = itemView.findViewById(R.id.center_panel_footer)
        KotlinUtils.show(centerPanelFooter)
        val footerCenterHeading = itemView.findViewById<NB_TextView>(R.id.tv_center_heading_footer)
        KotlinUtils.show(footerCenterHeading)
        footerCenterHeading.text = section?.title
        // A new listener replaces the old one on each bind. A null section still gets a listener,
        // which hands a null deep link to AppUtil.
        itemView.setOnClickListener {
            AppUtil.openDeepLink(activity,section?.deepLink)
        }
    }
}
