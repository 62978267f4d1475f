/*
 * Builds a full-screen translucent dialog whose root frame holds a linear container of an arrow
 * and a card, and places that container next to an attached view once the root has a size. The
 * setters store options and return the same instance, so calls can be chained. show() reads the
 * gravity when it is called, so the setters must run before it. show() puts the arrow before or
 * after the card, hides the container and registers a one-shot layout listener. That listener
 * calls place(), which measures the container, positions it against the anchor's screen
 * coordinates and slides the arrow toward the anchor's centre.
 */
package com.mellatra.nearbuymobile.view

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Any value other than these four gives a horizontal container with no arrow added, placed to the
 * left of the view, and ArrowView draws its left-pointing shape for it.
 */
const val GRAVITY_BOTTOM = 1
const val GRAVITY_TOP = 0
const val GRAVITY_RIGHT = 3
const val GRAVITY_LEFT = 2

/**
 * A small pop-up pointing at a view: the given layout sits in a white card next to the attached
 * view, with an arrow from the card to the view's middle. The gravity (one of the GRAVITY_ codes
 * above) puts the card below, above, left or right of the view; the left and right margins keep
 * a card above or below away from the screen edges. A touch outside the card closes it when
 * allowed.
 */
open class ArrowPopUpDialog(private val context: Context) {

    /**
     * Called from the dialog's dismiss listener, so it fires however the dialog closes: outside
     * touch, back key or dismiss().
     */
    interface OnEasyDialogDismissed {
        fun onDismissed()
    }

