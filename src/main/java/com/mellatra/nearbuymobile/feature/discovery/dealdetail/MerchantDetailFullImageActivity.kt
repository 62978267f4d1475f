/*
 * Shows a merchant's images either as a scrollable list under a heading or as a full-screen pager
 * with a position counter, switching between them by swapping view visibility. onCreate takes the
 * images from the MerchantImageCTA extra or the image_list extra and fills the pager through
 * ImagePagerAdapter. With a CTA it starts in list mode, where a row tap opens the pager at that
 * row. images is shared by the list adapter, the pager adapter and the clamping in showPager. An
 * optional MOL card is filled by setUpMolPopup.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailFullImageBinding
import com.mellatra.nearbuymobile.databinding.LayoutDealDetailFullImageBinding
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection
import com.mellatra.nearbuymobile.model.Image
import com.mellatra.nearbuymobile.util.AppUtil

/**
 * Full-screen gallery of a merchant's images. Opened either with
 * [MERCHANTCTA] (a [MerchantImageCTA]: the images listed under its heading, the list at
 * clickedPosition; tapping one opens it full screen) or with "image_list" + "cellPos" (straight to
 * the full-screen pager at that image). An optional "popup_mol" ([MOLSection]) shows its card with
 * a CTA that opens the card's deep link.
 */
class MerchantDetailFullImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMerchantDetailFullImageBinding
    private var images: List<Image?> = emptyList()
    /**
     * True only when opened with a MerchantImageCTA; it makes back from the pager return to the
     * list instead of closing.
     */
    private var listMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_detail_full_image)
        val cta = intent.getParcelableExtra<MerchantImageCTA>(MERCHANTCTA)
        // A CTA whose images are null falls back to the image_list extra, and no list at all gives
        // an empty gallery. ViewPager reads getCount when the adapter is set on the next line, so
        // images must already hold its final list.
        images = cta?.images ?: intent.getParcelableArrayListExtra<Image>("image_list") ?: emptyList()
        binding.vpDealSlideShow.adapter = ImagePagerAdapter()
        binding.vpDealSlideShow.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The counter is one-based: page 0 shows 1.
                binding.present = position + 1
            }
        })
        binding.total = images.size
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.ibLeftIcon.setOnClickListener { onBackPressed() }
        if (cta != null) {
            listMode = true
            binding.tvHeading.text = cta.heading
            binding.tvSubheading.text = cta.subHeading
            // Layout resource 0 is never inflated because getView builds its own ImageView,
            // reusing a recycled view when it is an ImageView.
            binding.lvImages.adapter = object : ArrayAdapter<Image?>(this, 0, images) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = (convertView as? ImageView) ?: ImageView(context).apply { adjustViewBounds = true }
                    AppUtil.getInstance().loadImageGlide(context, getItem(position)?.url, view, R.drawable.placeholder)
                    return view
                }
            }
            binding.lvImages.setOnItemClickListener { _, _, position, _ -> showPager(position) }
            // The upper bound is kept at least 0 so coerceIn never gets an empty range; with no
            // images the selection is 0.
            binding.lvImages.setSelection(cta.clickedPosition.coerceIn(0, maxOf(images.size - 1, 0)))
            showList()
        } else {
            showPager(intent.getIntExtra("cellPos", 0))
        }
        setUpMolPopup(intent.getParcelableExtra("popup_mol"))
    }

    private fun showList() {
        binding.headerParent.visibility = View.VISIBLE
        binding.lvImages.visibility = View.VISIBLE
        binding.imageHeader.visibility = View.GONE
        binding.vpDealSlideShow.visibility = View.GONE
    }

    private fun showPager(position: Int) {
        // With 5 images and cellPos 9 this gives page 4 and counter 5; an empty list gives page 0
        // and counter 0.
        val pos = position.coerceIn(0, maxOf(images.size - 1, 0))
        binding.headerParent.visibility = View.GONE
        binding.lvImages.visibility = View.GONE
        binding.imageHeader.visibility = View.VISIBLE
        binding.vpDealSlideShow.visibility = View.VISIBLE
        binding.vpDealSlideShow.setCurrentItem(pos, false)
        // Set here because setCurrentItem fires onPageSelected only when the page changes, so
        // reopening the same page would leave the counter stale.
        binding.present = if (images.isEmpty()) 0 else pos + 1
    }

    private fun setUpMolPopup(mol: MOLSection?) {
        if (mol == null) {
            binding.llMolPopup.visibility = View.GONE
            return
        }
        binding.llMolPopup.visibility = View.VISIBLE
        binding.tvMolTitle.text = mol.title
        binding.tvMolSubtitle.text = mol.subtitle
        binding.tvStartingPrice.text = mol.startingAtText
        binding.tvMolDealCount.text = mol.infoText
        binding.tvCta.setOnClickListener { AppUtil.openDeepLink(this, mol.deepLink) }
        binding.ivMolCross.setOnClickListener { binding.llMolPopup.visibility = View.GONE }
    }

    override fun onBackPressed() {
        // From a full-screen image opened off the list, back returns to the list.
        if (listMode && binding.vpDealSlideShow.visibility == View.VISIBLE) showList() else super.onBackPressed()
    }

    private inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount() = images.size

        /**
         * instantiateItem returns the page's root view as its key, so identity is the match.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutDealDetailFullImageBinding.inflate(LayoutInflater.from(container.context), container, false)
            AppUtil.getInstance().loadImageGlide(container.context, images[position]?.url, page.tivDealImage, R.drawable.placeholder)
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        const val MERCHANTCTA = "merchant_cta"
    }
}
