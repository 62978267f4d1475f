package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MlpGalleryLayoutBinding
import com.mellatra.nearbuymobile.databinding.MlpNbPromiseBinding
import com.mellatra.nearbuymobile.databinding.MlpPrimaryInfoBinding
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection

// MLPAdapter binds the MLP section rows: gallery, primary info and promise sections,
// plus their view holders.
// Members used here but declared elsewhere in the class:
//   override fun getItemViewType(position: Int): Int
//   private fun setAboutThisPlaceSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setMerchantRelatedInfoSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setNavigationSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setNewMolSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setPoweredBySection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setMolSuggestionSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setSimilarMerchantSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setPromoSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setMlpEventSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setLocationText(merchantInfo: MerchantInfo, viewHolder: MerchantPrimaryInfoViewHolder)
//   private fun setGalleryClickListener(images: List<Image>, pos: Int, heading: String?, subHeading: String)
//   private fun setMerchantRating(section: MLPSection, binding: MlpPrimaryInfoBinding?)
//   private fun setMerchantSecondaryInfoSection(holder: RecyclerView.ViewHolder, position: Int)
//   private fun setMerchantExtraInfoSection(holder: RecyclerView.ViewHolder, position: Int)
//   inner class MerchantEventInfoViewHolder : RecyclerView.ViewHolder
class MLPAdapter(
    val context: Activity,
    private val sections: List<MLPSection>?,
    private val merchantName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to ExpandableInfoViewHolder.bindData and may still be null when rows bind.
     */
    private var attachedRecyclerView: RecyclerView? = null

    inner class MerchantPrimaryInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nullable because DataBindingUtil.bind returns a nullable binding. Every use asserts it
         * with !!.
         */
        internal var mlpPrimaryInfoBinding: MlpPrimaryInfoBinding?

        init {
            mlpPrimaryInfoBinding = DataBindingUtil.bind(itemView)
        }
    }

    inner class MerchantImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpGalleryLayoutBinding: MlpGalleryLayoutBinding?

        init {
            mlpGalleryLayoutBinding = DataBindingUtil.bind(
                itemView
            )
        }
    }

    inner class MellatraPromiseViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {

        internal var mlpNbPromiseBinding: MlpNbPromiseBinding?

        init {
            mlpNbPromiseBinding = DataBindingUtil.bind(
                itemView
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each number here must match what getItemViewType returns for that row. Types with no
        // branch, such as 5, 6, 9 and 12, leave the holder as it was.
        when (getItemViewType(position)) {
            1 -> {
                setMerchantImagesSection(holder, position)
            }
            2 -> {
                setMerchantPrimaryInfoSection(holder, position)
            }
            3 -> {
                setNavigationSection(holder, position)
            }
            4 -> {
                setMerchantSecondaryInfoSection(holder, position)
            }
            7 -> {
                setMerchantExtraInfoSection(holder, position)
            }
            8 -> {
                setPoweredBySection(holder, position)
            }
            10 -> {
                setMolSuggestionSection(holder, position)
            }
            11 -> {
                setSimilarMerchantSection(holder, position)
            }
            13 -> {
                setMlpEventSection(holder, position)
            }
            14 -> {
                setPromoSection(holder, position)
            }
            15 -> {
                setNewMolSection(holder, position)
            }
            16 -> {
                setAboutThisPlaceSection(holder, position)
            }
            17 -> {
                setMellatraPromiseSection(holder, position)
            }
            18 -> {
                setMerchantRelatedInfoSection(holder, position)
            }
            19 ->{
                // The is-checks below skip binding when the holder class doesn't match. The
                // set*Section helpers cast instead, so they throw ClassCastException on a
                // mismatch.
                if (holder is ExpandableInfoViewHolder) {
                    holder.bindData(sections?.get(position), context, attachedRecyclerView)
                }
            }
            20 -> {
                if (holder is MerchantEventInfoViewHolder) {
                    holder.bindView(sections?.get(position))
                }
            }
            21 -> {
                if (holder is EventInfoViewHolder) {
                    holder.bindData(sections?.get(position), context)
                }
            }
            22 -> {
                if (holder is RatingViewHolder) {
                    holder.bindData(sections?.get(position), context)
                }
            }
        }
    }

    private fun setMerchantImagesSection(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws if the view type for this position was not created as MerchantImageViewHolder.
        val viewHolder = holder as MerchantImageViewHolder
        // Throws if sections is null. The position must be in range.
        val section = sections!![position]
        if (section != null) {
            val images = section.images
            if (images != null && images.size != 0) {
                val imageList = images
                val size = imageList.size
                // Only the first three images get views, img1 to img3. Each one is loaded only if
                // its entry exists and has a URL.
                if (imageList[0] != null && AppUtil.isNotNullOrEmpty(imageList[0].url)) {
                    AppUtil.getInstance().loadImageGlide(
                        context,
                        imageList[0].url,
                        viewHolder.mlpGalleryLayoutBinding!!.img1,
                        R.drawable.placeholder
                    )

                    // The click passes the whole list plus the tapped index, so the gallery can
                    // open at that image.
                    viewHolder.mlpGalleryLayoutBinding!!.img1.setOnClickListener {
                        setGalleryClickListener(
                            imageList,
                            0,
                            section.heading,
                            merchantName
                        )
                    }
                }

                if (size > 1 && imageList[1] != null && AppUtil.isNotNullOrEmpty(imageList[1].url)) {
                    AppUtil.getInstance().loadImageGlide(
                        context,
                        imageList[1].url,
                        viewHolder.mlpGalleryLayoutBinding!!.img2,
                        R.drawable.placeholder
                    )

                    viewHolder.mlpGalleryLayoutBinding!!.img2.setOnClickListener {
                        setGalleryClickListener(
                            imageList,
                            1,
                            section.heading,
                            merchantName
                        )
                    }
                }
                if (size > 2 && imageList[2] != null && AppUtil.isNotNullOrEmpty(imageList[2].url)) {
                    AppUtil.getInstance().loadImageGlide(
                        context,
                        imageList[2].url,
                        viewHolder.mlpGalleryLayoutBinding!!.img3,
                        R.drawable.placeholder
                    )

                    viewHolder.mlpGalleryLayoutBinding!!.img3.setOnClickListener {
                        setGalleryClickListener(
                            imageList,
                            2,
                            section.heading,
                            merchantName
                        )
                    }
                }

                // The count overlay appears only when there are more than three images and
                // imageText is non-empty. For example, 5 images with imageText shows the overlay
                // on the third tile. Both branches set visibility because holders are recycled.
                if (size > 3 && AppUtil.isNotNullOrEmpty(section.imageText)) {
                    viewHolder.mlpGalleryLayoutBinding!!.flOverLay.visibility = View.VISIBLE
                    viewHolder.mlpGalleryLayoutBinding!!.imageCountText.text = section.imageText
                } else {
                    viewHolder.mlpGalleryLayoutBinding!!.flOverLay.visibility = View.GONE
                }
                return
            }
        }
        // Reached when the section is null or has no images, so no stale overlay stays on a reused
        // holder.
        viewHolder.mlpGalleryLayoutBinding!!.flOverLay.visibility = View.GONE
    }

    private fun setMerchantPrimaryInfoSection(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MerchantPrimaryInfoViewHolder
        val section = sections!![position]

        if (section != null) {
            val sectionsList = sections
            var isSubHeadingVisible = false


            // If the next row is an EVENT_INFO_CARD that is not shown separately, this card drops
            // its bottom margin and bottom padding. That way it sits flush against the event card
            // below.
            if (sectionsList.size > position + 1 &&
                sectionsList[position + 1].type == "EVENT_INFO_CARD" &&
                !sectionsList[position + 1].showSeparately
            ) {
                // This cast requires cvMain's layout params to be RecyclerView.LayoutParams, which
                // holds only when cvMain is the item's root view. Otherwise it throws.
                val layoutParams: RecyclerView.LayoutParams =
                    viewHolder.mlpPrimaryInfoBinding!!.cvMain.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                viewHolder.mlpPrimaryInfoBinding!!.rlMain.setPadding(
                    AppUtil.dpToPx(
                        15.0f,
                        context.resources
                    ), 0, 0, 0
                )
            } else {
                // Both branches set margins and padding so a recycled holder never keeps the other
                // branch's spacing. Here that is a 10dp bottom margin and 12dp bottom padding.
                val layoutParams: RecyclerView.LayoutParams =
                    viewHolder.mlpPrimaryInfoBinding!!.cvMain.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    0, 0, 0,
                    AppUtil.dpToPx(
                        10.0f,
                        context.resources
                    )
                )
                viewHolder.mlpPrimaryInfoBinding!!.rlMain.setPadding(
                    AppUtil.dpToPx(
                        15.0f,
                        context.resources
                    ), 0, 0, AppUtil.dpToPx(12f, context.resources)
                )
            }

            viewHolder.mlpPrimaryInfoBinding!!.section = section

            val rating = section.rating
            if (rating != null) {
                if (AppUtil.isNotNullOrEmpty(rating.type)) {
                    setMerchantRating(
                        section,
                        viewHolder.mlpPrimaryInfoBinding
                    )
                    // A shown rating makes the sub-heading row keep its space even when there is
                    // no sub-heading text.
                    isSubHeadingVisible = true
                }
            }


            // With sub-heading text the row is VISIBLE. With only a rating it is INVISIBLE, which
            // keeps the layout height. With neither it is GONE.
            if (AppUtil.isNotNullOrEmpty(section.subHeading)) {
                viewHolder.mlpPrimaryInfoBinding!!.llSubHeading.visibility = View.VISIBLE
            } else if (isSubHeadingVisible) {
                viewHolder.mlpPrimaryInfoBinding!!.llSubHeading.visibility = View.INVISIBLE
            } else {
                viewHolder.mlpPrimaryInfoBinding!!.llSubHeading.visibility = View.GONE
            }

            val merchantLocationInfo = section.locationInfo
            // No location text is set when locationInfo is null. Any earlier text on a reused
            // holder is left as is.
            if (merchantLocationInfo != null)
                setLocationText(merchantLocationInfo, viewHolder)

        }
    }

    /**
     * To show MellatraPromise Section
     */
    private fun setMellatraPromiseSection(holder: RecyclerView.ViewHolder, position: Int) {
        val mellatraPromiseViewHolder = holder as MellatraPromiseViewHolder
        val section = sections!![position]
        if (section != null) {
            (mellatraPromiseViewHolder.mlpNbPromiseBinding!!).section = section
            // The title overwrites tvItemText only when non-empty. Otherwise the text from the
            // bound section stays.
            if (AppUtil.isNotNullOrEmpty(section.title)) {
                (mellatraPromiseViewHolder.mlpNbPromiseBinding!!).tvItemText.text = section.title
            }
            mellatraPromiseViewHolder.mlpNbPromiseBinding!!.llViewRoot.setOnClickListener {
                // The listener captures this row's section, so a tap opens DialogActivity with
                // that section's nbPromise under the "data" extra.
                Intent(
                    context,
                    DialogActivity::class.java
                ).run {
                    putExtra(
                        "data",
                        section.nbPromise
                    )
                    context.startActivity(this)
                    // Zero enter and exit animations make the dialog activity appear without a
                    // transition.
                    context.overridePendingTransition(0, 0)
                }
            }
        }
    }

}
