/*
 * Binds an OmnipresentPromosView row in the MDP list. It styles the promo view, gives the view's
 * inner RecyclerView the outer list's shared view pool, and passes the promo data to setData.
 * setData also gets a callback whose trackImpression records each shown item as a promotion or a
 * product. That result is stored in the adapter's view model under the item's position and list
 * name.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.RVSidewaysTouchEventListener

class PromoViewHolder(mainView: OmnipresentPromosView, val viewPool: RecyclerView.RecycledViewPool, val isTabAdapter: Boolean? = false) : RecyclerView.ViewHolder(mainView) {

    /**
     * Does nothing when the item view is not an OmnipresentPromosView or the model has no promo
     * model; isLastItem only decides whether the separator is shown.
     */
    fun onBind(model: MDPItemModel, adapter: MDPMasterAdapter, isLastItem: Boolean = false) {
        val mainView = itemView as? OmnipresentPromosView

        mainView?.apply {
            val inflater = LayoutInflater.from(context)
            val promoModel = model.omnipresentPromoModel

            promoModel?.apply {
                noSideMargin = true
                // Queued on the view's message queue, so the margins, the size-16 title font and
                // the separator are applied after this bind call returns rather than during it.
                post {
                    setMargin(0, context.resources.getDimension(R.dimen.dp_5).toInt(), 0, context.resources.getDimension(R.dimen.dp_10).toInt())
                    setRootMargin(0, 0, 0, context.resources.getDimension(R.dimen.dp_10).toInt())
                    setTitleMargin(KotlinUtils.toPx(5f,context).toInt(),0,0,0)
                    setTitleFont(16,"fonts/Roboto-Bold.ttf")
                    setSeperator(!isLastItem)
                }
                recyclerView?.setRecycledViewPool(viewPool)
                // Removing before adding stops a rebound holder from registering the same touch
                // listener twice.
                recyclerView?.removeOnItemTouchListener(RVSidewaysTouchEventListener)
                recyclerView?.addOnItemTouchListener(RVSidewaysTouchEventListener)
                recyclerView?.isNestedScrollingEnabled = false
                setData(adapter.context, promoModel, inflater, adapter.viewModel.getQueryHashMap(), object : OmnipresentPromosView.TrackOmnipresentImpression {
                    override fun trackImpression(model : ItemModel?) {
                        model?.apply{
                            // Items without a gaPayload are not tracked; items that
                            // AppUtil.isItemPromo accepts go through trackSFPromotion, and all
                            // others go through trackSFProduct.
                            if (this.gaPayload == null) return
                            if (AppUtil.isItemPromo(this.itemType)) {
                                val pData = AppTracker.getTracker(context).trackSFPromotion(model)
                                if ((pData?.promotion) != null && this.gaPayload != null) {
                                    // Stored only when the tracker returned a promotion; the
                                    // payload's position and list name key the scroll object.
                                    adapter.viewModel.trackingObjects.addScrollObject(gaPayload.position, pData.promotion, gaPayload.productListName)
                                }
                            } else {
                                val pData = AppTracker.getTracker(context).trackSFProduct(this)
                                if ((pData?.product) != null && this.gaPayload != null) {
                                    adapter.viewModel.trackingObjects.addScrollObject(gaPayload.position,
                                            pData.product, gaPayload.productListName)
                                }
                            }
                        }
                    }
                }, "MLP_PROMO")
            }
        }
    }
}
