/*
 * Applies a typeface, and optionally a text size, to spanned text. The typeface comes either
 * directly from newType or from a style resource. A style resource supplies a font name, which
 * FontManager turns into a typeface, and a textSize. Both the draw and the measure pass go through
 * applyCustomTypeFace. A direct typeface takes precedence, and the style is only read when it is
 * absent. Bold or italic that the paint's previous typeface had but the new one lacks is simulated
 * on the paint.
 */
package com.mellatra.nearbuymobile.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.view.FontManager

class CustomTypefaceSpan(
    val context: Context,
    family: String = "",
    private val newType: Typeface? = null,
    style: Int? = null,
    typefaceResId: Int? = null
) :
    TypefaceSpan(family) {

    // typefaceResId is the same style resource under the name some callers use.
    val style: Int? = style ?: typefaceResId

    /**
     * size and fontName are overwritten from the style resource on every draw or measure pass, so
     * they only hold the last values read.
     */
    var size: String? = null
    var fontName: String? = null

    @SuppressLint("ResourceType")
    override fun updateDrawState(ds: TextPaint) {
        if (newType != null) {
            applyCustomTypeFace(ds, newType)
        }
        if (newType == null) {
            if (style != null) {
                // index 0 is android:textSize
                val attrs = intArrayOf(android.R.attr.textSize, *R.styleable.NB_TextView)
                val typedArray = context.obtainStyledAttributes(style, attrs)
                // The same style resource is also read as a string array, and its element at index
                // 1 is the font name handed to FontManager. An array with fewer than two entries
                // throws here.
                fontName = context.resources.getStringArray(style)[1]
                // textSize is read as a string such as "14.0dip". Later "dip" is stripped, leaving
                // 14.0. If the attribute is absent, size stays null and only the typeface is
                // applied.
                size = typedArray.getString(0)
                // The TypedArray is recycled only after both values are read, since it must not be
                // used once recycled.
                typedArray.recycle()
                applyCustomTypeFace(
                    ds,
                    FontManager.getInstance(context).getTypeFace(fontName),
                    size?.replace("dip", "")?.toFloat()
                )
            }
        }

    }

    @SuppressLint("ResourceType")
    override fun updateMeasureState(paint: TextPaint) {
        if (newType != null) {
            applyCustomTypeFace(paint, newType)
        }
        if (newType == null) {
            if (style != null) {
                // index 0 is android:textSize
                val attrs = intArrayOf(android.R.attr.textSize, 0)
                val typedArray = context.obtainStyledAttributes(style, attrs)
                fontName = context.resources.getStringArray(style)[1]
                size = typedArray.getString(0)
                typedArray.recycle()
                applyCustomTypeFace(
                    paint,
                    FontManager.getInstance(context).getTypeFace(fontName),
                    size?.replace("dip", "")?.toFloat()
                )
            }
        }
    }

    private fun applyCustomTypeFace(
        paint: TextPaint,
        tf: Typeface? = null,
        size: Float? = null
    ) {
        tf?.also {
            val old = paint.typeface
            val oldStyle = old?.style ?: 0
            // fake holds the style bits the old typeface had that tf lacks. For example, old
            // BOLD_ITALIC (3) with tf ITALIC (2) gives 3 and not 2 = 1, so only fake bold is
            // turned on.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                // A negative horizontal skew slants glyphs rightward to imitate italic when the
                // typeface itself has none.
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
        size?.also {
            // The size is scaled by the paint's density. For example, 14 at density 2.0 becomes 28
            // pixels.
            paint.textSize = it * paint.density
        }

    }
}
