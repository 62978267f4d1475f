/*
 * Binds a similar-merchants section onto an OmnipresentPromosView and reports impressions of its
 * items for tracking. onBind copies the model's heading and the constructor's GA payload into the
 * promo model. It configures the inner RecyclerView the same way as the review carousel, then
 * hands the data, the adapter's query map and an impression callback to setData. The callback
 * sends each item to AppTracker as either a promotion or a product, and records the returned
 * entity in the view model's scroll tracking objects.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.graphics.Color
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.RVSidewaysTouchEventListener
import com.mellatra.nearbuymobile.util.toPx

class SimilarMerchantViewHolder(
    mainView: OmnipresentPromosView,
    private val passedGaPayload: ItemModel.GAPayload?,
    val viewPool: RecyclerView.RecycledViewPool,
    val isTabAdapter: Boolean? = false

) :
    RecyclerView.ViewHolder(mainView) {


    fun onBind(
        model: MDPItemModel,
        adapter: MDPMasterAdapter,
        isLastItem: Boolean = false
    ) = with(itemView) {
        // Work happens only when the item view is an OmnipresentPromosView, which the
        // constructor's parameter type requires.
        if (this is OmnipresentPromosView) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val omnipresentModel = model.omnipresentPromoModel
            // Without a promo model nothing is bound, and the view keeps whatever an earlier bind
            // left in it.
            if (omnipresentModel != null) {
                omnipresentModel.headerSubtitle = model.heading
                omnipresentModel.gaPayload = passedGaPayload

                // The posted block runs later on the UI thread, so the title font, margins and
                // separator are applied after setData below has run; the last item gets no
                // separator.
                this.post {
                    setTitleFont(16, "fonts/Roboto-Bold.ttf")
                    setTitleMargin(5f.toPx(context).toInt(),10f.toPx(context).toInt(), 5f.toPx(context).toInt(), 15f.toPx(context).toInt())
                    setSeperator(!isLastItem)
                }

                recyclerView?.setRecycledViewPool(viewPool)
                // Removing before adding keeps a rebind from registering the shared touch listener
                // twice.
                recyclerView?.removeOnItemTouchListener(RVSidewaysTouchEventListener)
                recyclerView?.addOnItemTouchListener(RVSidewaysTouchEventListener)
                recyclerView?.isNestedScrollingEnabled = false
                setData(adapter.context, omnipresentModel, inflater, adapter.viewModel.getQueryHashMap(),
                    object : OmnipresentPromosView.TrackOmnipresentImpression{
                        override fun trackImpression(
                            itemModel: ItemModel?
                        ) {
                            // Items without a GA payload are not tracked; AppUtil.isItemPromo
                            // picks promotion or product tracking from the item type.
                            if (itemModel?.gaPayload != null) {
                                if(AppUtil.isItemPromo(itemModel.itemType)){
                                    val entity =
                                        AppTracker.getTracker(context).trackSFPromotion(itemModel)
                                    if (entity?.promotion != null && itemModel.gaPayload != null)
                                        adapter.viewModel.trackingObjects.addScrollObject(
                                            itemModel.gaPayload.position,
                                            entity.promotion,
                                            itemModel.gaPayload.productListName
                                        )
                                } else {
                                    val entity =
                                        AppTracker.getTracker(context).trackSFProduct(itemModel)
                                    if (entity?.product != null && itemModel.gaPayload != null)
                                        adapter.viewModel.trackingObjects.addScrollObject(
                                            itemModel.gaPayload.position,
                                            entity.product,
                                            itemModel.gaPayload.productListName

                                        )
                                }
                            }
                        }
                    }, "SIMILAR_MERCHANT")
                // The background is set to white after the data is bound, on every bind that has a
                // promo model.
                setBgColor(Color.parseColor("#ffffff"))
            }
        }
    }
}
