/*
 * Binds an information row of a movie voucher as two columns. Each column gets a label and a
 * description text taken from the section.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.MovieVoucherSection
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class MoviesInfoSectionHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun bind(section: MovieVoucherSection) {
        with(this.itemView) {
            // Left and right fields are filled independently from four separate section values.
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.leftLabel),section.leftHeading)
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.rightLabel),section.rightHeading)
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.leftText),section.leftDescription)
            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.rightText),section.rightDescription)
        }
    }

}
