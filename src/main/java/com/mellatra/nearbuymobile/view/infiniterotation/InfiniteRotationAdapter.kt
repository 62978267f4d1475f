/*
 * Feeds a RecyclerView pager with Icon items padded at both ends, so positions index a list two
 * longer than the input, each bound to one ImageViewHolder.
 */
package com.mellatra.nearbuymobile.view.infiniterotation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.Icon

class InfiniteRotationAdapter(private val imageUrls: List<Icon>) : RecyclerView.Adapter<ImageViewHolder>() {
    // Padded with the last item in front and the first item at the end so the pager can wrap around
    private val imageList:List<Icon> by lazy {
        // For [A, B, C] this gives [C, A, B, C, A]: five items, index 0 copying the last and index
        // 4 the first. Empty input stays empty.
        if (imageUrls.isEmpty()) emptyList()
        else listOf(imageUrls.last()).plus(imageUrls).plus(listOf(imageUrls.first()))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.new_onboarding_image_item,parent,false))
    }
    override fun getItemCount(): Int {
        return imageList.size
    }
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
       if (imageList.isNotEmpty()){
           holder.setImage(imageList[position])
       }
    }
}
