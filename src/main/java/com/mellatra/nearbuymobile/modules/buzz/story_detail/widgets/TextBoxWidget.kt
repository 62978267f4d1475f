/*
 * Builds a text-box view for a story in the same way as the sticker: inflate, apply optional
 * dimensions and position, then style, then text. Both the background colour and the text are set
 * inside view.post blocks, queued in that order from getView. Present text is shown and filled
 * through applyTo; missing text hides the TextView.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail.widgets

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.buzz.Widget
import com.mellatra.nearbuymobile.modules.buzz.WidgetStyle
import com.mellatra.nearbuymobile.modules.buzz.WidgetType
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryWidget
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import timber.log.Timber

class TextBoxWidget(val widget: Widget, val context: Context?): StoryWidget {

    override fun getView(layoutInflater: LayoutInflater): View {
        var view = layoutInflater.inflate(R.layout.story_widget_textbox, null, false)
        widget.dimensions?.let { setViewDimensions(view, it, context) }
        widget.position?.let { setViewPosition(view, it, context) }
        widget.style?.let { setStyle(view, it, context) }
        setData(view, widget)
        return view
    }

    override fun getWidgetType(): WidgetType = WidgetType.TEXTBOX

    override fun setData(view: View, widget: Widget) {
        view.post {
            widget.text?.let { text ->
                view.findViewById<TextView>(R.id.tvTextBox)?.show()
                // The result of applyTo picks the path. A non-null result returns early and keeps
                // the text visible; a null result falls through to the hide.
                view.findViewById<TextView>(R.id.tvTextBox)?.applyTo(text)?.run {
                    return@post
                }
            }
            view.findViewById<TextView>(R.id.tvTextBox)?.hide()
        }
    }

    override fun setStyle(view: View, style: WidgetStyle, context: Context?) {
        view.post {
            // A null or empty colour leaves the layout's own background in place.
            if (!style.backgroundColor.isNullOrEmpty()) {
                try {
                    // A string Color.parseColor rejects, such as "red-ish", throws; it is logged
                    // at debug level and the colour is skipped.
                    val colorCode = Color.parseColor(style.backgroundColor)
                    // A CardView takes its colour through setCardBackgroundColor, which keeps its
                    // card drawing; other views get a plain background colour.
                    if(view is CardView) view.setCardBackgroundColor(colorCode) else view.setBackgroundColor(colorCode)
                }catch (e: Exception) {
                    Timber.tag(TAG).d(e)
                }
            }
        }
    }
}
