package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * view holder for the empty rows
 * **/
class EmptyViewHolder (mainView: View):RecyclerView.ViewHolder(mainView)
