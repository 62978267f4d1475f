/*
 * Binds the things-to-remember card: a heading plus an expanded list of description lines fed
 * through DetailDescriptionAdapter. The list is hidden when there are no lines and given a new
 * adapter otherwise.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DetailDescriptionAdapter
import com.mellatra.nearbuymobile.model.MovieVoucherSection
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_ExpandedListView
import com.mellatra.nearbuymobile.view.NB_TextView

class MoviesThingsToRememberSectionHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun bind(section: MovieVoucherSection) {
        with(this.itemView) {
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.movies_thingsToRemember_heading),section.heading)

            // Three cases: null list or empty list hide the view; a non-empty list shows it with a
            // new adapter.
            val descriptionList = section.descriptionList
            if(descriptionList!=null){
                val listView = findViewById<NB_ExpandedListView>(R.id.lv_detail_description)
                // Made visible first so a recycled holder hidden by an earlier bind reappears.
                listView.visibility=View.VISIBLE
                if (descriptionList.size>0) {
                    // A new adapter is created on every bind rather than updating an existing one.
                    val adapter = DetailDescriptionAdapter(context, descriptionList, true)
                    findViewById<NB_ExpandedListView>(R.id.lv_detail_description).setAdapter(adapter)
                }
                else{
                    listView.visibility=View.GONE
                }
            }
            else{
                val listView = findViewById<NB_ExpandedListView>(R.id.lv_detail_description)
                listView.visibility=View.GONE
            }
        }
    }

}
