/*
 * Draws a barcode-scanner overlay on top of the ViewfinderView base class. It darkens everything
 * outside the framing rect, draws L-shaped corner brackets just outside it, and then shows either
 * the result bitmap or a pulsing laser with candidate result points. onDraw refreshes sizes,
 * caches the framing rect for getFramingRect, and then paints in order: mask, border (via
 * drawViewFinderBorder, which resets its paints each call), then the inner content. Border sizes
 * are converted once in the constructor through KotlinUtils.toPx.
 */
package com.mellatra.nearbuymobile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.KotlinUtils

class ScanViewFinder : ViewfinderView {

    /**
     * Stays null until onDraw first finds both framingRect and previewFramingRect non-null; after
     * that it holds the rect from the most recent such draw.
     */
    var cachedFramingRect: Rect? = null

    /**
     * Length of each arm of a corner bracket, stored as a whole number after toPx converts 30f in
     * the constructor.
     */
    private var mBorderLineLength = 0
    /**
     * Sets both the bracket stroke width and how far the brackets sit outside the framing rect.
     */
    private var mDefaultBorderStrokeWidth = 0f
    var frameTop = 0f
    var frameBottom = 0f
    private val mBorderPaint: Paint by lazy {
        Paint()
    }

    private val themeStrokePaint: Paint by lazy {
        Paint()  }
    private val transparentStrokePaint: Paint by lazy {
        Paint()
    }

    /**
     * This is the only constructor, so the view can be created only with an AttributeSet, as
     * during layout inflation; the sizes are computed here once.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mBorderLineLength = KotlinUtils.toPx(30f, context).toInt()
        mDefaultBorderStrokeWidth = KotlinUtils.toPx(2f, context)

    }

    /**
     * Called on every border draw, so colours are re-read from resources and the paints reset each
     * frame.
     */
    fun setupBorderPaint() {
        mBorderPaint.color = resources.getColor(R.color.theme)
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.strokeWidth = mDefaultBorderStrokeWidth
        themeStrokePaint.color = resources.getColor(R.color.theme)
        themeStrokePaint.style = Paint.Style.STROKE
        themeStrokePaint.strokeWidth = KotlinUtils.toPx(2f, context)
        transparentStrokePaint.color = resources.getColor(R.color.transparent)
        transparentStrokePaint.style = Paint.Style.STROKE
        transparentStrokePaint.strokeWidth = KotlinUtils.toPx(2f, context)
    }

