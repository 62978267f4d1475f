/*
 * A flexbox that turns a list of Tag objects into inflated item_tag views, one per tag with a
 * title. XML attributes read at construction give a fallback text colour, corner radius and text
 * appearance. setData applies these to each tag, and a tag's own text colour, background, border
 * and gradient override or add to them. Because setData clears the old children first, calling it
 * again replaces the tags.
 */
package com.mellatra.nearbuymobile.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject

class CustomTagView : FlexboxLayout
{
    constructor(context: Context) : super(context)
    {
        // With no attributes all three fallback fields stay null, so the item layout's own colour,
        // radius and style are kept.
        extractAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        extractAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        extractAttributes(attrs)
    }

    // Null means not set from XML; once attributes are read, defaults fill all three fields.
    private var tagCornerRadius:Float?=null
    private var tagTextColor:Int?=null
    private var textStyle:Int?=null

    fun setData(tags: ArrayList<Tag>?, defaultGradient: Gradient?=null)
    {
        removeAllViews()
        tags?.forEach {
            // Tags without a title are skipped entirely.
            if (it.title != null)
            {
                val tagLayout=inflate(context,R.layout.item_tag,null)
                // A tag's own colour string takes precedence over the XML colour; Color.parseColor
                // throws IllegalArgumentException if the string cannot be parsed.
                if(!it.textColor.isNullOrEmpty())
                {
                    tagLayout.findViewById<NB_TextView>(R.id.tvText)?.setTextColor(Color.parseColor(it.textColor))
                }
                else if(tagTextColor!=null){
                    tagLayout.findViewById<NB_TextView>(R.id.tvText)?.setTextColor(tagLayout.resources.getColor(tagTextColor!!))
                }

                if(tagCornerRadius!=null)
                {
                    tagLayout.findViewById<CardView>(R.id.cvMain)?.radius=tagCornerRadius!!
                }
                tagLayout.findViewById<NB_TextView>(R.id.tvText)?.text=it.title

                // This runs after the colour calls, so a textColor defined in the style replaces
                // the colour set above.
                if(textStyle!=null)
                {
                    // The single-argument setTextAppearance exists from API 23; older versions
                    // need the Context overload.
                    if (Build.VERSION.SDK_INT >= 23)
                    {
                        tagLayout.findViewById<NB_TextView>(R.id.tvText)?.setTextAppearance(textStyle!!)
                    }
                    else
                    {
                        tagLayout.findViewById<NB_TextView>(R.id.tvText)?.setTextAppearance(tagLayout.context,textStyle!!)
                    }
                }

                tagLayout.findViewById<ImageView>(R.id.ivIcon)?.loadImageFromObject(it.icon,null,isWrapContent = true)
                val backgroundDrawable=GradientDrawable()
                backgroundDrawable.shape=GradientDrawable.RECTANGLE

                // Without bgColor the solid fill is left unset, so only the border or gradient
                // shows.
                if (it.bgColor!=null)
                {
                    backgroundDrawable.setColor(Color.parseColor(it.bgColor))
                }

                if(it.borderColor!=null)
                {
                    // The border is 1 dp wide, in the tag's borderColor.
                    backgroundDrawable.setStroke(AppUtil.dpToPx(1f,tagLayout.context.resources),Color.parseColor(it.borderColor))
                }
                // A tag's own gradient takes precedence over defaultGradient; with neither, the
                // drawable keeps only bgColor and the border.
                val gradient=if (it.gradient!=null)it.gradient else defaultGradient
                gradient?.let { tagGradient -> backgroundDrawable.applyGradient(tagGradient) }

                tagLayout.findViewById<LinearLayout>(R.id.llMain)?.background=backgroundDrawable

                if(it.isStrikeThrough) tagLayout.findViewById<NB_TextView>(R.id.tvText)?.setStrike()

                addView(tagLayout)
            }
        }

        // Only a null list hides the view; an empty list, or one with only untitled tags, leaves
        // it visible with no children.
        if(tags==null) hide() else visibility = View.VISIBLE
    }

    private fun extractAttributes(attrs: AttributeSet?)
    {
        if (attrs != null)
        {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTagView, 0, 0)
            try
            {
                // When an attribute is missing, the defaults are black_n, 4 dp and xs_m, so these
                // fields are never left null once attrs exist.
                tagTextColor = typedArray.getResourceId(R.styleable.CustomTagView_textColor, R.color.black_n)
                tagCornerRadius = typedArray.getDimension(R.styleable.CustomTagView_tagCornerRadius,AppUtil.dpToPx(4f,resources).toFloat() )
                textStyle=typedArray.getResourceId(R.styleable.CustomTagView_textStyle,R.style.xs_m)
            }
            catch (e:Exception)
            {
                // On failure the message is stored as a Crashlytics custom key under the class
                // name, and fields not yet assigned keep their null values.
                val massage = e.message
                if (massage != null)
                {
                    val canonicalName = javaClass.canonicalName
                    if (canonicalName != null)
                    {
                        FirebaseCrashlytics.getInstance().setCustomKey(canonicalName, massage)
                    }
                }
            }
            finally
            {
                // Recycling in finally returns the TypedArray even when reading fails.
                typedArray.recycle()
            }
        }
    }
}
