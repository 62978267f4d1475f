/*
 * Draws a row of filled circles of circleRadius, spaced betweenWidth apart, plus a band of the
 * same colour across the top radius of the view. The band covers the circles' upper halves, so
 * only their lower halves stick out below it as bumps. The radius and gap are kept in dp, the
 * setters take dp, and the getters and drawing use pixels. onMeasure makes the view one circle
 * diameter tall.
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

class RoundedCutSeparator : View {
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
     * Defaults in dp: radius 3 and gap 5, in green.
     */
    private var _circleRadius=3f
    private var circlePaint: Paint? = null
    /**
     * Holds the top band, from y 0 down to one radius.
     */
    private var halgBackGroundRect: RectF? = null
    private var _circleColor = Color.parseColor("#35a574")
    private var _betweenWidth = 5f
    var circleRadius: Float
        get() = _circleRadius.toPx(context)
        set(v) {
            _circleRadius = v
            invalidateTextPaintAndMeasurements()
        }

    var circleColor: Int
        get() = _circleColor
        set(v) {
            _circleColor = v
            invalidateTextPaintAndMeasurements()
        }
    var betweenWidth: Float
        get() = _betweenWidth.toPx(context)
        set(v) {
            _betweenWidth = v
            invalidateTextPaintAndMeasurements()
        }



    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.RoundedCutSeparator, defStyle, 0
        )

        // Dimension attributes arrive in pixels and are kept in dp, which the getters convert.
        _circleRadius = a.getDimension(R.styleable.RoundedCutSeparator_circleRadius, _circleRadius.toPx(context)).toDp(context)

        // The fallback reads the circleColor getter, which returns _circleColor, so a missing
        // attribute keeps the default green.
        _circleColor = a.getColor(
            R.styleable.RoundedCutSeparator_circleColor,
            circleColor
        )
        _betweenWidth = a.getDimension(R.styleable.RoundedCutSeparator_betweenWidth, _betweenWidth.toPx(context)).toDp(context)


        a.recycle()

        // Set up a default Paint object
        circlePaint = Paint()

        circlePaint!!.apply {
            color= circleColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }


        // During construction width is still 0, so right starts at 0; onDraw sets the real edge
        // from the canvas width.
        halgBackGroundRect= RectF()
        halgBackGroundRect?.top=0f
        halgBackGroundRect?.left=0f
        halgBackGroundRect?.right=width.toFloat()
        halgBackGroundRect?.bottom=circleRadius

        invalidateTextPaintAndMeasurements()

    }

    /**
     * Only the paint and band bounds are refreshed here, with no invalidate() call, so a setter's
     * change shows the next time the view redraws.
     */
    private fun invalidateTextPaintAndMeasurements() {
        circlePaint?.apply {
            color= circleColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        halgBackGroundRect?.top=0f
        halgBackGroundRect?.left=0f
        halgBackGroundRect?.right=width.toFloat()
        halgBackGroundRect?.bottom=circleRadius
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom

        val contentWidth = width
        val contentHeight = height

        // The first centre sits one radius in from the left padding and one radius down from the
        // top padding, so its edges touch the padding.
        var x=circleRadius+paddingLeft
        var y=circleRadius+paddingTop

        // draw the circles and the band above them
        var width=contentWidth.toFloat()-paddingRight
        var x2=contentWidth.toFloat()+paddingLeft
        var x3=contentWidth-circleRadius

        circlePaint?.let {
            // Each step is one diameter plus the gap, and the loop runs while at least one radius
            // of length is left. Example: width 60, radius 6, gap 10, so step 22. The remaining
            // lengths 60, 38 and 16 give circles at 6, 28 and 50, then -6 stops the loop.
            while (width>=circleRadius)
            {
                canvas.drawCircle(x,y,circleRadius,circlePaint as Paint)
                x+=2*circleRadius+betweenWidth
                width-=2*circleRadius+betweenWidth
            }
            // The band is drawn after the circles with the same paint and spans the full canvas
            // width, merging with their upper halves when there is no top padding.
            halgBackGroundRect?.apply {
                top=0f
                left=0f
                right=canvas.width.toFloat()
                bottom=circleRadius
            }
            halgBackGroundRect?.let { rect->
                canvas.drawRect(rect,it)
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is one diameter, 6 px for radius 3; width is the size the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (2*circleRadius).toInt())
    }
}
