/*
 * Names the four widget kinds: sticker, text box, poll and quiz.
 */
package com.mellatra.nearbuymobile.modules.buzz

enum class WidgetType {
    STICKER,
    TEXTBOX,
    POLL,
    QUIZ
}
