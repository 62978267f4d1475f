/*
 * Renders a family filter block: title, subtitle, an optional background colour and a horizontal
 * row of member toggles. Nothing is shown until initView runs. Each call to initView clears the
 * previous children and inflates the layout again, so it can be called again with a new model. The
 * onStateChange callback goes straight to FamilyFilterAdapter and receives the member list after
 * each toggle.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.FFCMember
import com.mellatra.nearbuymobile.model.FamilyFilterModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show

import java.util.ArrayList

class FamilyFilterView : ConstraintLayout {
    /**
     * Holds the model from the latest initView call.
     */
    var familyFilter: FamilyFilterModel? = null
    var view: View? = null

    constructor(context: Context?) : this(context, null)

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
    }


    fun initView(familyFilterModel: FamilyFilterModel?,onStateChange: (ArrayList<FFCMember>) -> Unit) {
        familyFilter = familyFilterModel
        // Without this, each repeated initView call would stack another copy of the layout inside
        // this view, since the layout is inflated with this view as its root.
        removeAllViews()
        view = inflate(context, R.layout.sample_family_filter_view, this)
        view?.apply {
            val familyFilterTitle = findViewById<TextView>(R.id.familyFilterTitle)
            familyFilterTitle.applyTo(familyFilterModel?.title)
            val familiFilterSubTitle = findViewById<TextView>(R.id.familyFilterSubtitle)
            familiFilterSubTitle.applyTo(familyFilterModel?.subTitle)

            familyFilterModel?.let {
                // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for anything else. A null bgColor leaves the background
                // as it was.
                if(it.bgColor != null)
                    setBackgroundColor(Color.parseColor(it.bgColor))
            }
            familyFilterModel?.let {
                val members = it.members
                // With a null members list, the recycler keeps the visibility set in the layout
                // file. An empty list hides it. A non-empty list shows it with a horizontal
                // manager and a new adapter wrapping the model's own list, so toggles change that
                // list directly.
                if (members != null) {
                    val linearlayoutManager = LinearLayoutManager(context)
                    if (members.size > 0) {
                        findViewById<RecyclerView>(R.id.filterRecyclerView).show()
                        linearlayoutManager.orientation = RecyclerView.HORIZONTAL
                        findViewById<RecyclerView>(R.id.filterRecyclerView).layoutManager = linearlayoutManager
                        findViewById<RecyclerView>(R.id.filterRecyclerView).adapter = FamilyFilterAdapter(members,context,onStateChange)
                    } else {
                        findViewById<RecyclerView>(R.id.filterRecyclerView).hide()
                    }
                }
            }
            // A null model only hides the recycler; the title and subtitle are still given null
            // through applyTo.
            familyFilterModel ?: run {
                findViewById<RecyclerView>(R.id.filterRecyclerView).hide()
            }

        }

    }
}
