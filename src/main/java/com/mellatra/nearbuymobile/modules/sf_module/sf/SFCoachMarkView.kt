/*
 * Inflates a coach-mark layout into this RelativeLayout, then styles its text bubble and arrow
 * from a TextModel, giving both one shared background color.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView

class SFCoachMarkView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUi()
    }

    /**
     * Every constructor calls this, so the inflated children exist before setData looks them up by
     * id.
     */
    private fun initUi() {
        RelativeLayout.inflate(context, R.layout.arrow_coachmark_view, this)
    }

    fun setData(coachMarkText: TextModel) {

        findViewById<NB_TextView>(R.id.tv_coach_mark).applyTo(coachMarkText)

        val textView = findViewById<TextView>(R.id.tv_coach_mark)
        // mutate keeps this view's background state separate from other users of the same
        // drawable, so the radius and color edits stay local.
        val textDrawable = textView.background.mutate()


        val drawable = textDrawable as? GradientDrawable
        drawable?.cornerRadius = 5f.toPx(context)

        // The fallback is written into the passed TextModel itself, so the caller's object keeps
        // the default afterwards.
        if (coachMarkText.bgColor == null) {
            coachMarkText.bgColor = "#263556"
        }

        // Color.parseColor throws on a string it cannot parse, so an invalid bgColor fails here.
        coachMarkText.bgColor?.let {
            drawable?.setColor(Color.parseColor(it))
            findViewById<ImageView>(R.id.iv_arrow).setColorFilter(Color.parseColor(it))
        }

    }
}