    /**
     * Public so callers can reach the underlying Dialog; root is set to MATCH_PARENT in both
     * directions inside it, so root covers the whole dialog window.
     */
    val dialog: Dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)

    /**
     * Converts the dp constants to pixels: 4 for the card's corner radius and 12 for the arrow.
     */
    private val density = context.resources.displayMetrics.density
    private val root = FrameLayout(context)
    private val container = LinearLayout(context)
    private val card = FrameLayout(context)
    private val arrow = ArrowView(context)
    /**
     * When null, place() leaves the anchor's screen location at 0,0 and its size at 0, so the card
     * points at a zero-size spot at the screen origin.
     */
    private var attachedView: View? = null
    private var gravity = GRAVITY_BOTTOM
    private var marginLeft = 0
    private var marginRight = 0
    private var touchOutsideDismiss = true
    private var onDismissed: OnEasyDialogDismissed? = null

    init {
        card.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 4 * density
        }
        root.addView(container, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        root.setOnClickListener { if (touchOutsideDismiss) dialog.dismiss() }
        // Being clickable, the container takes taps on the card and arrow itself, so they never
        // reach root's listener and do not close the dialog.
        container.isClickable = true
        dialog.setContentView(root, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        dialog.setOnDismissListener { onDismissed?.onDismissed() }
    }

    fun setLayout(layout: View): ArrowPopUpDialog {
        // Replaces any earlier layout, so the card holds one content view at a time.
        card.removeAllViews()
        card.addView(layout)
        return this
    }

    fun setLocationByAttachedView(attachedView: View): ArrowPopUpDialog {
        this.attachedView = attachedView
        return this
    }

    fun setGravity(gravity: Int): ArrowPopUpDialog {
        this.gravity = gravity
        return this
    }

    fun setTouchOutsideDismiss(touchOutsideDismiss: Boolean): ArrowPopUpDialog {
        this.touchOutsideDismiss = touchOutsideDismiss
        // setCancelable also decides whether the back key can cancel the dialog, so outside touch
        // and back go on or off together.
        dialog.setCancelable(touchOutsideDismiss)
        return this
    }

    /** Margins in pixels between a card above or below the view and the screen's sides. */
    fun setMarginLeftAndRight(left: Int, right: Int): ArrowPopUpDialog {
        // Only place()'s vertical branch reads these margins; a card placed left or right ignores
        // them.
        marginLeft = left
        marginRight = right
        return this
    }

    fun setOnEasyDialogDismissed(onDismissed: OnEasyDialogDismissed): ArrowPopUpDialog {
        this.onDismissed = onDismissed
        return this
    }

    fun show(): ArrowPopUpDialog {
        val vertical = gravity == GRAVITY_TOP || gravity == GRAVITY_BOTTOM
        container.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        container.removeAllViews()
        arrow.gravity = gravity
        // Example: at density 2 this is 24 px, giving a 48 x 24 arrow above or below the card and
        // a 24 x 48 arrow beside it.
        val arrowSize = (12 * density).toInt()
        val arrowParams = LinearLayout.LayoutParams(
            if (vertical) arrowSize * 2 else arrowSize,
            if (vertical) arrowSize else arrowSize * 2
        )
        // The arrow sits on the side of the card that faces the attached view.
        if (gravity == GRAVITY_BOTTOM || gravity == GRAVITY_RIGHT) container.addView(arrow, arrowParams)
        // In a vertical layout the card fills the container's width, which place() later sets to
        // the root width minus both margins.
        container.addView(card, LinearLayout.LayoutParams(if (vertical) MATCH_PARENT else WRAP_CONTENT, WRAP_CONTENT))
        if (gravity == GRAVITY_TOP || gravity == GRAVITY_LEFT) container.addView(arrow, arrowParams)
        // INVISIBLE rather than GONE keeps the container measured and laid out, so it is not seen
        // at position 0,0 before place() moves it.
        container.visibility = View.INVISIBLE
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The first layout passes can come before the window has a size; returning early
                // keeps the listener until the root has a real width.
                if (root.width == 0) return
                // The listener is removed so place() runs once, while each call to show() adds a
                // fresh listener.
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                place(vertical, arrowParams)
            }
        })
        dialog.show()
        return this
    }

    private fun place(vertical: Boolean, arrowParams: LinearLayout.LayoutParams) {
        val anchor = attachedView
        val rootLocation = IntArray(2).also { root.getLocationOnScreen(it) }
        val anchorLocation = IntArray(2).also { anchor?.getLocationOnScreen(it) }
        // Both positions are converted to root coordinates. Example: root at screen 0,0 and anchor
        // at 100,300, sized 200 x 50, gives a centre of 200,325.
        val anchorX = anchorLocation[0] - rootLocation[0]
        val anchorY = anchorLocation[1] - rootLocation[1]
        val anchorWidth = anchor?.width ?: 0
        val anchorHeight = anchor?.height ?: 0
        val centerX = anchorX + anchorWidth / 2
        val centerY = anchorY + anchorHeight / 2
        if (vertical) {
            // The container is measured here by hand because the new layout params only take
            // effect in a later layout pass, and measuredHeight is needed right away. Example:
            // root 1080 wide with margins of 32 gives 1016.
            container.layoutParams = FrameLayout.LayoutParams(root.width - marginLeft - marginRight, WRAP_CONTENT)
            container.measure(
                View.MeasureSpec.makeMeasureSpec(root.width - marginLeft - marginRight, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST)
            )
            container.x = marginLeft.toFloat()
            // With BOTTOM the card's top sits on the anchor's bottom edge; with TOP the card's
            // bottom sits on the anchor's top edge.
            container.y = (if (gravity == GRAVITY_BOTTOM) anchorY + anchorHeight else anchorY - container.measuredHeight).toFloat()
            // This slides the arrow under the anchor's centre and keeps it inside the card.
            // Example: centre 200, margin 32 and arrow 48 give 144. maxOf(0, ...) keeps the range
            // valid when the container is narrower than the arrow, since coerceIn throws if min is
            // greater than max.
            arrowParams.leftMargin = (centerX - marginLeft - arrowParams.width / 2)
                .coerceIn(0, maxOf(0, container.measuredWidth - arrowParams.width))
        } else {
            container.measure(
                View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST)
            )
            // With RIGHT the card starts at the anchor's right edge; otherwise the card's right
            // edge meets the anchor's left edge. No screen-edge clamping is done here.
            container.x = (if (gravity == GRAVITY_RIGHT) anchorX + anchorWidth else anchorX - container.measuredWidth).toFloat()
            // The card is centred on the anchor's middle but never placed above the root's top.
            container.y = (centerY - container.measuredHeight / 2).coerceAtLeast(0).toFloat()
            // The margin is measured from the container's top. Example: centre 325, container y
            // 250 and arrow height 48 give 51, clamped to stay within the card.
            arrowParams.topMargin = (centerY - container.y.toInt() - arrowParams.height / 2)
                .coerceIn(0, maxOf(0, container.measuredHeight - arrowParams.height))
        }
        // Assigning the params again makes the new margin take effect on the next layout pass.
        arrow.layoutParams = arrowParams
        container.visibility = View.VISIBLE
    }

    /** A white triangle pointing from the card towards the attached view. */
    private class ArrowView(context: Context) : View(context) {
        /**
         * Set by show() before the dialog appears; it decides which way the tip points.
         */
        var gravity = GRAVITY_BOTTOM
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val h = height.toFloat()
            path.reset()
            when (gravity) {
                // The arrow sits above the card, so the tip is at the top centre, pointing up at
                // the view.
                GRAVITY_BOTTOM -> { path.moveTo(0f, h); path.lineTo(w / 2, 0f); path.lineTo(w, h) }
                // The arrow sits below the card, so the tip is at the bottom centre.
                GRAVITY_TOP -> { path.moveTo(0f, 0f); path.lineTo(w / 2, h); path.lineTo(w, 0f) }
                // The arrow sits left of the card, so the tip is at the left middle; the else
                // branch mirrors this for LEFT.
                GRAVITY_RIGHT -> { path.moveTo(w, 0f); path.lineTo(0f, h / 2); path.lineTo(w, h) }
                else -> { path.moveTo(0f, 0f); path.lineTo(w, h / 2); path.lineTo(0f, h) }
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