    /**
     * Returns the rect cached by the last completed onDraw rather than the base class's live
     * value.
     */
    fun getFramingRect(): Rect? {
        return cachedFramingRect
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null)
            return
        refreshSizes()
        // previewFramingRect is needed later to scale result points, so drawing stops if either
        // rect is missing.
        if (framingRect == null || previewFramingRect == null)
            return
        cachedFramingRect = framingRect
        val width = canvas.width
        val height = canvas.height
        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.color = if (resultBitmap != null) resultColor else maskColor
        // The four mask bands surround the rect, and the right and bottom bands start one pixel
        // past its edges. For a (100,200,300,400) rect on a 500x800 canvas, the bands are y 0–200,
        // x 0–100, x 301–500 (both over y 200–401) and y 401–800.
        canvas.drawRect(0f, 0f, width.toFloat(), framingRect.top.toFloat(), paint)
        canvas.drawRect(0f, framingRect.top.toFloat(), framingRect.left.toFloat(), (framingRect.bottom + 1).toFloat(),
            paint)
        canvas.drawRect((framingRect.right + 1).toFloat(), framingRect.top.toFloat(), width.toFloat(),
            (framingRect.bottom + 1).toFloat(), paint)
        canvas.drawRect(0f, (framingRect.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)

        // Drawn after the mask so the brackets lie on top of the darkened area.
        drawViewFinderBorder(canvas)

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.alpha = 160
            canvas.drawBitmap(resultBitmap, null, framingRect, paint)
        } else {
            // Step the laser alpha animation and schedule a redraw around the frame
            paint.color = laserColor
            // Each frame uses the next SCANNER_ALPHA entry, and the modulo wraps the index back to
            // 0 after the last one.
            paint.alpha = SCANNER_ALPHA[scannerAlpha]
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.size
            val middle = framingRect.height() / 2 + framingRect.top
            // Schedules a redraw of only the framing rect plus a 6-pixel margin after 80 ms. This
            // keeps the laser pulsing, and it happens only while no result bitmap is set.
            postInvalidateDelayed(
                80L, framingRect.left - 6, framingRect.top - 6,
                framingRect.right + 6, framingRect.bottom + 6)

            // Maps point coordinates from the preview's framing rect into this view's. If the view
            // rect is 600 wide and the preview rect 300, then scaleX is 2 and a point at x 50
            // lands at frameLeft + 100.
            val scaleX = framingRect.width() / previewFramingRect.width().toFloat()
            val scaleY = framingRect.height() / previewFramingRect.height().toFloat()

            val frameLeft = framingRect.left
            val frameTop = framingRect.top

            // Points from the previous frame are drawn faint (alpha 80, radius 3) once and then
            // discarded.
            if (!lastPossibleResultPoints.isEmpty()) {
                paint.alpha = 80
                paint.color = resultPointColor
                for (point in lastPossibleResultPoints) {
                    canvas.drawCircle(
                        (frameLeft + (point.x * scaleX).toInt()).toFloat(),
                        (frameTop + (point.y * scaleY).toInt()).toFloat(),
                        3.0f, paint)
                }
                lastPossibleResultPoints.clear()
            }

            if (!possibleResultPoints.isEmpty()) {
                paint.alpha = 160
                paint.color = resultPointColor
                for (point in possibleResultPoints) {
                    canvas.drawCircle(
                        (frameLeft + (point.x * scaleX).toInt()).toFloat(),
                        (frameTop + (point.y * scaleY).toInt()).toFloat(),
                        6f, paint
                    )
                }

                // Swaps the lists so this frame's points become next frame's faint ones. Each
                // point is therefore drawn bright once, faint once, and then dropped.
                val temp = possibleResultPoints
                possibleResultPoints = lastPossibleResultPoints
                lastPossibleResultPoints = temp
                possibleResultPoints.clear()
            }
        }


    }

    /**
     * Takes its rect from cameraPreview, not from this view. Each corner is a vertical and a
     * horizontal line offset outward by the stroke width. With left 100, top 200, a stroke of 4
     * and an arm of 60, the top-left corner draws a vertical line at x 96 from just above y 196
     * down to 256, and a horizontal line at y 196 from x 96 to 156.
     */
    fun drawViewFinderBorder(canvas: Canvas) {
        val framingRect = cameraPreview.getFramingRect()
        if (framingRect != null) {
            setupBorderPaint()
            // Top-left corner
            canvas.drawLine(
                framingRect.left.toFloat() - mDefaultBorderStrokeWidth,
                framingRect.top - mDefaultBorderStrokeWidth - KotlinUtils.toPx(1f, context),
                framingRect.left.toFloat() - mDefaultBorderStrokeWidth,
                framingRect
                    .top - mDefaultBorderStrokeWidth + mBorderLineLength,
                mBorderPaint
            )
            // Horizontal arm of the top-left bracket, running rightward along the offset top edge.
            canvas.drawLine(
                framingRect.left - mDefaultBorderStrokeWidth, framingRect.top - mDefaultBorderStrokeWidth,
                framingRect.left - mDefaultBorderStrokeWidth + mBorderLineLength,
                framingRect.top - mDefaultBorderStrokeWidth,
                mBorderPaint
            )
            // Bottom-left corner
            canvas.drawLine(
                framingRect.left.toFloat() - mDefaultBorderStrokeWidth,
                framingRect.bottom + mDefaultBorderStrokeWidth + KotlinUtils.toPx(1f, context),
                framingRect.left.toFloat() - mDefaultBorderStrokeWidth,
                framingRect.bottom + mDefaultBorderStrokeWidth - mBorderLineLength,
                mBorderPaint
            )
            // The bottom-left arms run upward and rightward from the corner.
            canvas.drawLine(
                framingRect.left - mDefaultBorderStrokeWidth,
                framingRect.bottom + mDefaultBorderStrokeWidth,
                framingRect.left - mDefaultBorderStrokeWidth + mBorderLineLength,
                framingRect.bottom + mDefaultBorderStrokeWidth, mBorderPaint
            )
            // Top-right corner
            canvas.drawLine(
                framingRect.right + mDefaultBorderStrokeWidth,
                framingRect.top - mDefaultBorderStrokeWidth - KotlinUtils.toPx(1f, context),
                framingRect.right + mDefaultBorderStrokeWidth,
                framingRect.top - mDefaultBorderStrokeWidth + mBorderLineLength,
                mBorderPaint
            )
            // The right-hand horizontal arms subtract the length, so they run leftward.
            canvas.drawLine(
                framingRect.right + mDefaultBorderStrokeWidth,
                framingRect.top - mDefaultBorderStrokeWidth,
                framingRect
                    .right + mDefaultBorderStrokeWidth - mBorderLineLength,
                framingRect.top - mDefaultBorderStrokeWidth,
                mBorderPaint
            )
            // Bottom-right corner
            canvas.drawLine(
                framingRect.right + mDefaultBorderStrokeWidth,
                framingRect.bottom + mDefaultBorderStrokeWidth + KotlinUtils.toPx(1f, context),
                framingRect.right + mDefaultBorderStrokeWidth,
                framingRect.bottom + mDefaultBorderStrokeWidth - mBorderLineLength,
                mBorderPaint
            )
            // Horizontal arm of the bottom-right bracket, completing the set of eight lines.
            canvas.drawLine(framingRect.right + mDefaultBorderStrokeWidth,
                framingRect.bottom + mDefaultBorderStrokeWidth,
                framingRect.right + mDefaultBorderStrokeWidth
                        - mBorderLineLength, framingRect.bottom + mDefaultBorderStrokeWidth, mBorderPaint)
        }
    }

}
