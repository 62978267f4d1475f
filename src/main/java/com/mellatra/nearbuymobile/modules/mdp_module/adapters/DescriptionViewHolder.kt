package com.mellatra.nearbuymobile.modules.mdp_module.adapters

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.modules.mdp_module.common.InfoDescription
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import kotlinx.android.synthetic.main.item_description.view.*

class DescriptionViewHolder(view: View, val adapter: InfoItemDescAdapter) : RecyclerView.ViewHolder(view) {

    init {
        // Every holder observes the one shared state, so expand() and shrink() change all rows at
        // once. If the context is not a LifecycleOwner, nothing observes and rows keep the
        // maxLines onBind left.
        if (itemView.context is LifecycleOwner) adapter.expandState.observe(itemView.context as LifecycleOwner, Observer {
            when (it) {
                true -> itemView.contentText.maxLines = Int.MAX_VALUE
                false -> itemView.contentText.maxLines = 3
            }
        })
    }

    fun onBind(item: InfoDescription, isExpandable: Boolean) {
        itemView.contentText?.let { it.applyTo(item.title) }
        if (isExpandable) {
            itemView.contentText?.let {
                // Once laid out, show the CTA only if the text needs more than the collapsed line count
                it.post {
                    if ((itemView.contentText?.lineCount ?: 0) <= 3) adapter.ctaTextView?.let {
                        it.hide()
                    } else adapter.ctaTextView?.let {
                        it.show()
                    }
                    // Applying the shared state comes after reading lineCount, so the count covers the full text.
                    // The CTA view is shared by all rows, so the last posted row decides its
                    // visibility.
                    itemView.contentText?.maxLines = if (adapter.expandState.value == true) Int.MAX_VALUE else 3
                }
            }
        }
    }
}
