/*
 * Runnable that truncates a description text view to a configured line count and wires up a
 * read-more link that restores the full text; lineCount only reflects the text once the view has
 * been laid out.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.text.TextUtils
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.HSServiceDetailModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick

class ReadMoreLineCheck(private val textView: NB_TextView, private val detailModel: HSServiceDetailModel, private val merchantActivity: HomeServicesMerchantListingActivity) : Runnable {

    override fun run() {
        val lines = textView.lineCount
        val configData = merchantActivity.configData
        // Defaults to 4 when the config or its value is missing; for example, 6 lines with a limit
        // of 4 are cut to 4, ending in an ellipsis.
        val countOfRemovedLines: Int = configData?.detailSubtitleTruncateline ?: 4
        if (lines > countOfRemovedLines) {
            textView.maxLines = countOfRemovedLines
            textView.ellipsize = TextUtils.TruncateAt.END
            merchantActivity.findViewById<NB_TextView>(R.id.readMoreText).show()
            // Tapping read more removes the line limit, reapplies the full description and hides
            // the link.
            merchantActivity.findViewById<NB_TextView>(R.id.readMoreText).onClick {
                textView.maxLines = Integer.MAX_VALUE
                textView.applyTo(detailModel.description)
                merchantActivity.findViewById<NB_TextView>(R.id.readMoreText).hide()
            }
        } else
            merchantActivity.findViewById<NB_TextView>(R.id.readMoreText).hide()
    }
}
