/*
 * Builds and binds a card with a header image above a collapsible panel of sub-product rows, where
 * each row opens a deep link or a further listing screen. getView inflates the layout, and
 * bindBody fills it from an ItemModel; bindBody can run many times for the same view. Panel
 * listeners are attached only on a view's first bind, and they look up the latest model through
 * boundModels. Each panel that has sub-products joins expansionPanelCollection, which init sets up
 * with openOnlyOne(true).
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.HomeServicesHeader
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.modules.utility.ExpansionLayoutCollection
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout
import java.util.WeakHashMap
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class ExpandableListWithImageHeaderView : SFBodyViewCard {

    /**
     * Shared by every view that this card instance binds; bindBody adds only panels that have
     * sub-products.
     */
    val expansionPanelCollection = ExpansionLayoutCollection()

    // Latest model bound to each view; panel listeners are added once per view and read it here.
    private val boundModels = WeakHashMap<View, ItemModel>()

    init {
        // Runs once per card instance, before bindBody adds any panel.
        expansionPanelCollection.openOnlyOne(true)
    }

    override fun getView(activity: Activity, parent: ViewGroup?): View {
        // attachToRoot is false, so the view comes back unattached and the caller places it.
        return LayoutInflater.from(activity).inflate(R.layout.expandable_image_header_layout, parent, false)
    }

    override fun bindBody(section: SFSection, removeSection: (() -> Unit)?, activity: Activity, view: View?, sfItemModel: ItemModel?, viewModel: SFViewModel?, addToImpresiionTracker: ((ItemModel?) -> Unit)?) {
        // When the model or the view is missing, nothing is bound and no listener is attached.
        if (sfItemModel == null || view == null)
            return
        // Must be read before the put below, because a view seen before skips the listener block
        // further down.
        val firstBind = !boundModels.containsKey(view)
        boundModels[view] = sfItemModel

        // Expand and collapse are posted and not animated (false), so a recycled view jumps
        // straight to the model's state once its queue runs them.
        if (sfItemModel.isExpanded) {
            view.post {
                view.findViewById<ExpansionLayout>(R.id.layout_expanded).expand(false)
            }
        } else {
            view.post {
                view.findViewById<ExpansionLayout>(R.id.layout_expanded).collapse(false)
            }
        }

        // The arrow turns from 360 to 180 degrees on expand and back on collapse. The indicator
        // listener, added once, keeps the pair from the first bind, and every pair targets the
        // same arrow view.
        val expandAnimator = ObjectAnimator.ofFloat(view.findViewById<ImageView>(R.id.expansion_indicator_arrow), View.ROTATION, 360f, 180f)
        val collapseAnimator = ObjectAnimator.ofFloat(view.findViewById<ImageView>(R.id.expansion_indicator_arrow), View.ROTATION, 180f, 360f)

        // With a deep link, the whole card opens it. Without one, the listener is cleared and
        // clicks are turned off so that a recycled view drops a previous model's link.
        sfItemModel.deepLink?.let { link ->
            view.onClick {
                AppUtil.openDeepLink(activity, link)
            }
        } ?: run {
            view.setOnClickListener(null)
            view.isClickable = false
        }
        view.findViewById<ImageView>(R.id.expansion_header_image).let {
            KotlinUtils.loadImageFromObject(it, sfItemModel.imageObj)
        }

        view.findViewById<ImageView>(R.id.expansion_indicator_backdrop).let {
            // Reads the panel's state as it stands now, because the posted expand or collapse
            // above has not run yet.
            if (view.findViewById<ExpansionLayout>(R.id.layout_expanded).isExpanded) {
               KotlinUtils.loadImageFromObject(it, sfItemModel.expandIcon)
            } else {
                KotlinUtils.loadImageFromObject(it, sfItemModel.collapseIcon)
            }
        }

        if (firstBind) {
        view.findViewById<ExpansionLayout>(R.id.layout_expanded).let {
            it.addListener(object : ExpansionLayout.Listener{
                override fun onExpansionChanged(layout: ExpansionLayout?, expanded: Boolean) {
                    // Normally gets the model from the most recent bind rather than the one
                    // captured when the listener was made; the captured model is only a fallback
                    // if the entry is gone.
                    val model = boundModels[view] ?: sfItemModel
                    view.findViewById<ImageView>(R.id.expansion_indicator_backdrop).let {
                        if (expanded) {
                            KotlinUtils.loadImageFromObject(it, model.expandIcon)
                        } else {
                            KotlinUtils.loadImageFromObject(it, model.collapseIcon)
                        }
                    }
                }
            })
        }

        // Still inside the first-bind block, so tracking and arrow rotation are wired once per
        // view, using the activity from that first bind.
        view.findViewById<ExpansionLayout>(R.id.layout_expanded).addIndicatorListener(object : ExpansionLayout.IndicatorListener {
            override fun onStartedExpand(layout: ExpansionLayout?, shouldExpand: Boolean) {
                if (shouldExpand) {
                    AppTracker.getTracker(activity).trackEvent("home services", "expand", null, null, null, false)
                    expandAnimator.start()
                } else {
                    AppTracker.getTracker(activity).trackEvent("home services", "collapse", null, null, null, false)
                    collapseAnimator.start()
                }
            }
        })
        }

        if (sfItemModel.hideExpandArrow) {
            KotlinUtils.hide(view.findViewById<ConstraintLayout>(R.id.expansion_indicator))
        } else {
            KotlinUtils.show(view.findViewById<ConstraintLayout>(R.id.expansion_indicator))
        }

        // Setting the click listener again on each bind replaces the old one. toggle(true)
        // animates, unlike the posted calls above.
        view.findViewById<ConstraintLayout>(R.id.expansion_indicator).onClick {
            view.findViewById<ExpansionLayout>(R.id.layout_expanded).toggle(true)
        }

        sfItemModel.subProducts?.let { products ->
            view.findViewById<ExpansionLayout>(R.id.layout_expanded).let {
                // Runs on every bind of a view whose model has sub-products.
                expansionPanelCollection.add(it)
            }
            // Old rows are removed first so that re-binding a recycled view does not append to the
            // previous list.
            view.findViewById<LinearLayout>(R.id.expanded_content_layout).removeAllViews()

            products.forEachIndexed { index, item ->
                val subView = LayoutInflater.from(activity).inflate(R.layout.home_services_list_item_layout, null)
                subView?.let {
                    it.findViewById<NB_TextView>(R.id.title).let {
                        KotlinUtils.applyTo(it, item.titleObj)
                    }
                    it.findViewById<NB_TextView>(R.id.subtitle).let {
                        KotlinUtils.applyTo(it, item.subTitleObj)
                    }
                    it.findViewById<NB_TextView>(R.id.description).let {
                        KotlinUtils.applyTo(it, item.descriptionObj)
                    }
                    // hideChevron is nullable and only true hides the arrow. Each row is freshly
                    // inflated, so nothing needs showing again.
                    if(item.hideChevron == true) {
                        KotlinUtils.hide(it.findViewById<ImageView>(R.id.arrowIcon))
                    }
                    // With three products, lastIndex is 2, so only the third row's divider goes
                    // invisible (keeping its space) while rows 0 and 1 show theirs.
                    if(index == products.lastIndex)
                        KotlinUtils.invisible(it.findViewById<View>(R.id.bottomDivider))
                    else
                        KotlinUtils.show(it.findViewById<View>(R.id.bottomDivider))

                    it.onClick {
                        AppTracker.getTracker(activity).trackEvent("home services", "click", item.titleObj?.text,null, null,false)
                        AppTracker.getTracker(activity).setNavigation("service option")
                        // A deep link wins. Otherwise a nested subProducts list opens the listing
                        // screen at level 1, and with neither the click only records tracking.
                        item.deeplink?.let {
                            AppUtil.openDeepLink(activity, it)
                        } ?: run {
                            item.subProducts?.let {
                                activity.startActivity<HomeServicesListingActivity>("serviceList" to it,
                                        "header" to HomeServicesHeader(TextModel(item.titleObj?.text),
                                                TextModel(PreferenceKeeperKotlin.homeServicesLocationName)), "level" to 1, "selectedService" to item.titleObj?.text)
                                activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                            }
                        }
                    }

                }
                view.findViewById<LinearLayout>(R.id.expanded_content_layout).addView(subView)

            }
        } ?: run {
            // No sub-products means an empty panel, which clears rows left from an earlier bind.
            view.findViewById<LinearLayout>(R.id.expanded_content_layout).removeAllViews()
        }

    }

}
