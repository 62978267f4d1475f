/*
 * Holder for the footer row; the adapter relabels nbTextView as a back-to-top prompt and makes
 * bubbleLayout scroll the screen up.
 */
package com.mellatra.nearbuymobile.feature.user.credits

import android.view.View
import android.widget.LinearLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.view.NB_TextView

class FooterViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var bubbleLayout: LinearLayout = itemView.findViewById(R.id.bubble_layout)
    internal var nbTextView: NB_TextView = itemView.findViewById(R.id.callMobileNumber)
}
