/*
 * Binds a voucher info card with a title, subtitle and a call-to-action button. The section's
 * separator flag decides whether a separator line shows and how much bottom margin the item gets,
 * and the button passes the section's cta to onCTAClick when the item sits in an Activity.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.model.MovieVoucherSection
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class MoviesVoucherINFOV2Holder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun bind(section: MovieVoucherSection) {
        with(this.itemView) {
            // separatorVisible is a nullable Boolean, so null and false both take the else branch.
            if(section.separatorVisible!=null && section.separatorVisible == true){
                // The cast needs the item's params to be RecyclerView.LayoutParams, which holds
                // once RecyclerView has attached it; the margin is changed in place.
                val params =layoutParams as RecyclerView.LayoutParams
                params.bottomMargin = 0
                val view=findViewById<View>(R.id.separator)
                view.visibility = View.VISIBLE
            } else {
                val params = layoutParams as RecyclerView.LayoutParams
                // With no separator, a 15dp bottom margin spaces this card from the next.
                params.bottomMargin = AppUtil.dpToPx(15.0f, this.resources)
                val view=findViewById<View>(R.id.separator)
                view.visibility = View.GONE
            }
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.titletext),section.title)
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.subtitletext),section.subTitle)
            // A missing cta passes a null title here.
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.ctabtn),section.cta?.title)
            // The listener is set even without a cta, in which case onCTAClick receives null.
            findViewById<NB_TextView>(R.id.ctabtn).setOnClickListener{
                val con:Context=context
                // A context that is not an Activity, such as a wrapper, makes the click do
                // nothing.
                if(con is Activity){
                    onCTAClick(section.cta,con)
                }
            }
        }
    }

}
