/*
 * Fills the map screen's header from an address response: the serviceability coachmark, icon,
 * locality, address lines, search and cancel buttons, and search hint. The header shimmer is
 * turned off once these are filled.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.LatLngAddressResponse
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick

internal class ServiceabilityObserver(private val activity: AddAddressActivity) :
    Observer<LatLngAddressResponse> {
    override fun onChanged(t: LatLngAddressResponse) {
        t?.let { response ->
            activity.apply {
                findViewById<NB_TextView>(R.id.servicability_coachmark).applyTo(response.nonServicableText)
                findViewById<ImageView>(R.id.mapIcon).loadImageFromObject(response.icon)
                findViewById<NB_TextView>(R.id.mapLocality).applyTo(response.titleObj)
                findViewById<NB_TextView>(R.id.mapAddress).applyTo(
                    response.subTitleObj
                )
                val showSearchCTA = findViewById<NB_TextView>(R.id.showSearchCTA)
                showSearchCTA.applyCTA(response.cta, this, status = true)
                // This handler is attached after applyCTA, so it is the one left on the view, and
                // a tap opens the search UI.
                showSearchCTA.onClick {
                    initSearchUI()
                }
                findViewById<NB_TextView>(R.id.cancelSearchCTA).applyCTA(response.searchModel?.cta, this, status = true)
                // As above: Cancel keeps closing the search after applyCTA replaced its listener.
                findViewById<NB_TextView>(R.id.cancelSearchCTA).onClick { closeSearchUI() }

                // The hint changes only when the response has search hint text; otherwise etSearch
                // keeps its current hint.
                response.searchModel?.hintText?.text?.let {
                    findViewById<NB_EditText>(R.id.etSearch)?.hint = it
                }

                handleHeaderShimmerState(false)
            }
        }
    }
}
