package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MerchantExtraInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpAboutThisPlaceBinding
import com.mellatra.nearbuymobile.databinding.MlpEventLayoutBinding
import com.mellatra.nearbuymobile.databinding.MlpGalleryLayoutBinding
import com.mellatra.nearbuymobile.databinding.MlpMerchantRelatedInfoSectionBinding
import com.mellatra.nearbuymobile.databinding.MlpMolSectionBinding
import com.mellatra.nearbuymobile.databinding.MlpNavigationInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpNbPromiseBinding
import com.mellatra.nearbuymobile.databinding.MlpPrimaryInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpSecondaryInfoBinding
import com.mellatra.nearbuymobile.databinding.MolSuggestionLayoutBinding
import com.mellatra.nearbuymobile.feature.discovery.mlp.AboutThisPlaceAdapter
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class MLPAdapter(ctx: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder is an inner class, so it keeps a reference to this adapter instance.
     */
    inner class MerchantImageViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once when the holder is built, not on every bind, so recycled
         * holders reuse it.
         */
        internal var mlpGalleryLayoutBinding: MlpGalleryLayoutBinding? =
            DataBindingUtil.bind<MlpGalleryLayoutBinding>(itemView)

    }

    inner class MerchantPrimaryInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpPrimaryInfoBinding: MlpPrimaryInfoBinding? =
            DataBindingUtil.bind<MlpPrimaryInfoBinding>(itemView)

    }

    inner class MerchantEventInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindView(section: MLPSection?) {
            // A null section binds nothing, so the views keep whatever they showed before.
            section?.let {
                itemView?.let { v ->
                    KotlinUtils.loadImageFromObject(
                        v.findViewById(R.id.mlp_right_icon),
                        it.rightIcon
                    )
                    KotlinUtils.loadImageFromObject(
                        v.findViewById(R.id.mlp_event_left_icon),
                        it.leftIcon
                    )
                    KotlinUtils.applyTo(
                        v.findViewById(R.id.mlp_event_title),
                        it.eventName
                    )
                    KotlinUtils.applyTo(
                        v.findViewById(R.id.mlp_event_name),
                        it.eventTitle
                    )
                    KotlinUtils.applyTo(
                        v.findViewById(R.id.mlp_event_detail),
                        it.eventDetail
                    )
                    v.findViewById<NB_TextView>(R.id.mlp_event_atg).run {
                        buildSingleTagView(it.tag)
                    }
                    // mutate() gives this drawable its own state, so tinting it with the section's
                    // gradient does not change every other drawable loaded from the same resource.
                    val shape = v.resources.getDrawable(R.drawable.rounded_corner_gradient_background).mutate()
                    // The cast throws ClassCastException unless the resource's root is a gradient
                    // shape.
                    KotlinUtils.applyGradient(shape as GradientDrawable, it.bgGradient)
                    // The listener is replaced on every bind, so a recycled holder always reports
                    // the section it currently shows; `this` is the holder itself.
                    v.setOnClickListener(
                        EventSectionClickListener(
                            section = section,
                            binding = this,
                            eventSection = section
                        )
                    )

                }


            }
        }
    }

    inner class MellatraPromiseViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpNbPromiseBinding: MlpNbPromiseBinding? =
            DataBindingUtil.bind<MlpNbPromiseBinding>(itemView)

    }


    inner class MerchantAboutThisPlaceViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpAboutThisPlaceBinding: MlpAboutThisPlaceBinding? =
            DataBindingUtil.bind<MlpAboutThisPlaceBinding>(itemView)
        /**
         * Starts null; it lives on the holder, so it lasts as long as the recycled view does.
         */
        internal var itemAdapter: AboutThisPlaceAdapter? = null

    }

    inner class LayoutMerchantRelatedInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpMerchantRelatedInfoSectionBinding: MlpMerchantRelatedInfoSectionBinding? =
            DataBindingUtil.bind<MlpMerchantRelatedInfoSectionBinding>(itemView)
        /**
         * Starts null; it lives on the holder, so it lasts as long as the recycled view does.
         */
        internal var itemAdapter: MerchantRelatedInfoAdapter? = null

    }

    inner class NavigationInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var navigationInfoBinding: MlpNavigationInfoBinding? =
            DataBindingUtil.bind<MlpNavigationInfoBinding>(itemView)

    }

    inner class LayoutMolNewViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpMolSectionBinding: MlpMolSectionBinding? =
            DataBindingUtil.bind<MlpMolSectionBinding>(itemView)

    }

    inner class MerchantSecondaryInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpSecondaryInfoBinding: MlpSecondaryInfoBinding? =
            DataBindingUtil.bind<MlpSecondaryInfoBinding>(itemView)

    }

    inner class MerchantExtraInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var merchantExtraInfoBinding: MerchantExtraInfoBinding? =
            DataBindingUtil.bind<MerchantExtraInfoBinding>(itemView)

    }

    inner class PoweredByViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder; the cast throws if R.id.powered_by is not an ImageView.
         */
        var poweredBy: ImageView = itemView.findViewById<View>(R.id.powered_by) as ImageView

    }

    inner class MolSuggestionViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var molSuggestionLayoutBinding: MolSuggestionLayoutBinding? =
            DataBindingUtil.bind<MolSuggestionLayoutBinding>(itemView)

    }

    inner class EventSectionViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpEventLayoutBinding: MlpEventLayoutBinding? =
            DataBindingUtil.bind<MlpEventLayoutBinding>(itemView)

    }

    /**
     * Nested rather than inner, so it holds no adapter reference; the promo view itself is the
     * item view.
     */
    class OmnipresentPromoHolder(internal var omnipresentPromos: OmnipresentPromosView) :
            RecyclerView.ViewHolder(omnipresentPromos)
}
