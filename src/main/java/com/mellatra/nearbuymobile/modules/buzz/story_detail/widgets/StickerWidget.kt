/*
 * Builds the sticker view for a story. It inflates the sticker layout, applies the widget's
 * optional dimensions and position through the StoryWidget helpers, then loads the widget's image
 * URL with Glide. Loading goes through view.post, so it runs later from the view's message queue
 * rather than during getView. When there is no URL, the image view is hidden instead.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.buzz.Widget
import com.mellatra.nearbuymobile.modules.buzz.WidgetType
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryWidget
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show

class StickerWidget(val widget: Widget, val context: Context?): StoryWidget {

    override fun getView(layoutInflater: LayoutInflater): View {
        var view = layoutInflater.inflate(R.layout.story_widget_sticker, null, false)
        widget.dimensions?.let { setViewDimensions(view, it, context) }
        widget.position?.let { setViewPosition(view, it, context) }
        setData(view, widget)
        return view
    }

    override fun getWidgetType(): WidgetType = WidgetType.STICKER

    override fun setData(view: View, widget: Widget) {
        view.post {
            widget.url?.let { url ->
                view.findViewById<ImageView>(R.id.stickerImage)?.show()
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .into(view.findViewById(R.id.stickerImage))?.run {
                        // Returning here skips the hide below. Glide's into() hands back its
                        // target, so this early return is taken whenever a URL is present.
                        return@post
                    }
            }
            // No url (or no load target): hide the sticker image
            view.findViewById<ImageView>(R.id.stickerImage)?.hide()
        }
    }
}
