package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Rebuilds llTags from tags. A null or empty list leaves the existing views in place, and tags
 * with no title are skipped.
 */
fun addInnerTag(layoutInflater: LayoutInflater,
                tags: List<Tag>?,
                llTags: FlexboxLayout,
                isOptionTags: Boolean,
                activity: Context?,
                tagMargin: Float?,
                tagPadding: Float?,
                borderColor: String?,
                isFromDetail: Boolean) {

    if (tags != null && tags.isNotEmpty()) {
        llTags.removeAllViews()
        // i counts skipped tags too, so if the last tag has no title, the last visible one still
        // gets a right margin.
        for (i in tags.indices) {
            val tag: Tag = tags[i]
            if (AppUtil.isNotNullOrEmpty(tag.title)) {
                // Writes onto the caller's Tag objects so setInnerTagDrawable can read these
                // values; they stay set afterwards.
                tag.borderColor = borderColor
                tag.padding = tagPadding
                val inflate: View = layoutInflater.inflate(R.layout.ud_op_tag, null)
                val ll_inner_tag: LinearLayout = inflate.findViewById(R.id.ll_inner_tag)
                val view_right_margin: View = inflate.findViewById(R.id.view_right_margin)
                val tagtext: NB_TextView = inflate.findViewById(R.id.tv_tag)

                // setInnerTagView
                setInnerTagView(view_right_margin, ll_inner_tag, i, tags.size, isOptionTags, activity, tagMargin)
                // setInnerTagTitle
                setInnerTagTitle(tagtext, tag)
                // setInnerTagDrawable
                val drawable: GradientDrawable? = setInnerTagDrawable(tagtext, tag, isOptionTags, activity)
                if (drawable != null)
                    ll_inner_tag.setBackgroundDrawable(drawable)
                // Without a deeplink a click does nothing. From a listing it opens the link; from
                // a detail screen it returns the link as the result. Either way the host activity
                // then finishes.
                inflate.setOnClickListener {
                    if (AppUtil.isNotNullOrEmpty(tag.deeplink)) {
                        if (!isFromDetail) {
                            AppTracker.getTracker(activity).setNavigation("product")
                            AppUtil.openDeepLink(activity, tag.deeplink)
                        } else {
                            val intent = Intent()
                            intent.data = Uri.parse(tag.deeplink)
                            (activity as DialogActivity).setResult(Activity.RESULT_OK, intent)

                        }
                        when (activity) {
                            is Activity -> activity.finish()
                        }

                    }

                }
                llTags.addView(inflate)
            }
        }
    }
}


 /**
  * The last tag gets no right margin. Others get 2dp for option tags, otherwise tagMargin or 10dp.
  */
 fun setInnerTagView(viewRightMargin: View, linearLayout: LinearLayout, index: Int, tagsSize: Int, isOptionTags: Boolean, activity: Context?, tagMargin: Float?) {
    val params = linearLayout.layoutParams as LinearLayout.LayoutParams
    if (params != null) {
        if (index == tagsSize - 1) {
            params.setMargins(0, 0, 0, 0)
        } else {
            if (isOptionTags) {
                params.setMargins(0, 0, AppUtil.dpToPx(2f, activity?.resources), 0)
            } else {
                params.setMargins(0, 0, AppUtil.dpToPx(tagMargin ?: 10f, activity?.resources), 0)
            }

        }
        linearLayout.layoutParams = params
    }
    viewRightMargin.visibility = View.GONE

}

fun setInnerTagTitle(nb_textView: NB_TextView, tag: Tag) {
    nb_textView.text = tag.title
    if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
        // Color.parseColor throws IllegalArgumentException on a value it cannot parse.
        nb_textView.setTextColor(Color.parseColor(tag.textColor))
    }
}

/**
 * Styles the tag text according to the tag type and returns the background to use, if any.
 */
