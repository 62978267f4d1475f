/*
 * Runnable that collapses a merchant's secondary description once its line count is known. When
 * the text runs past three lines, it clamps the text, ellipsizes it and reveals a read-more button
 * whose handler opens the full description.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.text.TextUtils
import android.view.View
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection

internal class SecondaryInfoRunnable(val adapter: MLPAdapter,
                        val viewHolder: MLPAdapter.MerchantSecondaryInfoViewHolder,
                        val section: MLPSection) :  Runnable {
    override fun run() {
        // TextView reports zero lines until it has been laid out, so this must run after layout to
        // get a real count.
        val lineCount = viewHolder.mlpSecondaryInfoBinding!!.description.getLineCount()
        // Example: a 5-line description is cut to 3 lines ending in an ellipsis and the button
        // appears; with 3 or fewer lines nothing here changes, including the button's visibility.
        if (lineCount > 3) {

            viewHolder.mlpSecondaryInfoBinding!!.description.setMaxLines(3)
            viewHolder.mlpSecondaryInfoBinding!!.description.ellipsize = TextUtils.TruncateAt.END
            viewHolder.mlpSecondaryInfoBinding!!.readMoreCta.visibility = View.VISIBLE
            viewHolder.mlpSecondaryInfoBinding!!.readMoreCta.text = section.readMoreCta.title
            viewHolder.mlpSecondaryInfoBinding!!.readMoreCta.setOnClickListener(ReadMoreClickListener(this@SecondaryInfoRunnable))
        }
    }
}
