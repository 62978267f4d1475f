/*
 * Defines overlay widgets placed on a story canvas that keeps a 9:16 ratio to the device width.
 * Implementations supply the view, the type and the data binding. The default methods size and
 * place the view from percentages of that canvas, deferring the work with post and hiding the view
 * until the new values are applied.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.mellatra.nearbuymobile.modules.buzz.Widget
import com.mellatra.nearbuymobile.modules.buzz.WidgetDimensions
import com.mellatra.nearbuymobile.modules.buzz.WidgetPosition
import com.mellatra.nearbuymobile.modules.buzz.WidgetStyle
import com.mellatra.nearbuymobile.modules.buzz.WidgetType
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show

import timber.log.Timber

interface StoryWidget {

    val TAG: String
        get() = "StoryWidget"

    fun getView(layoutInflater: LayoutInflater): View
    fun getWidgetType(): WidgetType
    fun setData(view: View, widget: Widget)
    /**
     * Example: on a 1080-pixel-wide device the canvas is 1920 tall, so widthPercent 50 gives 540
     * and heightPercent 25 gives 480; rotation is taken as radians.
     */
    fun setViewDimensions(view: View, dimensions: WidgetDimensions, context: Context?) {
        view.post {
            view.hide()
            val width = DeviceInfo.get(context).width
            // Story canvas keeps a 9:16 aspect ratio based on the device width
            val height = 16 * width / 9
            val params = view.layoutParams
            dimensions.widthPercent?.let { params.width = (it * width / 100).toInt() }
            dimensions.heightPercent?.let { params.height = (it * height / 100).toInt() }
            dimensions.rotation?.let { view.rotation = Math.toDegrees(it).toFloat() }
            view.layoutParams = params
            view.show()
        }
    }

    fun setStyle(view: View, style: WidgetStyle, context: Context?) {
    }

    /**
     * The canvas is centred vertically, so on a 2340-tall, 1080-wide device the top margin starts
     * at 210, and percentTop 10 adds 192 for 402.
     */
    fun setViewPosition(view: View, position: WidgetPosition, context: Context?) {
        view.post {
            view.hide()
            val deviceHeight = DeviceInfo.get(context).height
            val width = DeviceInfo.get(context).width
            val height = 16 * width / 9
            // If the parent's layout params are not FrameLayout ones, no margins are set, but the
            // view is still shown.
            val params = view.layoutParams as? FrameLayout.LayoutParams
            // Center the 9:16 canvas vertically on the device screen
            var topMargin: Int = (deviceHeight - height) / 2
            var leftMargin: Int = 0

            position.percentLeft?.let {
                leftMargin = (width * it.toFloat() / 100).toInt()
                Timber.tag(TAG).d("Left Margin: $leftMargin")
            }
            position.percentTop?.let {
                topMargin += (height * it.toFloat() / 100).toInt()
                Timber.tag(TAG).d("Top Margin: $topMargin")
            }
            params?.setMargins(leftMargin, topMargin, 0, 0)
            view.show()
        }
    }
}
