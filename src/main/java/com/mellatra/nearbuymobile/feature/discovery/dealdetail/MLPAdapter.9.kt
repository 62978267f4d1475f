package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MerchantExtraInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpSecondaryInfoBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.HashMap

class MLPAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Must be set before the need-to-know or awards sections are bound, or the !! throws.
     */
    private var layoutInflater : LayoutInflater? = null

    private fun setMerchantExtraInfoSection(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast throws if the holder was created for another view type; position must be a
        // valid index into sections, which must already be set.
        val viewHolder : MerchantExtraInfoViewHolder = holder as MerchantExtraInfoViewHolder
        val section = sections!![position]
        viewHolder.merchantExtraInfoBinding!!.section = section

        if(AppUtil.isNotNullOrEmpty(section.description)){
            viewHolder.merchantExtraInfoBinding!!.description.visibility = View.VISIBLE
            viewHolder.merchantExtraInfoBinding!!.description.setText(section.description)
        }else{
            viewHolder.merchantExtraInfoBinding!!.description.visibility = View.GONE
        }
        // The social links are always hidden in this section, whatever the section holds.
        viewHolder.merchantExtraInfoBinding!!.socialLinkSection.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setMerchantDescriptionSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        viewHolder.mlpSecondaryInfoBinding!!.descriptionSection.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.description.text = section.description
        viewHolder.mlpSecondaryInfoBinding!!.description.visibility = View.VISIBLE
        if (AppUtil.isNotNullOrEmpty(section.readMoreCta.title)) {
            // Runs once the description is laid out, so its line count is known
            viewHolder.mlpSecondaryInfoBinding!!.description.post(object : Runnable {
                override fun run() {
                    val description = viewHolder.mlpSecondaryInfoBinding!!.description
                    // layout is null until the view has been measured and laid out; returning here
                    // leaves the description without a click listener.
                    val layout = description.layout ?: return
                    // An ellipsis on the last line means the text was truncated, so only truncated
                    // descriptions open the read-more deep link when tapped.
                    if (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                        description.setOnClickListener {
                            AppUtil.openDeepLink(context, AppUtil.getDeepLinkFromQueryMap(section.readMoreCta.deepLink, stringStringHashMap), sfGaPaylood)
                        }
                    }
                }
            })
        }
    }
    @SuppressLint("SetTextI18n")
    private fun setMerchantAddressSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        viewHolder.mlpSecondaryInfoBinding!!.addressSection.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.addressTitle.text = section.merchantAddress.heading
        viewHolder.mlpSecondaryInfoBinding!!.addressTitle.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.addressText.text = section.merchantAddress.description
        viewHolder.mlpSecondaryInfoBinding!!.addressText.visibility = View.VISIBLE
        // The more-locations link appears only when the CTA has both a title and a deep link,
        // since either alone gives nothing to tap through to.
        if (section.merchantAddress.cta != null && AppUtil.isNotNullOrEmpty(section.merchantAddress.cta.title) &&
                AppUtil.isNotNullOrEmpty(section.merchantAddress.cta.deepLink)) {
            viewHolder.mlpSecondaryInfoBinding!!.moreLocationsText.visibility = View.VISIBLE
            viewHolder.mlpSecondaryInfoBinding!!.moreLocationsText.text = section.merchantAddress.cta.title
            viewHolder.mlpSecondaryInfoBinding!!.moreLocationsText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The navigation label is set before the deep link opens, so it applies to the
                    // screen being opened.
                    AppTracker.getTracker (context).setNavigation ("chain merchant")
                    AppUtil.openDeepLink(context, AppUtil.getDeepLinkFromQueryMap(section.merchantAddress.cta.deepLink, stringStringHashMap), sfGaPaylood)
                }
            })
        }
    }
    @SuppressLint("SetTextI18n")
    private fun setPhoneNumberSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        val spannable = SpannableString (section.phoneNumberInfo.heading + " - " + section.phoneNumberInfo.description)
        // Only the heading is bold. For example, heading "Call" with description "12345" gives
        // "Call - 12345", with characters 0 to 4 in bold.
        spannable.setSpan (
                StyleSpan(Typeface.BOLD), 0, section.phoneNumberInfo.heading.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        viewHolder.mlpSecondaryInfoBinding!!.phoneNumText.text = spannable
        viewHolder.mlpSecondaryInfoBinding!!.phoneNumText.visibility = View.VISIBLE

        // The more-numbers link needs a non-empty number list and infoText; otherwise
        // moreNumberText's visibility is left as it was.
        if ((section.phoneNumbers != null) && (section.phoneNumbers.phoneNumbers != null) && (section
                        .phoneNumbers.phoneNumbers.size > 0) && AppUtil
                        .isNotNullOrEmpty(section.phoneNumbers.infoText)) {
            viewHolder.mlpSecondaryInfoBinding!!.moreNumberText.visibility = View.VISIBLE
            viewHolder.mlpSecondaryInfoBinding!!.moreNumberText.text = section.phoneNumbers.infoText
            // The dialog has no item listener, so tapping a number only dismisses the dialog.
            viewHolder.mlpSecondaryInfoBinding!!.moreNumberText.setOnClickListener {
                // Lists all of the merchant's phone numbers
                AlertDialog.Builder(context)
                        .setTitle(section.phoneNumbers.infoText)
                        .setItems(section.phoneNumbers.phoneNumbers.toTypedArray(), null)
                        .show()
            }

        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setNeedToKnowSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        viewHolder.mlpSecondaryInfoBinding!!.needToKnow.text = section.needToKnowText
        viewHolder.mlpSecondaryInfoBinding!!.needToKnow.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.needToKnowLayout.visibility = View.VISIBLE
        for (info in section.needToKnow) {
            if (info == null) {
                continue
            }
            val spannable = SpannableString (info.heading + " - " + info.description)
            spannable.setSpan (
                    StyleSpan(Typeface.BOLD), 0, info.heading.length, Spannable
                    .SPAN_EXCLUSIVE_INCLUSIVE)
            // Each call appends rows to needToKnowLayout, one per non-null entry; null entries are
            // skipped.
            val nbTextView: View = layoutInflater!!.inflate(R.layout.need_to_know_layout, null)
            val imageFilter: ImageView = nbTextView.findViewById(R.id.imageFilter)
            imageFilter.setImageDrawable(context.getResources().getDrawable(R.drawable.hand))
            val textAddress = nbTextView.findViewById<NB_TextView>(R.id.textAddress)
            textAddress.text = spannable
            viewHolder.mlpSecondaryInfoBinding!!.needToKnowLayout.addView(nbTextView)
        }
        if (AppUtil.isNotNullOrEmpty(section.needToKnowSubText)) {
            viewHolder.mlpSecondaryInfoBinding!!.needToKnowSubtitle.visibility = View.VISIBLE
            viewHolder.mlpSecondaryInfoBinding!!.needToKnowSubtitle.text = section.needToKnowSubText
        }
    }

    /**
     * Adds one award row per non-null entry, with its icon loaded from iconUrl and a placeholder
     * shown meanwhile.
     */
    private fun setAwardsSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        viewHolder.mlpSecondaryInfoBinding!!.awardsTitle.text = section.awardsText
        viewHolder.mlpSecondaryInfoBinding!!.awardsTitle.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.awardLayout.visibility = View.VISIBLE
        for (info  in section.awards) {
            if (info == null) {
                continue
            }
            val v = layoutInflater!!.inflate(R.layout.mlp_awards_layout, null)
            AppUtil.getInstance().loadImageGlide(context, info.iconUrl, v.findViewById<View>(R.id
                    .imageFilter) as ImageView, R.drawable.placeholder)
            (v.findViewById<View>(R.id.textAddress) as NB_TextView).setText(info.heading)
            viewHolder.mlpSecondaryInfoBinding!!.awardLayout.addView(v)
        }
    }

    /**
     * Holds the binding for the secondary-info item layout. DataBindingUtil.bind returns null for
     * a view that is not a data-binding layout, and the !! uses in this class would then throw.
     */
    inner class MerchantSecondaryInfoViewHolder :
            RecyclerView.ViewHolder {
        internal var mlpSecondaryInfoBinding : MlpSecondaryInfoBinding? = null
        constructor(itemView : View):super(itemView){

            mlpSecondaryInfoBinding = DataBindingUtil.bind(itemView)

        }


    }

    interface AdapterCallback {
        fun onMethodCallback(type: String, position: Int)
    }
    /**
     * context is read while binding. stringStringHashMap and sfGaPaylood are read only when a link
     * is tapped, so leaving them unset fails at tap time rather than at bind time.
     */
    lateinit var context : Activity
    private lateinit var stringStringHashMap: HashMap<String, String>

    private lateinit var sfGaPaylood: ItemModel.GAPayload

    private var sections : List<MLPSection>? = null
    inner class MerchantExtraInfoViewHolder :
            RecyclerView.ViewHolder {
        internal var merchantExtraInfoBinding : MerchantExtraInfoBinding? = null
        constructor(itemView : View):super(itemView){

            merchantExtraInfoBinding = DataBindingUtil.bind(itemView)

        }


    }

}
