/*
 * Binds a PrepaidThankYouModel onto a RecyclerView row. It tints the row from the model's
 * gradient, sets up as many as three call-to-action buttons, fills the icon and three text fields,
 * and picks one of two bottom separators. Each CTA button goes through the same steps: show it,
 * restyle its own copy of the background drawable, set title, text colour, stroke and fill, then
 * send clicks to ctaClickListener with the activity. A null CTA hides its button. CTA and
 * separator visibility are set on every bind, so a reused holder does not keep the previous
 * model's state.
 */
package com.mellatra.nearbuymobile.feature

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.RoundedCutSeparator

/**
 * activity is kept for the stroke width conversion and is passed to ctaClickListener when a button
 * is tapped.
 */
class CashBackInfoSectionHolder(mainView: View, val activity: Activity) :
    RecyclerView.ViewHolder(mainView) {

    fun bindData(prepaidThankYouModel: PrepaidThankYouModel) {
        // The mainLayout background must be a GradientDrawable or the cast throws. mutate() gives
        // this row its own drawable state, so the tint does not reach other views built from the
        // same resource.
        prepaidThankYouModel.bgGradient?.let {
            val gradientDrawable =
                itemView.findViewById<ConstraintLayout>(R.id.mainLayout).background.mutate() as GradientDrawable
            gradientDrawable.applyGradient(it)
            itemView.background = gradientDrawable
            // The cut separator's circle takes the gradient's end colour. Color.parseColor throws
            // on a colour string it cannot parse.
            it.endColor?.let { endColor ->
                itemView.findViewById<RoundedCutSeparator>(R.id.bottomCutSeparator)
                    ?.circleColor = Color.parseColor(endColor)
            }
        }
        prepaidThankYouModel.cta?.let {cta->
            itemView.findViewById<NB_TextView>(R.id.openPurchaseCTA).show()
            // Each button's background is mutated before styling, for the same reason as the row
            // background: its stroke and fill stay local to this button.
            val gradientDrawable =
                itemView.findViewById<NB_TextView>(R.id.openPurchaseCTA).background.mutate() as GradientDrawable
            cta.title?.let {
                itemView.findViewById<NB_TextView>(R.id.openPurchaseCTA).text = it
            }
            // The text colour also sets the border: a stroke as wide as 1F.toPx(activity),
            // truncated to Int, in the same colour.
            cta.textColor?.let {
                itemView.findViewById<NB_TextView>(R.id.openPurchaseCTA).setTextColor(Color.parseColor(it))
                gradientDrawable.setStroke(
                    1F.toPx(
                        activity
                    ).toInt(), Color.parseColor(it)
                )
            }
            // Without bgColor, the fill keeps whatever colour the drawable already had.
            cta.bgColor?.let {
                gradientDrawable.setColor(Color.parseColor(it))
            }
            itemView.findViewById<NB_TextView>(R.id.openPurchaseCTA).background = gradientDrawable
            // The listener captures this bind's cta, so a recycled row sends taps to the current
            // model's action.
            itemView.findViewById<NB_TextView>(R.id.openPurchaseCTA)?.setOnClickListener {
                ctaClickListener(
                    cta,
                    activity
                )
            }
        }
        // Hiding is explicit because show() above may have run on an earlier bind of this reused
        // view.
        if(prepaidThankYouModel.cta==null){
            itemView.findViewById<NB_TextView>(R.id.openPurchaseCTA).hide()
        }
        // Same steps as the first CTA, applied to otherOfferCTA with ctaV2.
        prepaidThankYouModel.ctaV2?.let {cta->
            itemView.findViewById<NB_TextView>(R.id.otherOfferCTA).show()
            val gradientDrawable =
                itemView.findViewById<NB_TextView>(R.id.otherOfferCTA).background.mutate() as GradientDrawable
            cta.title?.let {
                itemView.findViewById<NB_TextView>(R.id.otherOfferCTA).text = it
            }
            cta.textColor?.let {
                itemView.findViewById<NB_TextView>(R.id.otherOfferCTA).setTextColor(Color.parseColor(it))
                gradientDrawable.setStroke(
                    1F.toPx(
                        activity
                    ).toInt(), Color.parseColor(it)
                )
            }
            cta.bgColor?.let {
                gradientDrawable.setColor(Color.parseColor(it))
            }
            itemView.findViewById<NB_TextView>(R.id.otherOfferCTA).background = gradientDrawable
            itemView.findViewById<NB_TextView>(R.id.otherOfferCTA)?.setOnClickListener {
                ctaClickListener(
                    cta,
                    activity
                )
            }
        }
        if(prepaidThankYouModel.ctaV2==null){
            itemView.findViewById<NB_TextView>(R.id.otherOfferCTA).hide()
        }
        // Same steps again, applied to cta3 with ctaV3.
        prepaidThankYouModel.ctaV3?.let {cta->
            itemView.findViewById<NB_TextView>(R.id.cta3).show()
            val gradientDrawable =
                itemView.findViewById<NB_TextView>(R.id.cta3).background.mutate() as GradientDrawable
            cta.title?.let {
                itemView.findViewById<NB_TextView>(R.id.cta3).text = it
            }
            cta.textColor?.let {
                itemView.findViewById<NB_TextView>(R.id.cta3).setTextColor(Color.parseColor(it))
                gradientDrawable.setStroke(
                    1F.toPx(
                        activity
                    ).toInt(), Color.parseColor(it)
                )
            }
            cta.bgColor?.let {
                gradientDrawable.setColor(Color.parseColor(it))
            }
            itemView.findViewById<NB_TextView>(R.id.cta3).background = gradientDrawable
            itemView.findViewById<NB_TextView>(R.id.cta3)?.setOnClickListener {
                ctaClickListener(
                    cta,
                    activity
                )
            }
        }
        if(prepaidThankYouModel.ctaV3==null){
            itemView.findViewById<NB_TextView>(R.id.cta3).hide()
        }
        // Icon and texts are set on every bind; how null values are handled is left to
        // loadImageFromObject and safeAssign.
        itemView.findViewById<ImageView>(R.id.prepaidTHIcon).loadImageFromObject(prepaidThankYouModel.iconV2)
        itemView.findViewById<NB_TextView>(R.id.prepaidTHTitle).safeAssign(prepaidThankYouModel.title)
        itemView.findViewById<NB_TextView>(R.id.prepaidTHSubtitle).safeAssign(prepaidThankYouModel.subtitle)
        itemView.findViewById<NB_TextView>(R.id.prepaidTHCashbackText).safeAssign(prepaidThankYouModel.infoText)
        // Exactly one bottom separator ends up visible. With true, the plain separator shows and z
        // is 0. With false or null, the cut separator shows and z is 1, which lifts the row above
        // sibling views at z 0.
        val separatorVisible = prepaidThankYouModel.separatorVisible
        if (separatorVisible != null) {
           if (separatorVisible){
               itemView.findViewById<RoundedCutSeparator>(R.id.bottomCutSeparator).hide()
               itemView.findViewById<View>(R.id.prepaidCashbackInfoBottomSeparator).show()
               // View.z is available only from API 21, hence the version check around each
               // elevation change.
               if (Build.VERSION.SDK_INT >= 21) {
                   itemView.z = 0f
               }
           } else{
               itemView.findViewById<View>(R.id.prepaidCashbackInfoBottomSeparator).hide()
               itemView.findViewById<RoundedCutSeparator>(R.id.bottomCutSeparator).show()
               if (Build.VERSION.SDK_INT >= 21) {
                   itemView.z = 1f
               }
           }
        } else {
            itemView.findViewById<View>(R.id.prepaidCashbackInfoBottomSeparator).hide()
            itemView.findViewById<RoundedCutSeparator>(R.id.bottomCutSeparator).show()
            if (Build.VERSION.SDK_INT >= 21) {
                itemView.z = 1f
            }
        }
    }

}
