/*
 * Draws a merchant listing response onto the listing screen each time the observed data changes.
 * It shows the merchant section and hides the retry layout. It keeps a date filter only the first
 * time one arrives with dates, and it sets up the bottom booking CTA. When more than one merchant
 * comes back, it also fills the change-merchant bottom sheet and wires up the change-merchant
 * link. A null response changes nothing.
 */
package com.mellatra.nearbuymobile.modules.home_services

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.HSMerchantListingResponse
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick
import android.widget.RelativeLayout
import kotlin.jvm.internal.Ref

internal class MerchantListObserver<T> (
    private val activity: HomeServicesMerchantListingActivity
) : Observer<HSMerchantListingResponse?> {

    override fun onChanged(response: HSMerchantListingResponse?) {
        response?.let {

            activity.handleMerchantSectionVisibility(true)
            KotlinUtils.hide(activity.findViewById(R.id.merchantListRetryLayout))

            // Only the first response with a non-empty date list sets the filter; later responses
            // keep the one already stored on the activity.
            if(activity.dateFilter == null && (it.dateFilter?.availableDates?.size?:0) > 0){
                activity.dateFilter = it.dateFilter
                var selectedDateIdx:Int = 0
                // The date row is shown and made clickable only when the filter has a selected
                // index. An index past the end of the list leaves selectedDateIdx at 0; for
                // example, index 5 with 3 dates opens the calendar at 0.
                activity.dateFilter?.selectedDateIndex?.toInt()?.let {
                    if(it < (activity.dateFilter?.availableDates?.size?:0))
                        selectedDateIdx = it
                    KotlinUtils.show(activity.findViewById(R.id.llDateFilter))
                    activity.updateDateFilter(activity.selectedDateIndex)
                    val rlDate = activity.findViewById<RelativeLayout>(R.id.rlDate)
                    rlDate.onClick {
                        OpenCalendarAction(activity, Ref.IntRef().apply { element = selectedDateIdx }).run()
                    }
                }
            }
            // The card is shown and the CTA applied first, then the card is hidden again if the
            // response has no booking CTA.
            KotlinUtils.show(activity.findViewById(R.id.bottomCTACard))
            KotlinUtils.applyCTA(
                activity.findViewById<NB_TextView>(R.id.continueBookingCTA),
                it.bookingCTA,
                showIcon = true,
                rightAligned = true
            )
            activity.findViewById<NB_TextView>(R.id.continueBookingCTA)
                .onClick {
                    OpenDeepLinkAction(activity).run()
                }

            if (it.bookingCTA == null) {
                KotlinUtils.hide(activity.findViewById(R.id.bottomCTACard))
            }

            // Both views are hidden on every update; with fewer than two merchants, nothing below
            // touches them again.
            KotlinUtils.hide(activity.findViewById(R.id.otherProviderTitle))
            KotlinUtils.hide(activity.findViewById(R.id.changeMerchantCTA))
            val merchants = it.merchants
            if (merchants != null && merchants.size > 1) {
                activity.merchantChangeBottomSheetView?.let { view ->
                    view.findViewById<NB_TextView>(R.id.listHeader)?.let {
                        KotlinUtils.applyTo(it, response?.listHeader)
                    }
                }
                activity.merchantChangeListAdapter?.setData(merchants)
                // The list scrolls back to the top because its data was just replaced.
                activity.merchantChangeBottomSheetView?.findViewById<RecyclerView>(R.id.changeMerchantListView)?.scrollToPosition(0)
                activity.configData?.let {
                    activity.findViewById<NB_TextView>(R.id.otherProviderTitle)?.let { textView ->
                        KotlinUtils.applyTo(textView, textModel = it.otherMerchantProviderTitle)
                    }
                    it.changeMerchantCTA?.run {
                        try {
                            activity.findViewById<NB_TextView>(R.id.changeMerchantCTA)?.let { textView ->
                                KotlinUtils.safeAssign(textView, this.title?.format(merchants.size), this.textColor)
                                textView.onClick {
                                    ShowChangeMerchantAction(merchants, response, activity).run()
                                }
                            }
                        } catch (e: Exception){
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }
    }
}
