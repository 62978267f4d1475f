/*
 * Maps a widget's type to its StoryWidget implementation and builds only text box and sticker
 * widgets; every other type yields null, which callers must skip.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.content.Context

import com.mellatra.nearbuymobile.modules.buzz.Widget
import com.mellatra.nearbuymobile.modules.buzz.WidgetType
import com.mellatra.nearbuymobile.modules.buzz.story_detail.widgets.StickerWidget
import com.mellatra.nearbuymobile.modules.buzz.story_detail.widgets.TextBoxWidget

object StoryWidgetFactory {

    fun createWidget(widget: Widget, context: Context?): StoryWidget? {
        return when (widget.type) {
            WidgetType.TEXTBOX -> TextBoxWidget(widget, context)
            WidgetType.STICKER -> StickerWidget(widget, context)
            else -> null
        }
    }
}
