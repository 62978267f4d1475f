/*
 * Shows a list of PopupSection entries in a RecyclerView and maps each entry's itemType string to
 * a view type in getItemViewType. INFO and INFO_V2 entries inflate the same payment row and are
 * filled by PaymentInfoViewHolder.setData, which sets three texts, picks the title font by view
 * type and shows or hides the separator. Any other type gets a blank View with nothing bound. A
 * null list shows no rows.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PopupSection
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.FontManager
import com.mellatra.nearbuymobile.view.NB_TextView

class PaymentSummaryPopupAdapter(val list: ArrayList<PopupSection>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: RecyclerView.ViewHolder
        // Both view types share one layout and differ only in the title font that setData applies.
        if (viewType == PaymentPopupViewType.INFO.id || viewType == PaymentPopupViewType.INFO_V2.id) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_summary_popup, parent, false);
            v = PaymentInfoViewHolder(view)
        } else {
            val view = View(parent.context)
            v = EmptyViewHolder(view)
        }
        return v
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the later list!! reads run only when the list is set.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder rows are left unbound.
        when (holder) {
            is PaymentInfoViewHolder -> holder.setData(list!![position])
        }
    }

    // Unknown item types get -1 and are shown as an empty view
    override fun getItemViewType(position: Int): Int {
        // The itemType string is compared with each constant's name, so an itemType equal to
        // INFO_V2's name yields INFO_V2.id.
        val itemType = list!![position].itemType
        return if (itemType == PaymentPopupViewType.INFO.name) {
            PaymentPopupViewType.INFO.id
        } else if (itemType == PaymentPopupViewType.INFO_V2.name) {
            PaymentPopupViewType.INFO_V2.id
        } else -1
    }

    inner class PaymentInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(popupSection: PopupSection) {
            itemView.findViewById<NB_TextView>(R.id.tv_payable).applyTo(popupSection.titleObj)
            itemView.findViewById<NB_TextView>(R.id.tv_payable_subtitle).applyTo(popupSection.subtitle)
            itemView.findViewById<NB_TextView>(R.id.tv_payable_amount).applyTo(popupSection.mrpText)

            // The view type is derived again from the bound item, so INFO titles get the medium
            // font and INFO_V2 titles get the bold font.
            val type = getItemViewType(adapterPosition)
            if (type == PaymentPopupViewType.INFO.id)
                FontManager.getInstance(itemView.context).setTypeFace(itemView.findViewById<NB_TextView>(R.id.tv_payable), "Roboto-Medium.ttf")
            else if (type == PaymentPopupViewType.INFO_V2.id)
                FontManager.getInstance(itemView.context).setTypeFace(itemView.findViewById<NB_TextView>(R.id.tv_payable), "Roboto-Bold.ttf")

            // A null or false seperatorVisible hides the separator.
            if(popupSection.seperatorVisible==true){
                itemView.findViewById<View>(R.id.viewSeperator).show()
            }else{
                itemView.findViewById<View>(R.id.viewSeperator).hide()
            }

        }
    }
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) { }
}
