/*
 * Binds a list of reservation items to rows inflated from item_reservation_list for a
 * ListView-style adapter. getView reuses a recycled row when one is passed in, then fills the
 * merchant image, text fields, status, up to two call-to-action buttons, the rating and a row
 * click that opens the reservation's deep link. Recycled rows keep whatever state an earlier item
 * left, so the image card, both buttons, the divider and the rating are set to shown or hidden
 * again on each bind.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.ReservationListItem
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.RatingView

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The context is used to inflate rows, load images, convert the 15f padding through toPx, and as
 * the Activity passed to CTA clicks.
 */
class ReservationListAdapter(private val context:Context,private val reservations:ArrayList<ReservationListItem>) :BaseAdapter() {
    override fun getCount(): Int {
        return reservations.size
    }

    override fun getItem(position: Int): Any {
        return reservations[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is only the position, so it does not follow an item if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        // A new row is inflated, with no parent, only when there is no recycled view to reuse.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reservation_list,null)
        }
          val reservation = reservations[position]
        convertView?.apply {
            val imageUrl = reservation.image?.imageUrl
            // A null URL counts as length 0, so a null or empty URL hides the image card and only
            // a non-empty one loads through Glide with the placeholder.
            if(imageUrl?.length ?: 0 > 0){
                findViewById<CardView>(R.id.cvMerchantImage).visibility = View.VISIBLE
               AppUtil.getInstance().loadImageGlide(context,reservation.image?.imageUrl,findViewById<ImageView>(R.id.ivMerchantImage),R.drawable.placeholder)
            }else{
                findViewById<CardView>(R.id.cvMerchantImage).visibility = View.GONE
            }
            findViewById<NB_TextView>(R.id.tvTitle).safeAssign(reservation.title)
            findViewById<NB_TextView>(R.id.tvSubTitle).safeAssignObject(reservation.subTitle)
            findViewById<NB_TextView>(R.id.tvDetailHeading).safeAssign(reservation.bookingDetails?.heading)
            findViewById<NB_TextView>(R.id.tvDetails).safeAssign(reservation.bookingDetails?.description)
            findViewById<NB_TextView>(R.id.tvStatus).safeAssignObject(reservation.status)

            // With a primary CTA the button is shown and styled from the CTA's title and text
            // color. Its click passes the context as an Activity, or null if it is not one. The
            // main layout then gets 15f padding on the left, top and right, and no bottom padding
            // or margin.
            reservation.primaryCTA?.let { viewDetailsCTA ->
                findViewById<NB_TextView>(R.id.tv_view_details).apply {
                    show()
                    applyTo(textModel = TextModel(text = viewDetailsCTA.title,color = viewDetailsCTA.textColor))
                    onClick {
                        ctaClickListener(viewDetailsCTA,context as? Activity)
                    }
                }

                findViewById<LinearLayout>(R.id.mainLayout).apply {
                    setPadding((15f.toPx(context)).toInt(),(15f.toPx(context)).toInt(),(15f.toPx(context)).toInt(),
                        0)
                    (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin =
                        0
                }
            }
            // The divider is shown first because a recycled row may have hidden it. It stays
            // visible only when both CTAs are present: missing either one hides it here or below.
            findViewById<View>(R.id.ctaDivider).show()
            if(reservation.primaryCTA == null) {
                findViewById<NB_TextView>(R.id.tv_view_details).hide()
                findViewById<View>(R.id.ctaDivider).hide()
            }

            reservation.secondaryCTA?.let { bookAgainCTA ->
                findViewById<NB_TextView>(R.id.tv_book_again)?.apply {
                    show()
                    applyTo(textModel = TextModel(text = bookAgainCTA.title,color = bookAgainCTA.textColor))
                    onClick {
                        ctaClickListener(bookAgainCTA,context as? Activity)
                    }
                }

                findViewById<LinearLayout>(R.id.mainLayout).apply {
                    setPadding((15f.toPx(context)).toInt(),(15f.toPx(context)).toInt(),(15f.toPx(context)).toInt(),
                        0)
                    (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin =
                        0
                }
            }
            if(reservation.secondaryCTA == null) {
                findViewById<NB_TextView>(R.id.tv_book_again).hide()
                findViewById<View>(R.id.ctaDivider).hide()
            }

            // A present rating makes the view visible and passes false to setRatingData. A null
            // rating hides the view.
            reservation.rating?.let { ratingData ->
                findViewById<RatingView>(R.id.ratingView).visibility = View.VISIBLE
                findViewById<RatingView>(R.id.ratingView).setRatingData(ratingData,false)
            }?:run {
                findViewById<RatingView>(R.id.ratingView).visibility = View.GONE
            }

            // The listener is set again on each bind, so a recycled row opens the current item's
            // deep link after recording the "view details" navigation.
            setOnClickListener {
                AppTracker.getTracker(context).setNavigation("view details")
                AppUtil.openDeepLink(context, reservation.deeplink)
            }

        }

        // Returns the bound row, or a blank View if convertView is somehow still null.
        return convertView?:View(context)
    }
}
