/*
 * Draws a horizontal dashed line: a row of filled rectangles, each separatorWidth wide and
 * separatorHeight tall, with separatorSpacing between them, running from the left padding. The
 * sizes are kept in dp, the setters take dp, and the getters and drawing use pixels. Each setter
 * refreshes the paint colour and calls invalidate(). onMeasure makes the view exactly one dash
 * tall.
 */
package com.mellatra.nearbuymobile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.toDp
import com.mellatra.nearbuymobile.util.toPx

class PurporatedSeparator:View {
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }
    /**
     * Defaults in dp: 1 tall, 5 wide and 1 apart, in grey.
     */
    private var _separatorHeight=1f
    private var rectPaint: Paint? = null
    private var _separatorColor = Color.parseColor("#919191")
    private var _separatorWidth = 5f
    private var _separatorSpacing = 1f
    var separatorHeight: Float
        get() = _separatorHeight.toPx(context)
        set(v) {
            _separatorHeight = v
            // invalidate() only redraws; since nothing requests a new layout, the measured height
            // does not follow a height change until the next layout pass.
            invalidateTextPaintAndMeasurements()
        }

    var separatorColor: Int
        get() = _separatorColor
        set(v) {
            _separatorColor = v
            invalidateTextPaintAndMeasurements()
        }
    var separatorWidth: Float
        get() = _separatorWidth.toPx(context)
        set(v) {
            _separatorWidth = v
            invalidateTextPaintAndMeasurements()
        }

    var separatorSpacing: Float
        get() = _separatorSpacing.toPx(context)
        set(v) {
            _separatorSpacing = v
            invalidateTextPaintAndMeasurements()
        }
    /**
     * onDraw replaces this with a new RectF for every dash.
     */
    private var separatorRect=RectF()

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.PurporatedSeparator, defStyle, 0
        )

        // Dimension attributes arrive in pixels and are kept in dp, which the getters convert.
        _separatorHeight = a.getDimension(R.styleable.PurporatedSeparator_separatorHeight, _separatorHeight.toPx(context)).toDp(context)

        // A colour attribute is read as an int and kept unchanged, with no unit conversion.
        _separatorColor = a.getColor(
            R.styleable.PurporatedSeparator_separatorColor,
            _separatorColor
        )
        _separatorWidth = a.getDimension(R.styleable.PurporatedSeparator_separatorWidth, _separatorWidth.toPx(context)).toDp(context)

        _separatorSpacing = a.getDimension(R.styleable.PurporatedSeparator_separatorSpacing, _separatorSpacing.toPx(context)).toDp(context)

        a.recycle()

        // Set up a default Paint object
        rectPaint = Paint()

        rectPaint!!.apply {
            isAntiAlias = true
            color= separatorColor
        }

        invalidateTextPaintAndMeasurements()
    }

    /**
     * Shared by every setter; it recolours the paint from separatorColor and requests a redraw.
     */
    private fun invalidateTextPaintAndMeasurements() {
        rectPaint?.apply {
            isAntiAlias = true
            color= separatorColor
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom

        val contentWidth = width
        val contentHeight = height


        // draw the dashes
        var width=contentWidth.toFloat()-paddingRight
        var x=0f+paddingLeft

        // The loop continues while at least 30% of a dash fits. Example with no padding: width
        // 100, dash 10, gap 2, so step 12. The remaining lengths go 100, 88, and so on down to 4,
        // which is at least 3, so a ninth dash is drawn at 96 and runs past the right edge.
        while (width>=separatorWidth*0.3)
        {
            separatorRect=RectF()
            separatorRect.apply {
                // Every dash starts at y 0, whatever paddingTop is.
                top=0f
                left=x
                bottom=0f+separatorHeight
                right=x+separatorWidth
            }
            rectPaint?.let {
                canvas.drawRect(separatorRect, rectPaint as Paint)
            }
            x+=separatorWidth+separatorSpacing
            width-=separatorWidth+separatorSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the size the parent offers; the height spec is ignored and height is one dash.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), separatorHeight.toInt())
    }
}
