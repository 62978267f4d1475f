/*
 * Binds one merchant card in a RecyclerView list: it fills the price, tag, info-row, name and
 * rating views from an HSMerchant, then links the card to the shared
 * HomeServicesMerchantListingViewModel. Each bind drops the observer left by the previous bind and
 * registers a new one on selectedMerchant. That observer toggles this card's selection indicator.
 * A tap on the card posts the merchant to both view-model LiveData fields, so every bound card's
 * observer runs again and at most the cards equal to the tapped merchant show as selected.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.HSMerchantListingInfoShowTypes
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.HSMerchant
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.CustomTagView
import com.mellatra.nearbuymobile.view.NB_TextView

import kotlinx.coroutines.delay

import org.jetbrains.anko.sdk27.coroutines.onClick

class MerchantCardHolder(mainView: View, val activity: FragmentActivity) : RecyclerView.ViewHolder(mainView) {

    /**
     * Holds the observer from the last setData call so the next bind of this recycled holder can
     * unregister it first.
     */
    var selectedMerchantObserver: Observer<HSMerchant?>? = null

    fun setData(merchant: HSMerchant?, inflater: LayoutInflater, viewModel: HomeServicesMerchantListingViewModel, isLastItem: Boolean = false) {
        // A null merchant returns before any view is changed.
        val merchant = merchant ?: return
        itemView.apply {
            KotlinUtils.applyTo(findViewById<NB_TextView>(R.id.mrpText), merchant.mrpText)
            KotlinUtils.applyTo(findViewById<NB_TextView>(R.id.mspText), merchant.mspText)
            KotlinUtils.applyTo(findViewById<NB_TextView>(R.id.discountText), merchant.discountedText)
            findViewById<CustomTagView>(R.id.tagsLayout).setData(merchant.tags)
            val timeAndInfoLayout = findViewById<LinearLayout>(R.id.timeAndInfoLayout)
            // Cleared on every bind, because a recycled holder would otherwise keep the rows added
            // for an earlier merchant.
            timeAndInfoLayout.removeAllViews()
            // Only the first offering's info entries are used. An entry with a null showOnCard is
            // treated as not shown.
            merchant.offerings?.get(0)?.infoList
                    ?.filter {
                        it.showOnCard?.contains(HSMerchantListingInfoShowTypes.INNER) ?: false
                    }
                    ?.forEach {
                        val model = it
                        // Inflated with attachToRoot false so that it gets the container's layout
                        // params. It is added explicitly below.
                        val listItemView = inflater.inflate(R.layout.home_services_time_and_info_layout_item, timeAndInfoLayout, false)
                        with(listItemView) {
                            KotlinUtils.loadImageFromObject(findViewById<ImageView>(R.id.infoIcon), model.icon)
                            KotlinUtils.applyTo(findViewById<NB_TextView>(R.id.infoText), model.title)
                        }
                        timeAndInfoLayout.addView(listItemView)
                    }

            KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.merchantName),merchant.merchantName)

            val merchantRatingLayout = findViewById<RelativeLayout>(R.id.merchantRatingLayout)
            merchant.rating?.let {
                KotlinUtils.show(merchantRatingLayout as View)

                KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.merchantRatingText), it.text, it.color)
                it.bgColor?.let { color->
                    val background = merchantRatingLayout.background.mutate() as? GradientDrawable
                    background?.setColor(Color.parseColor(color)) ?: Unit
                } ?: Unit
            } ?:
            KotlinUtils.hide(merchantRatingLayout as View)

            // Without this removal, old observers would stay registered and compare against
            // earlier merchants. They would then toggle this same indicator.
            this@MerchantCardHolder.selectedMerchantObserver?.let {
                viewModel.selectedMerchant.removeObserver(it)
            }

            this@MerchantCardHolder.selectedMerchantObserver = object : Observer<HSMerchant?> {
                override fun onChanged(selected: HSMerchant?) {
                    // Uses equals, so any merchant equal to the selected one marks this card.
                    val isSelected = selected == merchant
                    KotlinUtils.show(findViewById<View>(R.id.selectedMerchantIndicator),isSelected)
                }
            }

            // Tied to the activity's lifecycle, so it stays active until the activity is destroyed
            // or the next bind removes it.
            viewModel.selectedMerchant.observe(activity, this@MerchantCardHolder.selectedMerchantObserver!!)

            // Anko's onClick runs this block as a coroutine, so delay suspends without blocking
            // the UI thread.
            this.onClick {
                // short pause before the selection is propagated
                delay(400)
                // postValue delivers on the main thread later. userMerchantSelect is posted before
                // selectedMerchant.
                viewModel.userMerchantSelect.postValue(merchant)
                viewModel.selectedMerchant.postValue(merchant)
                AppTracker.getTracker(itemView.context).trackEvent("home services", "new merchant selection",merchant.serviceName?.text,null,merchant.gaPayload?.gaHitCdMap,false)
            }

            // The divider is hidden only on the last item.
            KotlinUtils.show(findViewById<View>(R.id.divider11),!isLastItem)
        }
    }

}