fun setInnerTagDrawable(nb_textView: NB_TextView, tag: Tag, isOptionTags: Boolean, activity: Context?): GradientDrawable? {
    // Returns null for TEXT, unknown or empty types, so the caller keeps the layout's own
    // background.
    if (AppUtil.isNotNullOrEmpty(tag.type)) {
        when (tag.type) {
            "TEXT" -> {
                if (isOptionTags) {
                    nb_textView.setTextAppearance(activity, R.style.large_m)
                    nb_textView.setTypeFace("Roboto-Medium.ttf")
                } else {
                    nb_textView.setTextAppearance(activity, R.style.body_4_r)
                    nb_textView.setTypeFace("Roboto-Regular.ttf")
                }
                nb_textView.setPadding(0, 0, 0, 0)
                return null
            }
            "PENTAGON" -> {
                var drawable: GradientDrawable? = null
                // Without bgColor this returns null and leaves padding and text style untouched.
                if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                    drawable = activity?.resources?.getDrawable(R.drawable.tag) as GradientDrawable
                    nb_textView.setPadding(AppUtil.dpToPx(2f, activity?.resources), 0, AppUtil.dpToPx(2f, activity?.resources), 0)
                    nb_textView.setTextAppearance(activity, R.style.body_4_r)
                    nb_textView.setTypeFace("Roboto-Regular.ttf")
                }
                return drawable
            }
            "HOLLOW" -> {
                if (tag.padding != null) {
                    // Horizontal padding is 1.5 times tag.padding; for example, 4 gives 6dp left
                    // and right and 4dp top and bottom.
                    nb_textView.setPadding(AppUtil.dpToPx(tag.padding!! * 1.5f, activity?.resources), AppUtil.dpToPx(tag.padding!!, activity?.resources), AppUtil.dpToPx(tag.padding!!*1.5f, activity?.resources), AppUtil.dpToPx(tag.padding!!, activity?.resources))
                } else {
                    nb_textView.setPadding(AppUtil.dpToPx(5f, activity?.resources), AppUtil.dpToPx(2f, activity?.resources), AppUtil.dpToPx(5f, activity?.resources), AppUtil.dpToPx(2f, activity?.resources))

                }
                nb_textView.setTextAppearance(activity, R.style.xs_r)
                nb_textView.setTypeFace("Roboto-Bold.ttf")
                // mutate() keeps the color and stroke changes from reaching other drawables loaded
                // from the same resource.
                val drawable = activity?.resources?.getDrawable(R.drawable.background_tag_solid)?.mutate() as GradientDrawable
                drawable.setCornerRadius(AppUtil.dpToPx(2f, activity?.resources).toFloat())
                // Only a bgColor starting with '#' is used; anything else falls back to white.
                if (AppUtil.isNotNullOrEmpty(tag.bgColor) && tag.bgColor!!.startsWith("#")) {
                    drawable.setColor(Color.parseColor(tag.bgColor))
                } else {
                    drawable.setColor(activity?.resources!!.getColor(R.color.white))
                }
                val borderColor: String? = tag.borderColor
                // The stroke uses the passed border color first, then the text color; with
                // neither, there is no stroke.
                if (AppUtil.isNotNullOrEmpty(borderColor)) {
                    drawable.setStroke(AppUtil.dpToPx(1f, activity?.resources), Color.parseColor(borderColor))
                } else if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                    drawable.setStroke(AppUtil.dpToPx(1f, activity?.resources), Color.parseColor(tag.textColor))
                }
                return drawable
            }
            "RECTANGLE" -> {
                var drawable: GradientDrawable? = null
                nb_textView.setPadding(AppUtil.dpToPx(5f, activity?.resources), AppUtil.dpToPx(2f, activity?.resources), AppUtil.dpToPx(5f, activity?.resources), AppUtil.dpToPx(2f, activity?.resources))
                nb_textView.setTextAppearance(activity, R.style.body_4_r)
                nb_textView.setTypeFace("Roboto-Regular.ttf")
                drawable = activity?.resources?.getDrawable(R.drawable.background_tag_solid)?.mutate() as GradientDrawable
                // Unlike HOLLOW, any non-empty bgColor goes to parseColor without the '#' check.
                if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                    drawable.setColor(Color.parseColor(tag.bgColor))
                } else {
                    drawable.setColor(activity?.resources!!.getColor(R.color.white))
                }
                return drawable
            }
            else -> nb_textView.setPadding(0, 0, 0, 0)
        }
    } else {
        nb_textView.setPadding(0, 0, 0, 0)
    }
    return null
}
