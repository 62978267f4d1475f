/*
 * Inflates and binds a storefront section header whose layout holds two alternative containers: a
 * plain header and a header drawn over a background image. bindHeader first hides both containers,
 * then fills in the title, subtitle and icon, and finally shows the background container if a
 * background URL is present or the plain container if not. The background image is loaded as a
 * bitmap through Glide. A tag on the view records which URL a load belongs to, so a recycled view
 * ignores bitmaps from an earlier binding. bindHeader looks up ids from the item_sf_header layout
 * that getView inflates.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFHeaderViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSectionHeaderModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

class HeaderCard : SFHeaderViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(R.layout.item_sf_header, parent, false)
    }

    override fun bindHeader(parentSection: SFSection?, activity: Activity, view: View?, headerModel: SFSectionHeaderModel?, pos: Int) {
        // Both containers start hidden so that the final if/else shows exactly one of them, even
        // on a reused view that earlier showed the other.
        view?.findViewById<RelativeLayout>(R.id.rl_parent)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(R.id.rl_bg_header)?.visibility = View.GONE
        // The title is written to both tv_title and tv_bg_title because either container may end
        // up visible.
        if (headerModel != null && AppUtil.isNotNullOrEmpty(headerModel.title)) {
            view?.findViewById<NB_TextView>(R.id.tv_title)?.text = headerModel.title
            view?.findViewById<NB_TextView>(R.id.tv_title)?.visibility = View.VISIBLE
            view?.findViewById<NB_TextView>(R.id.tv_bg_title)?.text = headerModel.title
            view?.findViewById<NB_TextView>(R.id.tv_bg_title)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<NB_TextView>(R.id.tv_bg_title)?.visibility = View.GONE
            view?.findViewById<NB_TextView>(R.id.tv_title)?.visibility = View.GONE
        }

        if (headerModel != null && AppUtil.isNotNullOrEmpty(headerModel.subtitle)) {
            view?.findViewById<NB_TextView>(R.id.tv_subtitle)?.text = headerModel.subtitle
            view?.findViewById<NB_TextView>(R.id.tv_subtitle)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<NB_TextView>(R.id.tv_subtitle)?.visibility = View.GONE
        }
        if (AppUtil.isNotNullOrEmpty(headerModel?.iconUrl)) {
            AppUtil.getInstance().loadImageGlide(activity, headerModel?.iconUrl, view?.findViewById<ImageView>(R.id.iv_icon), 0)
            view?.findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.iv_icon)?.visibility = View.GONE
        }

        if (AppUtil.isNotNullOrEmpty(headerModel?.bgImageUrl)) {
            // Clearing the old bitmap keeps a recycled view from showing the previous section's
            // background while the new one loads.
            view?.findViewById<ImageView>(R.id.iv_bg_image)?.setImageBitmap(null)
            val bgUrl = headerModel?.bgImageUrl
            // The tag holds the URL this binding asked for. For example, if the view is bound to A
            // and then rebound to B before A finishes, the tag is B when A's bitmap arrives, so
            // the check in onResourceReady drops A.
            view?.setTag(R.id.iv_bg_image, bgUrl)
            // Loading with the application context ties the request to the application rather than
            // to the activity's lifecycle.
            val glide = Glide.with(activity.applicationContext).load(headerModel?.bgImageUrl).asBitmap()
            glide.placeholder(R.color.white)
            glide.into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>) {
                    if (view?.getTag(R.id.iv_bg_image) == bgUrl) {
                        view?.findViewById<ImageView>(R.id.iv_bg_image)?.setImageBitmap(resource)
                    }
                }
            })
            // The background container is shown here while the bitmap may still be loading.
            view?.findViewById<RelativeLayout>(R.id.rl_bg_header)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<RelativeLayout>(R.id.rl_parent)?.visibility = View.VISIBLE
        }
    }
}
