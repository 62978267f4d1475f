/*
 * Builds and fills one story card. getStoryListCardView inflates the item layout, and
 * setStoryListCardData binds a StoryModel into that layout by its view ids. Binding sets the card
 * to 28% of the screen width and the cover to the image's aspect ratio. It then fills the title,
 * image, viewed state, first tag, and like and view counts, and adds a touch animation that
 * shrinks the card while pressed. The two functions share no state, so inflation must come first.
 */
package com.mellatra.nearbuymobile.modules.independentViewCards

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.modules.buzz.StoryModel
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ceilToK
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onTouch

fun getStoryListCardView(activity: Activity, parent:ViewGroup? = null) : View {
    val layoutInflater by lazy { LayoutInflater.from(activity) }
    // Passing false keeps the view detached; a non-null parent only supplies the layout params
    // that the setter later resizes.
    return layoutInflater.inflate(R.layout.item_story_sf, parent, false)
}

@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
fun setStoryListCardData(activity: Activity, root : View?, data : StoryModel?){
    // Null data leaves the view exactly as it was last bound.
    if(data == null) return
    val deviceInfo =  DeviceInfo.get(activity)
    // Card takes 28% of the screen width
    val width = (deviceInfo.width.toDouble() * 0.28).toInt()

    root?.run {
        layoutParams.width = width

        (findViewById<CardView>(R.id.collectionCard)?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // Example: a 1080x1920 image gives "1080:1920"; a zero or missing width or height
            // falls back to "9:16".
            dimensionRatio = if((data.image?.width ?: 0) != 0){
                if((data.image?.height ?: 0) != 0) "${data.image?.width}:${data.image?.height}"
                else "9:16"
            } else "9:16"
        }

        findViewById<NB_TextView>(R.id.tvTitle)?.applyTo(data.title)

        findViewById<ImageView>(R.id.bgImage)?.apply {
            loadImageFromObject(ImageV2(imageUrl = data.image?.imageUrl), null, false)
        }

        if(data.isViewed == true){
            // This overwrites the model's own subtitle text, which is bound to tvSubtitle further
            // down, so it must run before that bind and stays on the model afterwards.
            data.subtitle?.text = "Viewed"
            findViewById<View>(R.id.bgIsViewed)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llViewAgain)?.visibility = View.VISIBLE
        }else{
            findViewById<View>(R.id.bgIsViewed)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llViewAgain)?.visibility = View.GONE
        }

        if(data.showBottomGradient == false){
            findViewById<View>(R.id.bgImageBackdrop)?.hide()
        }else{
            findViewById<View>(R.id.bgImageBackdrop)?.show()
        }

        findViewById<NB_TextView>(R.id.tvSubtitle)?.applyTo(data.subtitle)

        // Only the first tag is shown; any others are ignored.
        if((data.tags?.size ?: 0) > 0){
            data.tags?.get(0)?.run {
                findViewById<LinearLayout>(R.id.llTag)?.visibility = View.VISIBLE

                findViewById<NB_TextView>(R.id.tvTag)?.run {
                    text = title

                    textColor?.let {
                        // Color.parseColor throws IllegalArgumentException on a color string it
                        // cannot parse.
                        setTextColor(Color.parseColor(it))
                    }

                    bgColor?.let {
                        // mutate() gives this view its own drawable state, so recoloring does not
                        // tint other views sharing the same background resource.
                        val drawable = background?.mutate()
                        if ((drawable as? GradientDrawable) != null) {
                            (drawable as? GradientDrawable)?.run {

                                setColor(Color.parseColor(it))

                            }
                        }
                        background = drawable as? GradientDrawable
                    }
                }
            }
        }else{
            findViewById<LinearLayout>(R.id.llTag)?.visibility = View.GONE
        }

        // A missing count hides the whole row rather than showing zero.
        data.likes?.count?.let {
            findViewById<LinearLayout>(R.id.llLikeCount)?.visibility = View.VISIBLE
            findViewById<NB_TextView>(R.id.tvLikeCount).text = it.toLong().ceilToK(1)
        } ?: run {
            findViewById<LinearLayout>(R.id.llLikeCount)?.visibility = View.GONE
        }

        data.views?.count?.let {
            findViewById<LinearLayout>(R.id.llViewsCount)?.visibility = View.VISIBLE
            findViewById<NB_TextView>(R.id.tvViewsCount).text = it.toLong().ceilToK(1)
        } ?: run {
            findViewById<LinearLayout>(R.id.llViewsCount)?.visibility = View.GONE
        }

        // onShowPress fires when a finger rests briefly without moving, shrinking the card to 95%.
        val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onShowPress(e: MotionEvent) {
                animate().scaleX(.95f).scaleY(.95f).setDuration(200).start()
            }
        })

        // Each bind installs a fresh detector and listener, replacing the previous one. Lifting,
        // moving or cancelling restores full size.
        onTouch { v, event ->
            detector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
                }
            }
        }
    }
}
