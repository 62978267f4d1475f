/*
 * Wraps a plain View as a placeholder row with no content.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UPIEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
