package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MlpMolSectionBinding
import com.mellatra.nearbuymobile.databinding.MlpPrimaryInfoBinding
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class MLPAdapter(
        val context: Activity,
        private val merchantId: String,
        private val merchantName: String,
        private val categoryId: String,
        val isSelling: Boolean?,
        private val molSection: MOLSection
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null

    inner class MerchantPrimaryInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpPrimaryInfoBinding: MlpPrimaryInfoBinding? = null

        init {
            mlpPrimaryInfoBinding = DataBindingUtil.bind(itemView)
        }
    }

    inner class LayoutMolNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpMolSectionBinding: MlpMolSectionBinding? = null

        init {
            mlpMolSectionBinding = DataBindingUtil.bind(itemView)
        }
    }


    /**
     * Rebuilds the tag row from extraCashbackTags. layoutInflater must be set before this runs, or
     * the !! below throws.
     */
    private fun addTags(viewHolder: LayoutMolNewViewHolder, mlpSection: MLPSection) {
        // Holders are recycled, so old tags are removed first or they would pile up on each bind.
        viewHolder.mlpMolSectionBinding!!.llTags.removeAllViews()

        for (tag in mlpSection.extraCashbackTags) {
            // Null tags and tags with a blank title are skipped entirely.
            if (tag != null && AppUtil.isNotNullOrEmpty(tag.title)) {
                var drawable: Drawable? = null

                val mHolder = layoutInflater!!.inflate(R.layout.ud_op_tag, null)

                val tagView = mHolder.findViewById<NB_TextView>(R.id.title)
                tagView.text = tag.title
                if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string.
                    tagView.setTextColor(Color.parseColor(tag.textColor))
                }
                if (AppUtil.isNotNullOrEmpty(tag.type)) {
                    // An unknown type keeps the layout's default style and gets no background.
                    when (tag.type) {
                        "RECTANGLE" -> {
                            tagView.setTextAppearance(context, R.style.xs_m)
                            tagView.setTypeFace("Roboto-Medium.ttf")
                            tagView.setPadding(AppUtil.dpToPx(5f, context.resources), AppUtil.dpToPx(6f, context.resources), AppUtil.dpToPx(5f, context.resources), AppUtil.dpToPx(6f, context.resources))
                            tagView.minimumWidth = AppUtil.dpToPx(38f, context.resources)
                            if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                                // mutate() gives this tag its own drawable state, so the colour
                                // filter does not tint other views using background_tag_solid.
                                drawable = context.resources.getDrawable(R.drawable.background_tag_solid).mutate()
                                drawable.setColorFilter(Color.parseColor(tag.bgColor), PorterDuff.Mode.SRC_ATOP)
                            }
                        }
                        "HOLLOW" -> {
                            tagView.setTextAppearance(context, R.style.small_m)
                            tagView.setTypeFace("Roboto-Medium.ttf")
                            tagView.setPadding(AppUtil.dpToPx(8f, context.resources), AppUtil.dpToPx(6f, context.resources), AppUtil.dpToPx(8f, context.resources), AppUtil.dpToPx(6f, context.resources))
                            if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                                drawable = context.resources.getDrawable(R.drawable.background_tag_hollow).mutate()
                                drawable.setColorFilter(Color.parseColor(tag.textColor), PorterDuff.Mode.SRC_ATOP)
                            }
                        }
                        "BOLD" -> {
                            tagView.setTextAppearance(context, R.style.body_3_b)
                            tagView.setTypeFace("Roboto-Bold.ttf")
                            tagView.setPadding(0, AppUtil.dpToPx(6f, context.resources), AppUtil.dpToPx(10f, context.resources), AppUtil.dpToPx(6f, context.resources))
                            if (mlpSection.isAnimate) {
                                // Keep the tag hidden until the slide-in animation starts
                                tagView.visibility = View.INVISIBLE
                                // The animation waits 300 ms and runs on the looper of the thread
                                // that binds, which is the main thread during binding.
                                Handler().postDelayed({
                                    animateTag(tagView, mlpSection)
                                }, 300.toLong())
                            } else {
                                tagView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // The drawable stays null for BOLD tags, for unknown types and when no colour is
                // given, so the view has no background.
                tagView.setBackgroundDrawable(drawable)
                viewHolder.mlpMolSectionBinding!!.llTags.addView(mHolder)
            }

        }
    }

    /**
     * Styles a single tag view in place with tighter padding than the list tags. A null tag hides
     * the view.
     */
    private fun buildSingleTagView(tagView: NB_TextView, myTag: Tag?) {
        if (myTag != null) {

            tagView.text = myTag.title
            if (AppUtil.isNotNullOrEmpty(myTag.textColor)) {
                tagView.setTextColor(Color.parseColor(myTag.textColor))
            }
            var drawable: Drawable? = null
            if (AppUtil.isNotNullOrEmpty(myTag.type)) {
                when (myTag.type) {
                    "RECTANGLE" -> {
                        tagView.setTextAppearance(tagView.context, R.style.body_4_m)
                        tagView.setTypeFace("Roboto-Medium.ttf")
                        tagView.setPadding(AppUtil.dpToPx(6f, tagView.context.resources),
                                AppUtil.dpToPx(2f, tagView.context.resources),
                                AppUtil.dpToPx(6f, tagView.context.resources),
                                AppUtil.dpToPx(2f, tagView.context.resources))
                        if (AppUtil.isNotNullOrEmpty(myTag.bgColor)) {
                            drawable = tagView.context.resources.getDrawable(R.drawable.background_tag_solid).mutate()
                            drawable.setColorFilter(Color.parseColor(myTag.bgColor), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                    "HOLLOW" -> {
                        tagView.setTextAppearance(tagView.context, R.style.small_m)
                        tagView.setTypeFace("Roboto-Medium.ttf")
                        tagView.setPadding(AppUtil.dpToPx(6f, tagView.context.resources),
                                AppUtil.dpToPx(2f, tagView.context.resources),
                                AppUtil.dpToPx(6f, tagView.context.resources),
                                AppUtil.dpToPx(2f, tagView.context.resources))
                        if (AppUtil.isNotNullOrEmpty(myTag.textColor)) {
                            drawable = tagView.context.resources.getDrawable(R.drawable.background_tag_hollow).mutate()
                            drawable!!.setColorFilter(Color.parseColor(myTag.textColor), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                    "BOLD" -> {
                        tagView.setTextAppearance(tagView.context, R.style.body_3_b)
                        tagView.setTypeFace("Roboto-Bold.ttf")
                        tagView.setPadding(0, AppUtil.dpToPx(2f, tagView.context.resources), AppUtil.dpToPx(6f, tagView.context.resources), AppUtil.dpToPx(2f, tagView.context.resources))
                        tagView.visibility = View.VISIBLE
                    }
                }
            }
            tagView.setBackgroundDrawable(drawable)
        }
        // Only the BOLD branch forces visibility, so other types keep whatever visibility the view
        // already had.
        myTag ?: KotlinUtils.hide(tagView)
    }

    private fun animateTag(view: View, molSection: MLPSection?) {
        // The tag starts 30 px left of its laid-out position and slides right; a tension of 8
        // makes it overshoot before settling.
        val transAnimation = TranslateAnimation(-30f, 0f, 0f, 0f)
        transAnimation.duration = 700
        transAnimation.interpolator = OvershootInterpolator(8f)
        view.startAnimation(transAnimation)
        view.visibility = View.VISIBLE
        // Clearing the flag means later binds of the same section take the VISIBLE branch in
        // addTags, so the slide-in plays only once per section.
        molSection?.isAnimate = false
    }


    private fun setLocationText(merchantInfo: MerchantInfo, viewHolder: MerchantPrimaryInfoViewHolder) {
        var divider = false
        // If both heading and description are blank, the line is hidden rather than shown empty.
        if (!AppUtil.isNotNullOrEmpty(merchantInfo.heading) && !AppUtil.isNotNullOrEmpty(merchantInfo.description)) {
            viewHolder.mlpPrimaryInfoBinding!!.distanceText.visibility = View.GONE
            return
        }
        val s = StringBuilder()
        if (AppUtil.isNotNullOrEmpty(merchantInfo.heading)) {
            s.append(merchantInfo.heading)
        }
        if (AppUtil.isNotNullOrEmpty(merchantInfo.description)) {
            if (AppUtil.isNotNullOrEmpty(merchantInfo.heading)) {
                divider = true
                s.append(", ")
            }
            s.append(merchantInfo.description)
        }
        val text = SpannableString(s.toString())
        if (AppUtil.isNotNullOrEmpty(merchantInfo.heading)) {
            // Bold span also covers the ", " separator when a description follows
            val accessibleTextCountEndPosition = if (divider) merchantInfo.heading.length + 2 else merchantInfo.heading.length
            // With heading "Sector 5" and description "Noida" the text is "Sector 5, Noida": bold
            // runs over 0..10 and the colour span below over 0..8, so the separator is bold but
            // keeps the default colour.
            text.setSpan(StyleSpan(Typeface.BOLD), 0, accessibleTextCountEndPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            text.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.black_n)), 0, merchantInfo.heading.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        viewHolder.mlpPrimaryInfoBinding!!.distanceText.text = text
        viewHolder.mlpPrimaryInfoBinding!!.distanceText.visibility = View.VISIBLE
    }

    private fun openInAppMap(cta: CTA) {
        // Without a redemption location nothing is tracked and no screen opens.
        if (cta.getRedemptionLocation() == null) {
            return
        }
        val redemptionLocation = cta.getRedemptionLocation()
        (context as MLPActivity).shouldTrackScreenView = false;
        // A null isSelling is tracked as a non-selling merchant.
        AppTracker.getTracker(context).trackEventWithScreenName(if (isSelling?:false) "selling merchant actions" else "nsm actions", "view map", null, null, getCommonCD(), false, "merchant")

        // latitude and longitude are copied into lat and lng before the object is put into the
        // intent.
        redemptionLocation?.lat = redemptionLocation?.latitude
        redemptionLocation?.lng = redemptionLocation?.longitude
        val intent = Intent(context, RedemptionLocationActivity::class.java)
        intent.putExtra("dealId", merchantId)
        intent.putExtra("merchantName", merchantName)
        // The cast selects the Parcelable overload of putExtra and throws if the object does not
        // implement Parcelable.
        intent.putExtra("redemption_location", redemptionLocation as Parcelable)
        intent.putExtra("ll", cta.getLocations())
        intent.putExtra("popup_mol", molSection)
        context.startActivity(intent)
        context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
    }

    private fun openCallActivity(cta: CTA?) {

        // A null cta or a null number list does nothing. An empty list returns before any
        // tracking.
        if (cta?.getPhoneNumbers() != null) {
            if (cta.getPhoneNumbers()?.size == 0) {
                return
            }
            (context as MLPActivity).shouldTrackScreenView = false;
            AppTracker.getTracker(context).trackEventWithScreenName(if (isSelling?:false) "selling merchant actions" else "nsm actions", "call", null, null, getCommonCD(), false, "merchant")

            // A single number goes straight to the dialer. Two or more numbers open
            // MerchantCallActivity, and its result arrives under request code 1013.
            if (cta.getPhoneNumbers()?.size == 1) {
                cta.getPhoneNumbers()?.get(0)?.let { openNumberInDialer(it) }
            } else {
                val merchantCall = MerchantCall()
                merchantCall.phoneNumbers = cta.getPhoneNumbers()
                val intent = Intent(context, MerchantCallActivity::class.java)
                intent.putExtra("merchantId", merchantId)
                intent.putExtra("catid", categoryId)
                intent.putExtra("merchantName", merchantName)
                intent.putExtra("merchant_contacts", merchantCall)
                intent.putExtra("popup_mol", molSection)
                context.startActivityForResult(intent, 1013)
                context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
            }
        }
    }
}
