/*
 * Binds one promotional announcement card. It inflates the layout, reports the item for
 * impressions, sizes the card from the item's margin flags, padding and dimensions, then loads the
 * background image and wires the click. All margin and ratio changes go through ConstraintLayout
 * params; if a view's params are not of that type, the cast yields null and the step is skipped.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.loadImageFromObject

class AnnouncementCardView: SFBodyViewCard {
    /**
     * Fallback height in dp, converted to pixels only when the item has no width or no height.
     */
    private val DEFAULT_FIXED_HEIGHT = 116.0f
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(R.layout.announcement_card_view, parent, false)
    }

    override fun bindBody(section: SFSection, removeSection: (() -> Unit)?, activity: Activity, view: View?, sfItemModel: ItemModel?, viewModel: SFViewModel?, addToImpresiionTracker: ((item: ItemModel?) -> Unit)?) {
        // The impression is reported before the null checks, so it happens even when view or
        // sfItemModel is null.
        addToImpresiionTracker?.let { it(sfItemModel)  }
        val width = DeviceInfo.get(activity).width
        view?.let { view ->
            sfItemModel?.let { sfItemModel ->

                var dimesionInDpForMargin = sfItemModel.topMargin
                // The root view's top margin comes from the item's topMargin, converted from dp
                // with KotlinUtils.toPx.
                val params = view.layoutParams as? ConstraintLayout.LayoutParams?
                params?.topMargin = KotlinUtils.toPx(dimesionInDpForMargin,activity).toInt()
                sfItemModel.apply {
                    fun invokeHideMargins(){
                        // Clears both the top and bottom margins of the inner card, so
                        // cutTopMargin also removes the bottom gap.
                        var layoutParams = view.findViewById<CardView>(R.id.announcement_card).layoutParams as? ConstraintLayout.LayoutParams
                        layoutParams?.bottomMargin=0
                        layoutParams?.topMargin=0
                    }
                    // a zero horizontal margin also drops the card's rounded corners
                    fun invokeHorizontal(margin: Int){
                        if(margin==0) (view.findViewById<CardView>(R.id.announcement_card)).radius =0F
                        var layoutParams = view.findViewById<CardView>(R.id.announcement_card).layoutParams as? ConstraintLayout.LayoutParams
                        layoutParams?.leftMargin= KotlinUtils.toPx(margin,activity ).toInt()
                        layoutParams?.rightMargin= KotlinUtils.toPx(margin,activity ).toInt()
                    }
                    // cutAllMargin takes priority over cutTopMargin and horizontalPadding, so the
                    // card sits flush on every side with square corners.
                    if(cutAllMargin) {
                        (view.findViewById<CardView>(R.id.announcement_card)).radius = 0F
                        invokeHideMargins()
                        invokeHorizontal(0)
                    }
                    else {
                        if (cutTopMargin) invokeHideMargins()
                        // With no horizontalPadding, the card keeps the margins and corner radius
                        // from its layout.
                        horizontalPadding?.let {
                            invokeHorizontal(it.toInt())
                        }
                    }
                    var layoutParams = view.findViewById<CardView>(R.id.announcement_card).layoutParams as? ConstraintLayout.LayoutParams
                    // For an item 360 wide and 120 high the ratio is "360:120". If either value is
                    // 0, the ratio is screen width against the pixel value of 116 dp, which gives
                    // a full-width card at a fixed height.
                    layoutParams?.dimensionRatio = if ((sfItemModel.height==0 || sfItemModel.width==0)) {"${width}:${KotlinUtils.toPx(DEFAULT_FIXED_HEIGHT,activity)}"}else { "${sfItemModel.width}:${sfItemModel.height}"}
                }
                view.findViewById<ImageView>(R.id.bgImage).loadImageFromObject(Icon(iconUrl = sfItemModel.bgImageUrl))
                // Taps go through KotlinUtils.trackGAAndHandleClick, tagged "PROMOTION".
                view.setOnClickListener { _ ->
                    KotlinUtils.trackGAAndHandleClick(sfItemModel, activity, "PROMOTION")
                }
            }
        }
    }
}
