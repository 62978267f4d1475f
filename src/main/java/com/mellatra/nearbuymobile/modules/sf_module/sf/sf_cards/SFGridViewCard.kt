/*
 * Storefront body card that lays out an item's subItems as a two-column grid inside a
 * RecyclerView. On each bind it sets padding, layout manager and elevation again, adds the spacing
 * decoration only once, and then either refreshes the existing SFGridItemAdapter or creates one.
 * Because the same view can be bound many times, the code reuses the adapter and decoration it
 * finds already on the view.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.GridSpacingItemDecoration
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFGridItemAdapter
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.util.AppUtil

class SFGridViewCard : SFBodyViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(R.layout.recycler_view_item, parent, false)

    }
    override fun bindBody
                (section: SFSection,
                 removeSection: (() -> Unit)?,
                 activity: Activity,
                 view: View?,
                 sfItemModel: ItemModel?,
                 viewModel: SFViewModel?,
                 addToImpresiionTracker: ((ItemModel?) -> Unit)?) {
        // A null or empty list returns before anything is touched, so a reused view keeps whatever
        // grid it showed before.
        val gridItems = sfItemModel?.subItems ?: return
        if (gridItems.isEmpty()) return

        // Padding is 15dp on the left, right and bottom, with no top padding.
        view?.findViewById<RecyclerView>(R.id.rv_only)?.setPadding(activity.resources.getDimension(R.dimen.dp_15).toInt(),0,
            activity.resources.getDimension(R.dimen.dp_15).toInt(),activity.resources.getDimension(R.dimen.dp_15).toInt())

        // A new two-column GridLayoutManager is set on every bind.
        view?.findViewById<RecyclerView>(R.id.rv_only)?.layoutManager = GridLayoutManager(activity, 2)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            view?.findViewById<RecyclerView>(R.id.rv_only)?.elevation = 0F
        }

        // The decoration is added only when none is present; repeated binds would otherwise stack
        // spacing.
        if (view?.findViewById<RecyclerView>(R.id.rv_only)?.itemDecorationCount == 0) {
            view.findViewById<RecyclerView>(R.id.rv_only)?.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    AppUtil.dpToPx(10F,Resources.getSystem()),
                    AppUtil.dpToPx(15F,Resources.getSystem()),
                    false
                )
            )
        }

        (view?.findViewById<RecyclerView>(R.id.rv_only)?.adapter as? SFGridItemAdapter)?.refreshData(sfItemModel.subItems)
        // When an adapter is already set, the line above has already refreshed it, so no new one
        // is built; an adapter of another type is left unchanged.
        if (view?.findViewById<RecyclerView>(R.id.rv_only)?.adapter != null)return

        // The cast throws if the activity is not an AppCompatActivity.
        view?.findViewById<RecyclerView>(R.id.rv_only)?.adapter = SFGridItemAdapter(
            sfItemModel.subItems,
            addToImpresiionTracker,
            viewModel,
            activity as AppCompatActivity
        )
    }

}
