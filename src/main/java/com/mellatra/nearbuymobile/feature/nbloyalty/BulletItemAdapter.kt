/*
 * Shows a list of strings as bullet rows in a RecyclerView, inflating item_bullet for each row and
 * putting the string into its tv_title view. A null list counts as empty.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.ArrayList

class BulletItemAdapter(val list: ArrayList<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(txt: String) {
            var tv_title: NB_TextView = itemView.findViewById(R.id.tv_title)
            tv_title.text = txt
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bullet, parent, false)
        return Holder(view)
    }

    /**
     * Returning 0 for a null list means onBindViewHolder is never called in that case, so its
     * non-null assertion only runs when a list exists.
     */
    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as Holder
        h.setData(list!![position])

    }
}
