/*
 * Binds a promo ItemModel into an already inflated promo card and does nothing when the model is
 * null. It sizes two containers from the screen width and sends taps on the apply button to
 * onPromoClick. It switches to green styling for new responses and sets the title. It builds the
 * subtitle, whose optional trailing link text from the model's cta calls onknowMorectaClick.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.safeAssign
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.view.NB_TextView

class PromoViewManager(val mainView: View) {

    fun setDataInView(
        model: ItemModel?,
        activity: Activity,
        onknowMorectaClick: (ItemModel) -> Unit,
        onPromoClick: (ItemModel) -> Unit,
        isNewResponse: Boolean
    ) {
        // The promo label lets the nested run blocks and the click span refer back to the model
        // itself.
        model?.run promo@{
            // Width is the screen width minus a dimension resource; with a 1080 px screen and a
            // 300 px dimension the layout becomes 780 px wide.
            mainView.findViewById<LinearLayout>(R.id.mainLayout).layoutParams.width =
                DeviceInfo.get(activity).width - activity.resources.getDimension(R.dimen.dp_118).toInt()
            mainView.findViewById<ConstraintLayout>(R.id.mainConstraintLayout).layoutParams.width =
                DeviceInfo.get(activity).width - activity.resources.getDimension(R.dimen.dp_130).toInt()
            mainView.findViewById<NB_TextView>(R.id.promoApplyCTA).setOnClickListener { onPromoClick(this) }


            //Scenario where we apply new promo view
            if (isNewResponse) {
                mainView.findViewById<ConstraintLayout>(R.id.mainConstraintLayout).background =
                    activity.resources.getDrawable(R.drawable.bg_promo_green)
                mainView.findViewById<NB_TextView>(R.id.promoApplyCTA).background =
                    activity.resources.getDrawable(R.drawable.bg_white_delight_border_3dp_corner)
            }

            discountText?.safeAssign(mainView.findViewById(R.id.promoTitle))
            // This writes the default back into the model, so the template below never prints
            // "null" and the fallback always has a string.
            subtitle = subtitle ?: ""
            var spanSubText: SpannableString? = null
            cta?.run {
                subTitle?.run ctaSubTitle@{
                    // The span passes the promo model, not the cta, to the callback.
                    val span = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onknowMorectaClick(this@promo)
                        }
                    }
                    // With subtitle "Save 10%" and cta subtitle "Know more" the text is "Save 10%
                    // Know more", and only "Know more" is styled and clickable.
                    spanSubText = SpannableString("${subtitle} $this")
                    spanSubText?.run {
                        // indexOf takes the first match, so if the subtitle already contains the
                        // cta text, the span starts inside the subtitle.
                        setSpan(span, this.indexOf(this@ctaSubTitle), this.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        setSpan(
                            ForegroundColorSpan(activity.resources.getColor(R.color.smoke)),
                            this.indexOf(this@ctaSubTitle), this.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }

            spanSubText?.run {

                mainView.findViewById<NB_TextView>(R.id.promoSubtitle).text = this
                // Without LinkMovementMethod the ClickableSpan would never get taps.
                mainView.findViewById<NB_TextView>(R.id.promoSubtitle).movementMethod =
                    LinkMovementMethod.getInstance()
            } ?: subtitle?.safeAssign(mainView.findViewById(R.id.promoSubtitle))
            // Gives the apply button 20 dp, converted to pixels, on each of its four sides.
            mainView.findViewById<NB_TextView>(R.id.promoApplyCTA).setTouchableArea(
                AppUtil.dpToPx(20f, activity.resources),
                AppUtil.dpToPx(20f, activity.resources),
                AppUtil.dpToPx(20f, activity.resources),
                AppUtil.dpToPx(20f, activity.resources)
            )
        }
    }
}
