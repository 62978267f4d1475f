/*
 * Inflates and binds a header layout with a background colour, title, subtitle, icon and an
 * optional call-to-action area. bindHeader sets every element on each call, so a recycled view
 * carries no stale visibility, text or click listener. The call-to-action is either an expand
 * arrow that rotates when the row is tapped or a text button that opens a deep link.
 * loadImageFromUrl handles remote icons, and an icon name is resolved as a drawable resource
 * inside the app.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFHeaderViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSectionHeaderModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

class HeaderV2Card : SFHeaderViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(R.layout.new_item_sf_header, parent, false)
    }

    override fun bindHeader(parentSection: SFSection?, activity: Activity, view: View?, headerModel: SFSectionHeaderModel?, pos: Int) {
        // A null model returns before anything is touched, so the view keeps whatever an earlier
        // binding left on it.
        if (headerModel == null) return
        if (AppUtil.isNotNullOrEmpty(headerModel.itemBgColor)) {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse.
            view?.findViewById<LinearLayout>(R.id.ll_parent)?.setBackgroundColor(Color.parseColor(headerModel.itemBgColor))
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_parent)?.setBackgroundColor(activity.resources.getColor(R.color.white))
        }
        if (AppUtil.isNotNullOrEmpty(headerModel.title)) {
            view?.findViewById<NB_TextView>(R.id.tv_title)?.visibility = View.VISIBLE
            view?.findViewById<NB_TextView>(R.id.tv_title)?.text = headerModel.title
        } else {
            view?.findViewById<NB_TextView>(R.id.tv_title)?.visibility = View.GONE
        }

        if (AppUtil.isNotNullOrEmpty(headerModel.subtitle)) {
            // This reads the title visibility set just above, so the title branch must run first.
            // With title "Deals" and subtitle "near you", the subtitle gets 3dp of right padding;
            // with an empty title, it gets none.
            if (view?.findViewById<NB_TextView>(R.id.tv_title) != null && view.findViewById<NB_TextView>(R.id.tv_title).visibility == View.VISIBLE) {
                view.findViewById<NB_TextView>(R.id.tv_sub_title)?.setPadding(0, 0, AppUtil.dpToPx(3f, activity.resources), 0)
            } else {
                view?.findViewById<NB_TextView>(R.id.tv_sub_title)?.setPadding(0, 0, 0, 0)
            }
            view?.findViewById<NB_TextView>(R.id.tv_sub_title)?.text = headerModel.subtitle
            view?.findViewById<NB_TextView>(R.id.tv_sub_title)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<NB_TextView>(R.id.tv_sub_title)?.visibility = View.GONE
        }

        // The icon is forced to 40dp square on every bind, whatever size the layout declares.
        view?.findViewById<ImageView>(R.id.iv_icon)?.layoutParams?.height = AppUtil.dpToPx(40f, activity.resources)
        view?.findViewById<ImageView>(R.id.iv_icon)?.layoutParams?.width = AppUtil.dpToPx(40f, activity.resources)
        if (AppUtil.isNotNullOrEmpty(headerModel.iconUrl)) {
            view?.findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
            loadImageFromUrl(view?.findViewById(R.id.iv_icon), headerModel.iconUrl)
        } else if (AppUtil.isNotNullOrEmpty(headerModel.iconName)) {
            view?.findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
            AppUtil.getInstance().loadImageGlide(activity, "android.resource://" + activity.packageName + "/drawable/" + headerModel.iconName, view?.findViewById<ImageView>(R.id.iv_icon), 0)
        } else {
            view?.findViewById<ImageView>(R.id.iv_icon)?.visibility = View.GONE
        }

        // The row listener is cleared so that a view reused from an EXPAND header stops toggling
        // unless the EXPAND branch attaches a listener again.
        view?.findViewById<LinearLayout>(R.id.ll_parent)?.setOnClickListener(null)
        if (headerModel.cta != null) {
            // The area is made visible, and both of its children are hidden until one branch below
            // shows the control it needs.
            view?.findViewById<LinearLayout>(R.id.rl_cta)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.iv_expand)?.visibility = View.GONE
            view?.findViewById<NB_TextView>(R.id.tv_cta)?.visibility = View.GONE
            // A non-empty ctaTypeEnum wins over cta.title. Only "EXPAND" is handled, and any other
            // type hides the whole area.
            if (AppUtil.isNotNullOrEmpty(headerModel.cta.ctaTypeEnum)) {
                when (headerModel.cta.ctaTypeEnum) {
                    "EXPAND" -> {
                        view?.findViewById<ImageView>(R.id.iv_expand)?.visibility = View.VISIBLE
                        // Here it is ll_parent, so the lookup finds the arrow inside the row. Any
                        // rotation other than 90 goes to 90: the first tap takes 0 to 90, the
                        // second takes 90 to 270, and the third takes 270 back to 90.
                        view?.findViewById<LinearLayout>(R.id.ll_parent)?.setOnClickListener {
                            if (it != null && it.findViewById<ImageView>(R.id.iv_expand)?.rotation == 90f) {
                                it.findViewById<ImageView>(R.id.iv_expand)?.rotation = 270f
                                activity is SFActivity
                            } else {
                                it?.findViewById<ImageView>(R.id.iv_expand)?.rotation = 90f
                                activity is SFActivity
                            }
                        }
                    }
                    else -> view?.findViewById<LinearLayout>(R.id.rl_cta)?.visibility = View.GONE
                }

            } else if (AppUtil.isNotNullOrEmpty(headerModel.cta.title)) {
                view?.findViewById<NB_TextView>(R.id.tv_cta)?.visibility = View.VISIBLE
                view?.findViewById<NB_TextView>(R.id.tv_cta)?.text = headerModel.cta.title
                // The tap records the navigation source "header" and then opens the deep link
                // built from cta.deepLink with the label "List of Deals Storefront", passing
                // gaPayload along.
                view?.findViewById<NB_TextView>(R.id.tv_cta)?.setOnClickListener {
                    AppTracker.getTracker(activity).setNavigation("header")
                    AppUtil.openDeepLink(activity, AppUtil.getDeepLink(headerModel.cta.deepLink, null, null, null, "List of Deals Storefront", null, null), headerModel.gaPayload)
                }
            } else {
                view?.findViewById<LinearLayout>(R.id.rl_cta)?.visibility = View.GONE
            }
        } else {
            view?.findViewById<LinearLayout>(R.id.rl_cta)?.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the view or URL is null. An empty URL hides the view; otherwise the image
     * loads with the placeholder drawable and the view is shown. In bindHeader, the URL is already
     * known to be non-empty.
     */
    fun loadImageFromUrl(view: ImageView?, url: String?) {
        if (view != null && url != null) {
            if (!TextUtils.isEmpty(url)) {
                AppUtil.getInstance().loadImageGlide(view.context, url, view, R.drawable.placeholder)
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
