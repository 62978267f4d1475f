/*
 * Runnable posted to an event card's description text after layout. When the text spans more than
 * two lines, it clamps the text to two lines with an end ellipsis. It also turns the menu CTA into
 * a know-more link that opens MerchantDescriptionActivity, with the subHeading as title and the
 * full description as one singleInfo section. Text of two lines or fewer is left as it is.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper

import java.util.ArrayList

internal class OpListAdapterEventTextCollapser
    (private val adapter: OpListAdapter,
     private val eventItemViewHolder: EventItemViewHolder,
     private val opItem: OpItem)
    : Runnable {

    override fun run() {
        val binding = eventItemViewHolder.itemUdOpMerchantEventBinding
        // lineCount is only meaningful once the view has been laid out, which is why this code
        // runs through post.
        if (binding!!.eventSpecialText.lineCount > 2) {
            binding.eventSpecialText.maxLines = 2
            binding.eventSpecialText.ellipsize = TextUtils.TruncateAt.END
            binding.tvMenuCta.visibility = View.VISIBLE
            binding.tvMenuCta.text = StaticStringPrefHelper.getInstance().offeringScreen!!.knowMore
            binding.tvMenuCta.setOnClickListener(View.OnClickListener {
                val mainInfo = MerchantAdditionalInfo()
                mainInfo.title = opItem.subHeading

                val info = MerchantDescriptions()
                info.description = opItem.description
                info.type = "singleInfo"

                val description = ArrayList<MerchantDescriptions>()
                description.add(info)
                mainInfo.sections = description

                val bundle = Intent(adapter.activity, MerchantDescriptionActivity::class.java)
                bundle.putExtra("know_more_description", mainInfo)
                bundle.putExtra("merchantName",  adapter.merchantName)
                adapter.activity!!.startActivity(bundle)
            })
        }
    }
}
