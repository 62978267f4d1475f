/*
 * Opens the merchant description screen for one section's text. It wraps the section description
 * in a single "singleInfo" entry, titles it with the screen's about text when mlpScreen is
 * present, and starts the activity with a slide-up transition.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.content.Intent
import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity
import java.util.ArrayList

internal class ReadMoreClickListener(val  runnable: SecondaryInfoRunnable) : View.OnClickListener {
    override fun onClick(v: View?) {
        (runnable.adapter.context as MLPActivity).shouldTrackScreenView = false
        val merchantAdditionalInfo = MerchantAdditionalInfo()

        runnable.adapter.mlpScreen?.let {
            merchantAdditionalInfo.title = it.about
        }

        val section = MerchantDescriptions()
        section.description = runnable.section.description
        section.type = "singleInfo"
        val sections = ArrayList<MerchantDescriptions>()
        sections.add(section)
        merchantAdditionalInfo.sections = sections
        val mIntent = Intent(runnable.adapter.context, MerchantDescriptionActivity::class.java)
        mIntent.putExtra("know_more_description", merchantAdditionalInfo)
        runnable.adapter.context.startActivity(mIntent)
        // Must follow startActivity so the slide-up and same-place animations apply to this
        // transition.
        runnable.adapter.context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
    }
}
