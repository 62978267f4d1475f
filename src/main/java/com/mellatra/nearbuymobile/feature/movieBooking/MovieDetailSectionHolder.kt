/*
 * Builds one voucher section as a list row. bind clears the row's container, builds a normal-style
 * movie card from the section's movie and ticket details, and adds it. After the card's first
 * layout pass, it sets four side views to the card's height.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.MovieInfo
import com.mellatra.nearbuymobile.model.MovieVoucherSection
import com.mellatra.nearbuymobile.util.AppUtil

class MovieDetailSectionHolder(mainView: View):RecyclerView.ViewHolder(mainView){

     fun bind(section: MovieVoucherSection) {
        val itemView = this.itemView ?: return
        // Clearing first stops a recycled holder from adding a second card next to the one from
        // its previous binding.
        itemView.findViewById<LinearLayout>(R.id.movieDetailSectionLayout).removeAllViews()
        val movieInfo = MovieInfo(
            section.movieDetails,
            section.ticketDetails
        )
        val view = getMovieDetailsCommonCard(
            movieInfo,
            itemView.context,
            MovieDetailsCommonCardViewType.NORMAL_VIEW,
            false, 0f, false, 0, 0, false,false,null
        )
        itemView.findViewById<LinearLayout>(R.id.movieDetailSectionLayout).addView(view)
        var myheight = 0
         // Once the card is laid out, stretch the side shadows and white strips to its height minus 76dp
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener at once means the resize runs once per bind; later layout
                // passes do not repeat it.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The card height is only known after layout. For example, a 600px card on a 2x
                // screen gives 600 - 152 = 448px for all four views.
                myheight = view.height - AppUtil.dpToPx(76f, itemView.resources)
                itemView.findViewById<View>(R.id.rightshadow).layoutParams.height = myheight
                itemView.findViewById<View>(R.id.leftshadow).layoutParams.height = myheight
                itemView.findViewById<View>(R.id.rightWhite).layoutParams.height = myheight
                itemView.findViewById<View>(R.id.leftWhite).layoutParams.height = myheight
            }
        })
    }
}
