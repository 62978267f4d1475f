/*
 * Binds a directions card for a movie voucher: the theatre heading, name and address go into text
 * fields, and phone numbers become tappable rows that open the dialer. Rows are rebuilt from
 * scratch on each bind, inflated from a layout and given a black-tinted call icon.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.MovieVoucherSection
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class MoviesDirectionSectionHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun bind(section: MovieVoucherSection) {
        with(this.itemView) {
            // Built fresh per bind, so numbers from an earlier section never carry over.
            val phoneNumbers = ArrayList<String>()
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.directionHeading),section.heading)
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.theaterName),section.name)
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.theaterDescription),section.address)

            // A single phone takes precedence over the list of numbers
            when {
                section.phone != null -> section.phone?.let { phoneNo -> phoneNumbers.add(phoneNo) }
                // Null entries are dropped; e.g. phone "123" with list ["4", null] yields only
                // "123", while phone null with that list yields ["4"].
                section.phoneNumbers != null -> section.phoneNumbers?.let { phoneNumbers.addAll(it.filterNotNull()) }
            }

            if(phoneNumbers.size>0){
                // Cleared before adding so a recycled holder does not show numbers twice.
                findViewById<LinearLayout>(R.id.contactDescriptionLayout).removeAllViews()
                for (phoneNo in phoneNumbers){
                    val nbTextView = View.inflate(context, R.layout.layout_merchant_tele_number, null) as NB_TextView
                    // mutate() gives this row its own drawable state, so the tint does not leak to
                    // other users of the resource; the cast requires the drawable to be a
                    // GradientDrawable.
                    val drawable = context.resources.getDrawable(R.drawable.ic_call_delight).mutate() as GradientDrawable
                    drawable.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN)
                    nbTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    nbTextView.text = phoneNo
                    // Each listener captures its own phoneNo, so every row dials the number it
                    // shows.
                    nbTextView.setOnClickListener {
                        KotlinUtils.openNumberInDialer(phoneNo, context)
                    }
                    findViewById<LinearLayout>(R.id.contactDescriptionLayout).addView(nbTextView)
                }
            }
        }
    }

}
