/*
 * Maps each MDP list row kind to the layout it uses and the ViewHolder class that binds it. An
 * adapter can get both from one enum constant. Holders are referenced as KClass values, so this
 * enum only picks the class and never creates an instance.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.HeadingViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.ImageCarouselHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.InfoCarouselHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.InfoItemViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.MOLCardViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.MerchantDescriptionHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.NSMCardViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.ReviewCarouselViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.ReviewItemViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.SocialListingViewHolder

import kotlin.reflect.KClass

enum class MDPListViewTypes(@LayoutRes val layoutId: Int, val viewHolder: KClass<out RecyclerView.ViewHolder>) {
    IMAGE(R.layout.mdp_layout_item_image, ImageCarouselHolder::class),
    DESCRIPTION(R.layout.mdp_layout_item_description, MerchantDescriptionHolder::class),
    MDP_CAROUSEL(R.layout.mdp_layout_item_carousel, InfoCarouselHolder::class),
    /**
     * Uses the same layout and holder as MDP_CAROUSEL, so only the constant itself tells the two
     * apart. Code that branches on the carousel kind must check the enum value, not layoutId.
     */
    MDP_HYGIENE_CAROUSEL(R.layout.mdp_layout_item_carousel,InfoCarouselHolder::class),
    INFO_ITEM(R.layout.mdp_layout_info_item, InfoItemViewHolder::class),
    SOCIAL_LISTING(R.layout.mdp_layout_item_social_links, SocialListingViewHolder::class),
    REVIEW_ITEM(R.layout.mdp_layout_item_review, ReviewItemViewHolder::class),
    REVIEW_CAROUSEL(R.layout.mdp_layout_item_review_carousel, ReviewCarouselViewHolder::class),
    HEADING(R.layout.mdp_layout_item_heading, HeadingViewHolder::class),
    MOL_CARD(R.layout.mdp_layout_item_mol_card, MOLCardViewHolder::class),
    NSM_MOL_CARD(R.layout.mdp_layout_item_nsm_mol, NSMCardViewHolder::class),
    /**
     * For PROMO and SIMILAR_MERCHANT, the layoutId slot holds a value from ExceptionViewTypes
     * instead of an R.layout resource, and both rows use OmnipresentPromoHolder.
     */
    PROMO(ExceptionViewTypes.PROMO_CARD.value,OmnipresentPromoHolder::class),
    SIMILAR_MERCHANT(ExceptionViewTypes.SIMILAR_MERCHANT.value,OmnipresentPromoHolder::class)
}
