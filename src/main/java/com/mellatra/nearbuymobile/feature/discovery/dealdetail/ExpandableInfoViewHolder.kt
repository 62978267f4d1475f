/*
 * Renders a titled section whose info entries become accordion rows inside the llInfo
 * LinearLayout. bindData clears and rebuilds those rows on every call. Each row's click listener
 * reads and writes the shared currentPos, so it can close the previously opened row before opening
 * its own, and at most one description is open at a time. After a row opens, a posted check
 * scrolls the attached RecyclerView if that description is not fully on screen.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

class ExpandableInfoViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {

    // index of the currently expanded sub item, -1 when none is expanded
    private var currentPos = -1
    /**
     * A null section returns early, so the views keep whatever an earlier bind put in them.
     */
    fun bindData(section: MLPSection?, activity: Activity?, attachedRecyclerView: RecyclerView?) {
        if (section == null)
            return

        itemView.findViewById<NB_TextView>(R.id.tvTitle)?.let {
            KotlinUtils.applyTo(it, section.titleObj)
        }

        section.infoList?.let { list ->

            itemView.findViewById<LinearLayout>(R.id.llInfo)?.let { it.removeAllViews(); KotlinUtils.show(it) }
            // Reset because the rows are rebuilt below; an index kept from an earlier bind would
            // point at a new, collapsed row.
            currentPos = -1
            list.forEachIndexed { index, model ->
                var subItemView = LayoutInflater.from(activity).inflate(R.layout.mlp_expandable_info_subitem, null)
                subItemView.findViewById<NB_TextView>(R.id.tvChildViewTitle)?.let {
                    KotlinUtils.applyTo(it, model.title)
                }
                subItemView.findViewById<NB_TextView>(R.id.tvChildViewDescription)?.let {
                    KotlinUtils.applyTo(it, model.description)

                }
                // Only the last row hides its divider; for example, with three entries only index
                // 2 gets dividerLine GONE.
                if (index == list.size-1){
                    subItemView?.findViewById<View?>(R.id.dividerLine)?.visibility = View.GONE
                }else{
                    subItemView?.findViewById<View?>(R.id.dividerLine)?.visibility = View.VISIBLE
                }
                // Every row starts collapsed, which matches currentPos being -1.
                subItemView.findViewById<NB_TextView>(R.id.tvChildViewDescription)?.visibility = View.GONE

                subItemView.onClick {
                    // Tapping the row that is already open collapses it, turns its arrow back to 0
                    // degrees and clears currentPos.
                    if (subItemView?.findViewById<NB_TextView?>(R.id.tvChildViewDescription)?.visibility == View.VISIBLE) {
                        currentPos = -1
                        subItemView?.findViewById<NB_TextView?>(R.id.tvChildViewDescription)?.visibility = View.GONE
                        subItemView?.findViewById<ImageView>(R.id.arrowIcon)?.rotation = 0f
                    } else {
                        // The bounds check keeps getChildAt in range; the previously open row is
                        // collapsed and its arrow reset before this row opens.
                        if (currentPos >= 0 && currentPos < list.size){
                            if (itemView.findViewById<LinearLayout>(R.id.llInfo).getChildAt(currentPos)
                                    ?.findViewById<NB_TextView>(R.id.tvChildViewDescription)?.visibility == View.VISIBLE) {
                                itemView.findViewById<LinearLayout>(R.id.llInfo).getChildAt(
                                    currentPos
                                )?.findViewById<NB_TextView>(R.id.tvChildViewDescription)?.visibility =
                                    View.GONE
                            }
                            itemView.findViewById<LinearLayout>(R.id.llInfo)
                                .getChildAt(currentPos)?.findViewById<ImageView>(R.id.arrowIcon)?.rotation = 0f
                        }
                        // index is captured for each row, so currentPos matches this row's child
                        // position in llInfo.
                        currentPos = index
                        subItemView?.findViewById<ImageView>(R.id.arrowIcon)?.rotation = 180f
                        subItemView?.findViewById<NB_TextView>(R.id.tvChildViewDescription)?.visibility = View.VISIBLE
                        // Posted so the check runs after layout, when the now-visible description
                        // has a real height.
                        subItemView?.findViewById<NB_TextView>(R.id.tvChildViewDescription)?.post {
                            val myRect = Rect()
                            if (it!=null && it.getGlobalVisibleRect(myRect) && it?.height == myRect.height() && it?.width == myRect.width()) {
                                // view is fully visible
                            }else{
                                // When getGlobalVisibleRect shows the description is partly or
                                // wholly off screen, the list scrolls down by the description's
                                // height.
                                attachedRecyclerView?.smoothScrollBy(0,subItemView.findViewById<NB_TextView>(R.id.tvChildViewDescription).height)
                            }
                        }
                    }
                }

                // Rows are added in list order, which keeps child indices in line with the list
                // indices stored in currentPos.
                itemView.findViewById<LinearLayout>(R.id.llInfo)?.addView(subItemView)

            }
        } ?: run {
            // A null infoList hides the container, while an empty list leaves it shown with no
            // rows.
            itemView.findViewById<LinearLayout>(R.id.llInfo)?.let { KotlinUtils.hide(it) }
        }
    }
}
