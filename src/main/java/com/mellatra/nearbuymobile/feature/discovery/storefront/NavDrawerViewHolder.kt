/*
 * Binds one side-menu entry to a drawer row whose title, subtitle, attribute and tag views start
 * hidden. A bind shows only the fields the entry carries, through safeAssign. Entries flagged new
 * also get a coloured tag and a larger animated arrow loaded by Glide. Other entries get the
 * static arrow back at the size the layout first gave it.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.SideMenuResponse
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

class NavDrawerViewHolder(mainView: View, activity: Context) : RecyclerView.ViewHolder(mainView) {
    val context: Context? by lazy {
        activity
    }
    // The arrow's size and margins as the layout gives them, for rows that are not new.
    private val arrowDefaultParams = ConstraintLayout.LayoutParams(itemView.findViewById<ImageView>(R.id.imageView6).layoutParams as ConstraintLayout.LayoutParams)

    init {
        itemView.findViewById<NB_TextView>(R.id.title).visibility=View.GONE
        itemView.findViewById<NB_TextView>(R.id.subtitle).visibility=View.GONE
        itemView.findViewById<NB_TextView>(R.id.attribute).visibility=View.GONE
        itemView.findViewById<NB_TextView>(R.id.newTag).visibility=View.GONE
    }

    fun click(performItemClick: () -> Unit) {
        itemView.setOnClickListener {
            performItemClick()
        }
    }

    fun bind(item: SideMenuResponse.SideMenuItem){
        // The holder is reused across entries, so each optional view is hidden again first;
        // otherwise a field from the previous entry would stay visible when this entry lacks it.
        itemView.findViewById<NB_TextView>(R.id.subtitle).visibility=View.GONE
        itemView.findViewById<NB_TextView>(R.id.attribute).visibility=View.GONE
        itemView.findViewById<NB_TextView>(R.id.newTag).visibility=View.GONE
        item.title?.let {
            it.safeAssign(itemView.findViewById<NB_TextView>(R.id.title))
        }
        item.titleColor?.let {
            it.safeAssign(action = {
                itemView.findViewById<NB_TextView>(R.id.title).setTextColor(android.graphics.Color.parseColor(it))
            }, showView = false)
        }
        item.subtitle?.let {
            it.safeAssign(itemView.findViewById<NB_TextView>(R.id.subtitle))
        }
        // The tag text and colour are read only for new entries, so a tag on an entry with isNew
        // false is ignored.
        if(item.isNew){
            item.tag?.let { tag ->
                tag.title?.let {
                    it.safeAssign(itemView.findViewById<NB_TextView>(R.id.newTag))
                }
                tag.bgColor?.let {
                    // The tag's background must be a GradientDrawable for this cast to succeed;
                    // the colour replaces its fill and keeps its shape.
                    it.safeAssign(action = {
                        (itemView.findViewById<NB_TextView>(R.id.newTag).background as GradientDrawable).setColor(
                            Color.parseColor(it)
                        )
                    }, showView = false)
                }
            }
            // New entries get a 20 × 44 dp arrow with no right margin. The view's own params
            // object is edited in place and then set again so the layout picks up the change.
            itemView.findViewById<ImageView>(R.id.imageView6).let {
                val arrowLayoutParam = it.layoutParams as ConstraintLayout.LayoutParams
                arrowLayoutParam.height = AppUtil.dpToPx(20f,context?.resources)
                arrowLayoutParam.width = AppUtil.dpToPx(44f,context?.resources)
                arrowLayoutParam.rightMargin = 0
                itemView.findViewById<ImageView>(R.id.imageView6).layoutParams = arrowLayoutParam
                Glide.with(context?.applicationContext)
                    .load(R.raw.arrow)
                    .placeholder(R.drawable.arrow_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(itemView.findViewById<ImageView>(R.id.imageView6))
            }
        } else {
            itemView.findViewById<ImageView>(R.id.imageView6).let {
                // Clearing Glide first cancels any animated-arrow load still running from an
                // earlier bind, so it cannot land on this row after the static icon is set.
                Glide.clear(it)
                // A fresh copy of the saved defaults is set rather than the saved object itself.
                // The in-place edits of the new-entry branch would otherwise change the defaults
                // for every later bind.
                it.layoutParams = ConstraintLayout.LayoutParams(arrowDefaultParams)
                it.setImageResource(R.drawable.arrow_icon)
            }
        }
        item.attributeText?.let {
            it.text?.let {
                it.safeAssign(itemView.findViewById<NB_TextView>(R.id.attribute))
            }
            it.textColor?.let {
                it.safeAssign(action = {
                    itemView.findViewById<NB_TextView>(R.id.attribute).setTextColor(Color.parseColor(it))
                }, showView = false)
            }
        }
    }

}
