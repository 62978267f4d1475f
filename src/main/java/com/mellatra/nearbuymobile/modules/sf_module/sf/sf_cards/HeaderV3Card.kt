/*
 * Builds a storefront section header row and binds it from an SFSectionHeaderModel. getView
 * inflates the layout, and bindHeader fills it in, setting the background, title, icon and CTA
 * from the model with fallbacks. The CTA area shows one of three things: an expand arrow whose
 * click toggles the model's isExpanded flag and expands or collapses the parent section, a text
 * link that tracks an event and opens a deep link, or nothing. loadImageFromUrl shows an image
 * view only when it is given a non-empty URL.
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
import android.widget.TextView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFHeaderViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSectionHeaderModel
import com.mellatra.nearbuymobile.modules.sf_module.sf.collapse
import com.mellatra.nearbuymobile.modules.sf_module.sf.expand
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class HeaderV3Card : SFHeaderViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.new_item_sf_header_v3, parent, false)
        return view
    }

    override fun bindHeader(
        parentSection: SFSection?,
        activity: Activity,
        view: View?,
        headerModel: SFSectionHeaderModel?,
        pos: Int
    ) {
        // With no model or view, nothing is bound and the view keeps whatever state it already
        // had.
        if (headerModel == null || view == null) {
            return
        }
        // Clears any earlier click handler first, because only the EXPAND branch sets a new one on
        // ll_parent.
        view.findViewById<LinearLayout>(R.id.ll_parent).setOnClickListener(null)
        if (AppUtil.isNotNullOrEmpty(headerModel.itemBgColor)) {
            // itemBgColor must be a string Color.parseColor accepts, such as "#FFFFFF"; a null or
            // empty value falls back to white.
            view.findViewById<LinearLayout>(R.id.ll_parent)
                .setBackgroundColor(Color.parseColor(headerModel.itemBgColor))
        } else {
            view.findViewById<LinearLayout>(R.id.ll_parent)
                .setBackgroundColor(activity.resources.getColor(com.mellatra.nearbuymobile.R.color.white))
        }
        if (AppUtil.isNotNullOrEmpty(headerModel.title)) {
            val titleView = view.findViewById<NB_TextView>(R.id.tv_title)
            KotlinUtils.show(titleView)
            titleView.text = headerModel.title

        } else {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }
        if (KotlinUtils.isAvailable(headerModel.iconUrl)) {
            val iconImageView = view.findViewById<ImageView>(R.id.iv_icon)
            iconImageView.visibility = View.VISIBLE
            KotlinUtils.loadImageFromUrl(
                view.findViewById<ImageView>(R.id.iv_icon),
                activity,
                headerModel.iconUrl
            )
        } else if (AppUtil.isNotNullOrEmpty(headerModel.iconName)) {
            val iconImageView = view.findViewById<ImageView>(R.id.iv_icon)
            iconImageView.visibility = View.VISIBLE
            AppUtil.getInstance().loadImageGlide(
                activity,
                "android.resource://" + activity.packageName + "/drawable/" + headerModel.iconName,
                view.findViewById<ImageView>(R.id.iv_icon),
                0
            )
        } else {
            view.findViewById<ImageView>(R.id.iv_icon).visibility = View.GONE
        }

        // The CTA container is shown and both of its children are hidden, then at most one child
        // is shown again by the branch below.
        if (headerModel.cta != null) {
            view.findViewById<LinearLayout>(R.id.rl_cta).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            view.findViewById<NB_TextView>(R.id.tv_cta).visibility = View.GONE
            // A non-empty ctaTypeEnum wins over cta.title. Only "EXPAND" is handled, and any other
            // value hides the whole CTA area even when a title is set.
            if (AppUtil.isNotNullOrEmpty(headerModel.cta.ctaTypeEnum)
            ) {
                when (headerModel.cta.ctaTypeEnum) {
                    "EXPAND" -> {
                        view.findViewById<ImageView>(R.id.iv_expand).visibility = android.view.View.VISIBLE


                        view.findViewById<LinearLayout>(R.id.ll_parent).setOnClickListener {


                            // The arrow's rotation reflects the state before the toggle. For
                            // example, false gives rotation 0 and then becomes true, so expand()
                            // runs. true or null gives 180 and then becomes false, so collapse()
                            // runs.
                            if (headerModel?.isExpanded == false) {
                                view.findViewById<ImageView>(R.id.iv_expand).rotation = 0f
                            } else {
                                view.findViewById<ImageView>(R.id.iv_expand).rotation = 180f

                            }
                            // Toggle the state; an unknown state becomes collapsed
                            headerModel?.isExpanded = headerModel?.isExpanded?.not() ?: false

                            // With a null parentSection, a click only flips the flag and the arrow
                            // and does not change the section.
                            when (headerModel?.isExpanded == true) {
                                true -> {
                                    parentSection?.let { it.expand() }
                                }
                                false -> {
                                    parentSection?.let { it.collapse() }
                                }
                            }
                        }
                    }
                    else ->
                        view.findViewById<LinearLayout>(R.id.rl_cta).visibility = View.GONE
                }
            } else if (AppUtil.isNotNullOrEmpty(headerModel.cta.title)) {

                view.findViewById<NB_TextView>(R.id.tv_cta).visibility = View.VISIBLE
                val ctaView = view.findViewById<NB_TextView>(R.id.tv_cta)
                ctaView.text = headerModel.cta.title
                // On click, the tracker's screen name is set to categoryName and an event is sent
                // only if eventCategoryPayload is present. The navigation source is then set to
                // "header", and the deep link built from cta.deepLink with a fixed source label is
                // opened along with gaPayload.
                view.findViewById<NB_TextView>(R.id.tv_cta).setOnClickListener {
                    val tracker: AppTracker = AppTracker.getTracker(activity)
                    tracker.setScreenName(headerModel.categoryName)
                    if (headerModel.eventCategoryPayload != null) {
                        AppTracker.getTracker(activity).trackEvent(
                            headerModel.eventCategoryPayload.category,
                            headerModel.eventCategoryPayload.action,
                            headerModel.eventCategoryPayload.label,
                            null,
                            headerModel.eventCategoryPayload.gaCdMap, false
                        )
                    }
                    AppTracker.getTracker(activity).setNavigation("header")
                    AppUtil.openDeepLink(
                        activity,
                        AppUtil.getDeepLink(
                            headerModel.cta.deepLink, null, null, null,
                            "List of Deals Storefront",
                            null, null
                        ), headerModel.gaPayload
                    )
                }
            } else {
                // Reached when cta exists but has neither a type nor a title.
                view.findViewById<LinearLayout>(R.id.rl_cta).visibility = View.GONE
            }
        } else {
            view.findViewById<LinearLayout>(R.id.rl_cta).visibility = View.GONE
        }

    }

    /**
     * Does nothing if the view or URL is null. An empty URL hides the view; otherwise the image
     * loads through Glide with a placeholder and the view is shown.
     */
    fun loadImageFromUrl(view: ImageView?, url: String?) {
        if (view == null || url == null) return
        if (!TextUtils.isEmpty(url)) {
            AppUtil.getInstance().loadImageGlide(view.context, url, view, R.drawable.placeholder)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

}
