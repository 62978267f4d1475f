/*
 * Holds the list footer row: on construction it sets a white background and blanks the config
 * label, and bind fills in the app version label and "Config" followed by the stored config file
 * version.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class FooterViewHolder(mainView: View, activity: Context) : RecyclerView.ViewHolder(mainView) {

    /**
     * Lazy, so the preference is read once, on the first bind, not when the holder is built.
     */
    private val configVersion: String by lazy { StaticStringPrefHelper.getInstance().fileVersion }

    init {
        itemView.setBackgroundColor(activity.resources.getColor(R.color.white))
        itemView.findViewById<NB_TextView>(R.id.config_version).text = ""
    }

    fun bind() {
        itemView.findViewById<NB_TextView>(R.id.version_name).safeAssign("10.11.4 (225)")
        "Config $configVersion".safeAssign(itemView.findViewById<NB_TextView>(R.id.config_version))
    }
}
