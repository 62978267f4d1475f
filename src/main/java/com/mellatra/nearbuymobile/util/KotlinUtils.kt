
/*
 * Extension and top-level helpers that bind server-driven models to Android views, load images,
 * build analytics bundles and parse deep-link and campaign URLs. Text flows through safeAssign,
 * applyTo and applyCTA, which use makePartBold, makeTextHighlight and formattedPrice, while images
 * go from loadImageFromObject through setImage, setIcon or setGif to loadImageGlideHelper and
 * finally Glide. Campaign strings are cut into maps by toUrlQueryParamsMap before
 * setCampaignParamsFromUrl copies them into a Bundle, and other Bundle helpers rewrite numeric
 * keys and values in place. State is shared only through preference stores, the Glide singleton
 * and the activity result registry; most helpers accept null receivers or arguments and then do
 * nothing or hide the view.
 */
package com.mellatra.nearbuymobile.util

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.BounceInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.OneDimensionalCodeWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MovieVoucherType
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.CoachMarkActivity
import com.mellatra.nearbuymobile.feature.discovery.rating.OkHttpUrlLoader
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.feature.transaction.SocialShare
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.DialogHandler
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.AutosuggestLocationModel
import com.mellatra.nearbuymobile.model.ErrorEvent
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.ImageModelWithDeeplink
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.model.LocationPopupModel
import com.mellatra.nearbuymobile.model.MovieDetails
import com.mellatra.nearbuymobile.model.MovieVoucher
import com.mellatra.nearbuymobile.model.MovieVoucherDetailResponse
import com.mellatra.nearbuymobile.model.MovieVoucherSection
import com.mellatra.nearbuymobile.model.NbPayEbaInfoBackground
import com.mellatra.nearbuymobile.model.Prompt
import com.mellatra.nearbuymobile.model.TicketDetails
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.Promotion
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFCoachMarkView
import com.mellatra.nearbuymobile.view.FontManager
import com.mellatra.nearbuymobile.view.NB_TextView

import hotchemi.android.rate.AppRate

import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.math.RoundingMode
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.StringTokenizer
import java.util.concurrent.TimeUnit

import javax.script.ScriptEngine
import javax.script.ScriptEngineManager

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import rx.Completable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

private const val EMAIL_REG_EX =
        "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
/**
 * Used only in smoothSnapToPosition, where the default per-pixel scroll time is compared with it
 * to decide whether to log a warning.
 */
private  val SF_SMOOTH_SNAP_SPEED = 100F

/**
 * Timber tag for colour-parsing and expression errors in applyTo.
 */
private const val TAG = "AppUtilsKotlinExtension"

/**
 * Shows the view with trimmed text when text is non-null and hides it (GONE) otherwise; colour,
 * strike-through and background are applied only on the visible path.
 */
@JvmOverloads
fun TextView.safeAssign(
        text: String? = null,
        textColor: String? = null,
        backgroundDrawable: Int = 0,
        textColorRes: Int = 0,
        useColorRes: Boolean = false,
        useDrawable: Boolean = false,
        strikeThrough: Boolean? = false,
) {
    if (text != null) {
        this.show()
        this.text = (text.trim())

        // A colour string wins over textColorRes; Color.parseColor throws IllegalArgumentException
        // for an unparseable string, and nothing here catches it.
        if (textColor != null)
            this.setTextColor(Color.parseColor(textColor))
        else if (useColorRes)
            this.setTextColor(resources.getColor(textColorRes))

        // Strike-through needs NB_TextView's setStrike, so plain TextViews ignore the flag.
        if (strikeThrough == true && this is NB_TextView) this.setStrike()
        // useDrawable needs a real drawable id in backgroundDrawable, because the default 0 cannot
        // be resolved as a resource.
        if (useDrawable)
            this.background = resources.getDrawable(backgroundDrawable)
    } else this.hide()
}

/**
 * Binds a TextModel to the view: HTML text, or plain text with bold and highlight spans,
 * optionally replaced later by an expression evaluated against values emitted from exprVar. A null
 * model hides the view and attachedViews unless fallbackState keeps the view as it is.
 */
@JvmOverloads
fun TextView.applyTo(
        textModel: TextModel?,
        exprVar: Observable<Pair<String, Boolean>?>? = null,
        expressionAttachedViews: Array<View?> = arrayOf(),

        viewToShowinZeroCase: View? = null,
        useDrawable: Boolean = false,
        padding: Float? = null,
        attachedViews: List<View>? = null,
        fallbackState: Boolean = false,
        applyStyle: Boolean = false,
        ellipsize: TextModel? = null
) {
    // fallbackState keeps the view and its layout text when there is no model.
    if (textModel == null && fallbackState) {
        show()
        return
    }
    // ellipsize: the label toggles with this other text, so it stays on one line.
    if (ellipsize != null) {
        maxLines = 1
        this.ellipsize = TextUtils.TruncateAt.END
    }

    // A null model reaching this point hides this view and every attached view.
    textModel.also { model ->
        if (model != null) {
            this.show()
            attachedViews?.forEach { it.show() }
            // HTML models take this branch only, so expression, boldText and highlight settings
            // are not applied to them.
            if (model.isHtml == true){
                model.text?.let { htmlText -> this.text = (HtmlCompat.fromHtml(htmlText.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)) }
                model.color?.let {
                    try {
                        this.setTextColor(Color.parseColor(it))
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e)
                    }
                }
            } else {
                // One engine lookup per call; every emission of exprVar below reuses this same
                // engine.
                val engine  = ScriptEngineManager().getEngineByName("js")
                model.color?.let {
                    try {
                        this.setTextColor(Color.parseColor(it))
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e)
                    }
                }

                // The expression is a template in which every letter x becomes the first value of
                // the emitted pair and every y becomes 1 or 0 from the Boolean, so no other x or y
                // may appear; "x*2-y*50" with ("300", true) becomes "300*2-1*50", which evaluates
                // to 550.0. With prefix "Pay" and text "only" the result is "Pay 550 only".
                model.expression?.let { expr ->
                    if (null == exprVar)
                        return@let

                    try {
                        // Substitution and evaluation run on the computation scheduler and the
                        // view is updated on the main thread; errors during evaluation go to the
                        // error handler passed to subscribe, not to the catch below.
                        exprVar.subscribeOn(Schedulers.computation())
                                .map { sub ->
                                    sub?.let { subNonNull ->
                                        var str = expr
                                        if (expr.contains("x")) {
                                            str = expr.replace("x", subNonNull.first)
                                        }
                                        if (expr.contains("y")) {
                                            str = str.replace("y", subNonNull.second.toInt().toString())
                                        }

                                        // The engine result is parsed as a Double so it can be
                                        // formatted with formattedPrice and compared with zero
                                        // afterwards.
                                        val value = engine.eval(str).toString().toDouble()
                                        return@map Pair(((model.prefix?.run { "$this " } ?: "") +
                                                "${value.formattedPrice()} ${model.text ?: ""}").toString(), value)
                                    }
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ doubletattr ->
                                    doubletattr?.let {
                                        // With isExpressionBold true both the formatted number and
                                        // boldText are made bold; when it is false or null only
                                        // boldText is, and without boldText the string is used as
                                        // it is.
                                        val s = doubletattr.second as Double
                                        val value = if (model.boldText != null) {
                                            when {
                                                // Make a part of expression bold
                                                model.isExpressionBold != null -> {
                                                    if (model.isExpressionBold!!)
                                                        doubletattr.first.makePartBold(s.formattedPrice(), model.boldText!!)
                                                    else doubletattr.first.makePartBold(model.boldText!!)
                                                }
                                                else -> doubletattr.first.makePartBold(model.boldText!!)
                                            }
                                        } else doubletattr.first

                                        this.text = value
                                        // The raw expression is stored as the view's tag once the
                                        // evaluated text has been shown.
                                        this.tag = expr

                                        // A positive result shows each attached view and then lets
                                        // a Boolean tag on it decide its final visibility; zero or
                                        // a negative value hides them all and shows
                                        // viewToShowinZeroCase instead.
                                        if (s > 0) {
                                            expressionAttachedViews.forEach {
                                                it?.let {
                                                    it.show()
                                                    val tag = (it.tag)
                                                    if (tag is Boolean) {
                                                        if (tag) it.show() else it.hide()
                                                    }
                                                }
                                            }
                                        } else {
                                            this.show()
                                            expressionAttachedViews.forEach { it?.hide() }
                                            viewToShowinZeroCase?.show()
                                        }

                                    } ?: run {
                                        // A null emission maps to null, which hides the
                                        // expression-attached views and leaves the text unchanged.
                                        expressionAttachedViews.forEach { it?.hide() }
                                    }
                                }, { Timber.tag(TAG).e(it) })
                    } catch (e: Exception) {
                        // This catch only covers building the subscription; a failure there is
                        // shown to the user as a toast of the exception message.
                        e.message.show(this.context)
                    }
                }

                // The static text is set right away and stays until the first evaluated value
                // arrives asynchronously from the main-thread observer, which then replaces it.
                model.text?.let {
                    val str = it.trim()
                    val spannable = model.boldText?.let {
                        str.makePartBold(it)
                    } ?: SpannableString(str)
                    // The highlight is coloured when highlightedTextColor is given and bold
                    // otherwise; see makeTextHighlight.
                    this.text = spannable.makeTextHighlight(model.highlightedText, model.highlightedTextColor)
                }

            }
            // The colour goes onto a mutated drawable, so other views sharing the same drawable
            // keep their colour; if the chosen background is not a GradientDrawable the background
            // is left unchanged.
            model.bgColor?.let {
                // applyStyle tints the view's own background, as useDrawable does.
                val shape = (if (useDrawable || applyStyle) background?.mutate()
                else resources.getDrawable(R.drawable.rounded_corner_bg_light_background)
                        .mutate()) as? GradientDrawable
                if (shape != null) {
                    shape.setColor(Color.parseColor(it))
                    background = shape
                }
            }
            // The same pixel value is used on all four sides; the Float is truncated to an Int.
            if (padding != null) {
                setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
            }
        } else {
            hide()
            attachedViews?.forEach {
                it.hide()
            }
        }
    }
}

/**
 * Starts CoachMarkActivity with the view's on-window bounds so that activity can draw around it; a
 * null receiver does nothing.
 */
fun View?.showCoachMarkAround(tag: String? = null, requestCode: Int? = null,
                              activity: Activity? = null, padding: Int? = null) {
    this?.apply {
        val location = IntArray(2)
        this.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + this.width
        val bottom = top + this.height

        // For a view at window position (40, 100) sized 200×50 the extras are left 40, top 100,
        // right 240, bottom 150; a missing tag or padding is sent as "" or 0.
        val pair = arrayOf(
                "tag" to (tag ?: ""),
                "top" to top, "left" to left,
                "right" to right, "bottom" to bottom,
                "padding" to (padding ?: 0)
        )
        // With a requestCode and an activity the result comes back to that activity; with a
        // requestCode but no activity the call yields null, so the elvis falls through to a plain
        // start from the view's context.
        requestCode?.let {
            activity?.startActivityForResult<CoachMarkActivity>(it, *pair)
        } ?: run {
            context.startActivity<CoachMarkActivity>(*pair)
        }
        // Passing 0 and 0 removes the window transition, so the overlay appears directly over the
        // current screen; this needs an activity.
        activity?.overridePendingTransition(0, 0)
    }

}

@Throws(UnsupportedEncodingException::class)
fun Bundle.setCampaignParamsFromUrl(utmParams: String?): Bundle {
    var campaignParams = utmParams
    var formattedParams: String? = null
    if (AppUtil.isNotNullOrEmpty(campaignParams)) {
        // Only the text after the first "?" is kept; anything after a second "?" is dropped by
        // taking index 1.
        if (campaignParams?.contains("?") == true) {
            val paramList = campaignParams.split("\\?".toRegex()).toTypedArray()
            if (paramList.size > 1) campaignParams = paramList[1]
        }

        if (campaignParams != null) {
            // An encoded "=" ("%3D") means the whole string is URL-decoded first; a string with no
            // "=" at all is treated as having no parameters.
            if (campaignParams.contains("%3D")) {
                try {
                    campaignParams = URLDecoder.decode(campaignParams, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    campaignParams = null
                }
            } else if (!campaignParams.contains("=")) {
                campaignParams = null
            }
        }

        val params = campaignParams?.toUrlQueryParamsMap()
        // Fixed order of the recognised keys; the output string follows this order, not the order
        // in the input.
        val keys = arrayOf("dclid", "utm_source", "gclid", "aclid", "utm_campaign",
                "utm_medium", "utm_term", "utm_content", "utm_id", "anid", "gmob_t")

        // Index 0 to 10 covers all eleven entries of keys; only non-empty values are joined with
        // "&".
        val sb = StringBuilder()
        (0..10).forEach { i ->
            val param = params?.get(keys[i]) ?: ""
            if (AppUtil.isNotNullOrEmpty(param)) {
                if (sb.isNotEmpty()) sb.append("&")
                sb.append(keys[i]).append("=").append(params?.get(keys[i]) ?: "")
            }
        }
        // When parsing yielded nothing, this is the empty string rather than null, so the block
        // below still runs and writes every key with a null value.
        formattedParams = sb.toString()
    }

    // Keys absent from the parsed string are still put, with null values.
    if (null != formattedParams) {
        val params = formattedParams.toUrlQueryParamsMap()
        putString("&cc", params["utm_content"])
        putString("&cm", params["utm_medium"])
        putString("&cn", params["utm_campaign"])
        putString("&cs", params["utm_source"])
        putString("&ck", params["utm_term"])
        putString("&ci", params["utm_id"])
        putString("&anid", params["anid"])
        putString("&gclid", params["gclid"])
        putString("&dclid", params["dclid"])
        putString("&aclid", params["aclid"])
        putString("&gmob_t", params["gmob_t"])
    }

    return this
}

/**
 * Converts each promotion with its custom dimensions, keeping list order; an empty list gives an
 * empty array.
 */
fun List<Promotion>.toBundleArray(): Array<Bundle> =
        this.map { it.toBundleWithCustomDimensions() }.toTypedArray()

fun List<Product>.toBundleArrayWithCustomDimensions(): Array<Bundle> =
        this.map { it.toBundleWithCustomDimensions() }.toTypedArray()


/**
 * Compiles EMAIL_REG_EX on every call and needs the whole string to match.
 */
fun String.isValidEmail(): Boolean = EMAIL_REG_EX.toRegex().matches(this)

/**
 * Optionally resizes the view to an aspect ratio and then loads url into the receiver, if it is an
 * ImageView, or else into mImageView. Resizing happens even when loading is skipped because
 * context, url or target is null.
 */
fun View.loadImageFromUrl(context: Context?, url: String?, placeHolder: Int? = R.drawable.placeholder,
                          widthAr : Int? = null, heightAr : Int? = null, fixedWidth : Int? = null,
                          mImageView : ImageView? = null) {
   if((widthAr != null) && (heightAr != null)){
       var requiredWidth = fixedWidth ?: DeviceInfo.get(context).width
       // Height is the width scaled by heightAr/widthAr; a fixedWidth of 320 with a 16:9 ratio
       // gives 320 × 0.5625 = 180.
       var requiredHeight = (requiredWidth * ((heightAr * 1.0) / widthAr * 1.0).toFloat()).toInt()
       layoutParams?.width = requiredWidth
       layoutParams?.height = requiredHeight
   }
   val target: ImageView? = this as? ImageView ?: mImageView
   if (target != null && url != null && context != null) {
       AppUtil.getInstance().loadImageGlide(context, url, target, placeHolder ?: R.drawable.placeholder)
   }
}

/**
 * Puts each pair in order, so a repeated key keeps its last value; a null map ignores the call.
 */
fun <K, V> MutableMap<K, V>?.put(vararg pairs: Pair<K, V>) =
        pairs.forEach { this?.put(it.first, it.second) }

/**
 * True only for an ACTION_VIEW intent that carries a data URI.
 */
fun Intent.fromDeeplink(): Boolean = action == Intent.ACTION_VIEW && this.data != null

/**
 * Swaps keys and values; when several keys share a value, associateBy keeps the last one.
 */
fun <K, V> Map<K, V>?.reverse() =
        HashMap(this?.entries?.associateBy({ it.value }, { it.key }))

/**
 * Loads an ImageV2, ImageModel (including ImageModelWithDeeplink) or Icon into this view and shows
 * it; any other value, including null, runs executeWhenHide and hides the view.
 */
@JvmOverloads
fun ImageView.loadImageFromObject(icon: Any? = null,
                                  placeHolder: Int? = R.drawable.placeholder,
                                  shouldGone: Boolean = true,
                                  fixedWidth : Int? = null,
                                  useKt: Boolean? = false,
                                  options: NBGlideOptions? = null,
                                  isIcon: Boolean = false,
                                  forceLoad: Boolean = false,
                                  isWrapContent: Boolean = false,
                                  executeWhenHide: (() -> Unit)? = null) {
    // forceLoad drops the view's pending request so the new image replaces the old one; isIcon
    // and forceLoad load through the Kotlin loader so that options apply.
    if (forceLoad) Glide.clear(this)
    val useKt = if (isIcon || forceLoad) true else useKt
    // isWrapContent sizes the view to the image instead of a width-based height.
    val fixedWidth = if (isWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else fixedWidth
    // The when checks the outer type; the inner when then picks the concrete model.
    when {
        icon is ImageV2 || icon is ImageModel -> {
            show()

            // Branches are tried in order, so ImageModelWithDeeplink is checked before ImageModel
            // and gets the click handler when it matches.
            when (icon) {
                is ImageV2 -> {
                    setImage(icon, this, placeHolder ?: R.drawable.placeholder, fixedWidth, useKt, options)
                }
                is ImageModelWithDeeplink -> {
                    setImage(icon.image, this, placeHolder ?: R.drawable.placeholder, fixedWidth, useKt, options)
                    // Every load of a deep-linked image replaces the view's click handler with one
                    // that opens that deep link.
                    onClick {
                        AppUtil.openDeepLink(context, icon.deeplink)
                    }
                }
                is ImageModel -> {
                    setImage(ImageV2(icon.imageKey, icon.imageUrl), this,
                            placeHolder ?: R.drawable.placeholder, fixedWidth, useKt, options)
                }
            }
        }
        // isGif true loads a raw resource via setGif; false or null loads a static icon.
        icon is Icon -> {
            show()
            icon.isGif?.let {
                if (!it) setIcon(icon, this, shouldGone, placeHolder, useKt, options, executeWhenHide)
                else setGif(icon, this, placeHolder ?: R.drawable.placeholder, executeWhenHide)
            }  ?: kotlin.run {
                setIcon(icon, this, shouldGone, placeHolder, useKt, options, executeWhenHide)
            }
        }
        else -> {
            // Runs the callback before hiding, so callers can react to the missing image.
            executeWhenHide?.invoke()
            hide()
        }
    }
}

/**
 * Loads an icon by URL first, then by drawable name as an android.resource URI; with neither, the
 * view is hidden or kept visible according to shouldGone. A null icon leaves the view unchanged.
 */
@JvmOverloads
fun setIcon(icon: Icon?,
            imageView: ImageView,
            shouldGone: Boolean,
            placeHolder: Int? = R.drawable.placeholder,
            useKt: Boolean? = false,
            options: NBGlideOptions? = null,
            executeWhenHide: (() -> Unit)? = null) {
    icon?.let {
        when {
            // Priority 1 : Url
            !icon.iconUrl.isNullOrEmpty() -> {
                loadImageGlideHelper(imageView.context, icon.iconUrl, imageView, placeHolder,
                        useKt, options)
            }

            // Priority 2 : If Url is null then load icon from Resource Name, unless options forbid it
            !icon.iconName.isNullOrEmpty() && options?.shouldLoadDrawable != false -> {
                loadImageGlideHelper(imageView.context, "android.resource://${imageView.context.packageName}/drawable/${icon.iconName}", imageView, placeHolder,
                        useKt, options)
            }

            // Otherwise hide the view or keep it visible
            else -> {
                // executeWhenHide runs only when the view is actually hidden here.
                if (shouldGone) {
                    executeWhenHide?.invoke()
                    imageView.visibility = View.GONE
                } else {
                    imageView.visibility = View.VISIBLE
                }
            }
        }
    }
}

/**
 * Loads the GIF from the app's raw resources named by iconName with full disk caching; a null
 * iconName hides the view after running executeWhenHide.
 */
@JvmOverloads
private fun setGif(icon: Icon, imageView: ImageView, placeHolder: Int, executeWhenHide: (() -> Unit)? = null) {
    icon.iconName?.let { url ->
        Glide.with(imageView.context?.applicationContext).load("android.resource://${imageView.context.packageName}/raw/$url")
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    } ?: run {
        executeWhenHide?.invoke()
        imageView.visibility = View.GONE
    }
}

/**
 * Sizes the view from the image's own width and height, then loads the first source present: URL,
 * drawable name, then drawable id. With none of them set, the layout params are still changed but
 * nothing is loaded.
 */
private fun setImage(image: ImageV2?, imageView: ImageView, placeHolder: Int, fixedWidth: Int?,
                     useKt: Boolean? = false, options: NBGlideOptions? = null) {

    image?.let { imageObj ->

        imageObj.width?.let {
            imageObj.height?.let { height ->
                val viewWidth = fixedWidth ?: DeviceInfo.get(imageView.context).width
                // WRAP_CONTENT (-2) is passed through as both width and height; otherwise a 360 px
                // view and a 1200×600 image give 360 × 0.5 = 180 px.
                val finalHeight = if (viewWidth == ViewGroup.LayoutParams.WRAP_CONTENT) viewWidth
                        else (viewWidth * ((height * 1.0) / it * 1.0).toFloat()).toInt()
                imageView.layoutParams?.width = viewWidth
                imageView.layoutParams?.height = finalHeight
            }
        }

        when {

            // Priority 1 : Url
            !imageObj.imageUrl.isNullOrEmpty() -> {
                loadImageGlideHelper(imageView.context, imageObj.imageUrl, imageView, placeHolder,
                        useKt, options)
            }

            // Priority 2 : If Url is null then load icon from Resource Name
            !imageObj.imageName.isNullOrEmpty() -> {
                loadImageGlideHelper(imageView.context, "android.resource://${imageView.context.packageName}/drawable/${imageObj.imageName}", imageView, placeHolder,
                        useKt, options)
            }

            // Priority 3 : If resource name is null then load icon from Resource Id
            !imageObj.imageId.isNullOrEmpty() -> {
                loadImageGlideHelper(imageView.context, "android.resource://${imageView.context.packageName}/drawable/${imageObj.imageId}", imageView, placeHolder,
                        useKt, options)
            }
        }

    }

}

/**
 * Chooses the options-aware Kotlin loader when useKt is true; otherwise options are ignored and
 * AppUtil's loader is used.
 */
private fun loadImageGlideHelper(context: Context, url: String?, imageView: ImageView,
                                 placeHolder: Int? = R.drawable.placeholder,
                                 useKt: Boolean? = false,
                                 options: NBGlideOptions? = null) {
    if (useKt == true)
        loadImageGlideKt(context, url, imageView, placeHolder, options)
    else
        AppUtil.getInstance().loadImageGlide(context, url, imageView, placeHolder ?: R.drawable.placeholder)

}

/**
 * Loads through Glide with the OkHttp URL loader and applies any NBGlideOptions; it returns early
 * when context is null or a finishing activity, and exceptions are printed rather than thrown.
 */
private fun loadImageGlideKt(context: Context?, url: String?, imageView: ImageView,
                             placeHolder: Int? = R.drawable.placeholder,
                             options: NBGlideOptions?) {
    if (context == null) {
        return
    }
    // Skipping finishing activities avoids starting a load for a screen that is going away.
    if (context is Activity && context.isFinishing) {
        return
    }
    try {
        val glide = Glide.get(context.applicationContext)
        // The OkHttp loader factory is registered on every call before the request is built, so
        // each load uses it.
        glide.register(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory())
        val load = Glide.with(context.applicationContext).load(url)
        load.placeholder(placeHolder ?: R.drawable.placeholder)
        // Processed results are disk-cached by default; options.diskCacheStrategy overrides this
        // below.
        load.diskCacheStrategy(DiskCacheStrategy.RESULT)
        options?.let {
            it.diskCacheStrategy?.let {
                load.diskCacheStrategy(it)
            }
            // animate true uses the given animation or a cross-fade; false disables animation;
            // null keeps Glide's default.
            it.animate?.let { anim ->
                if (anim) {
                    if (it.animation != null) {
                        load.animate(it.animation!!)
                    } else {
                        load.crossFade()
                    }
                } else {
                    load.dontAnimate()
                }
            }
            it.priority?.let {
                load.priority(it)
            }
            it.ignoreMemoryCache?.let { skip ->
                load.skipMemoryCache(skip)
            }
        }

        val callback = options?.callback

        // When options carry a callback target, the image is delivered into it instead of directly
        // into imageView.
        val target: GlideDrawableImageViewTarget? = if (callback != null) {
            options.callback
        } else {
            null
        }

        target?.let { load.into(it) } ?: load.into(imageView)

    } catch (e: Exception) {
        // Failures are only printed, so the view keeps its placeholder or previous image.
        e.printStackTrace()
    }
}

/**
 * Shows and fills the view from a TextModel, or hides it (INVISIBLE when makeInvisible, otherwise
 * GONE) when the model is null. Later steps replace the text set by earlier ones, so with a prefix
 * the bold spans from boldText do not survive.
 */
fun NB_TextView.safeAssignObject(textModel : TextModel?, disabledTextColor: Int ? = null, makeInvisible: Boolean = false){
    if(textModel !=null){
        visibility = View.VISIBLE
        val text = textModel.text
        if(text != null){
            this.text = text
        }
        // An explicit disabled colour takes precedence over the model's colour string.
        if(disabledTextColor != null){
            this.setTextColor(disabledTextColor)

        }else if(AppUtil.isNotNullOrEmpty(textModel.color)){
            this.setTextColor(Color.parseColor(textModel.color))
        }

        if(!textModel.boldText.isNullOrEmpty()){
            this.text = AppUtil.makeSectionOfTextBold(textModel.text, textModel.boldText, context)
        }

        // The prefix is joined directly to the text; prefix "Rs " and text "100" show "Rs 100".
        if (textModel.prefix.isAvailable()) {
            this.text = textModel.prefix + textModel.text
        }
    }else{
        if(makeInvisible){
            visibility = View.INVISIBLE
        }else{
            visibility = View.GONE
        }
    }
}

/**
 * The setter maps false to GONE, not INVISIBLE, while the getter is true only for VISIBLE.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(makeVisible) {
        this.visibility = if(makeVisible) View.VISIBLE else View.GONE
    }

/**
 * Only GradientDrawable backgrounds are recoloured; a null colour or any other drawable type
 * leaves the background alone.
 */
fun View.changeDrawableColor(color: String?) = color?.let {
    (this.background as? GradientDrawable)?.setColor(Color.parseColor(it))
}

/**
 * Collects the data URI's query parameters; Uri.getQueryParameter returns the first value of a
 * repeated name, so "a=1&a=2" gives a=1. A null intent or data gives an empty map.
 */
fun Intent?.getDeepLinkParams(): HashMap<String, String> {
    val keyValueMap = hashMapOf<String, String>()

    this?.data?.let { data ->
        data.queryParameterNames?.forEach { parameter ->
            data.getQueryParameter(parameter)?.let { value ->
                keyValueMap[parameter] = value
            }
        }
    }

    return keyValueMap
}

/**
 * Same parsing as the Intent version, for a URI string, with values typed as Any; null input gives
 * an empty map.
 */
fun String?.getDeepLinkParams(): HashMap<String, Any> {
    val keyValueMap = hashMapOf<String, Any>()
    this?.let {
        val uri = Uri.parse(it)
        uri?.let { parsedUri ->
            parsedUri.queryParameterNames?.forEach { parameter ->
                parsedUri.getQueryParameter(parameter)?.let { value ->
                    keyValueMap[parameter] = value
                }
            }
        }
    }

    return keyValueMap
}
/**
 * As above, with String values for callers that need them typed.
 */
fun String?.getDeepLinkStringParams(): HashMap<String, String> {
    val keyValueMap = hashMapOf<String, String>()
    this?.let {
        val uri = Uri.parse(it)
        uri?.let { parsedUri ->
            parsedUri.queryParameterNames?.forEach { parameter ->
                parsedUri.getQueryParameter(parameter)?.let { value ->
                    keyValueMap[parameter] = value
                }
            }
        }
    }

    return keyValueMap
}

/**
 * false maps to GONE, never INVISIBLE.
 */
@JvmOverloads
fun View.show(show: Boolean = true){
    this.visibility = if (show) View.VISIBLE else View.GONE
}

fun View.hide(){
    this.visibility = View.GONE
}
fun View.invisible(){
    this.visibility = View.INVISIBLE
}


/**
 * Bitwise OR for combining flags; 0x1 with 0x4 gives 5.
 */
infix fun Int.with(x: Int): Int {
    return this or x
}

/**
 * Gives 1 or 0; used to substitute the Boolean for y in expressions.
 */
fun Boolean.toInt() = if (this) 1 else 0

/**
 * Shows this string as a toast only when it is non-null and non-empty.
 */
@JvmOverloads
fun String?.show(context: Context?, showLong: Boolean = false) {
    this?.let {
        if (this.isNotNullOrEmpty()) {
            Toast.makeText(context, this, if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Builds the themed alert from the prompt's title, subtitle and primary CTA and returns it; a null
 * prompt returns null.
 */
fun Prompt?.show(context: Context?): Dialog? {
    return this?.run {
        MessageHandler.getThemeAlertDialog(
                context,
                true,
                0,
                null,
                title,
                subTitle,
                primaryCTA,
                null,
                null,
                null)
    }
}

/**
 * Reads the JSON array stored under this key in the search preferences and returns it as a list; a
 * null key, missing preference or missing value gives null.
 */
fun String?.searchSuggestions(): ArrayList<AutosuggestLocationModel>? {
    return this?.let {
        PreferenceKeeperKotlin.searchPreference?.getString(it, null)?.let { json ->
            AppUtil.parseJson(json, Array<AutosuggestLocationModel>::class.java)
        }?.let { ArrayList(it.toList()) }
    }
}

/**
 * Stores the list as JSON under key for searchSuggestions to read back; apply() writes to disk
 * asynchronously.
 */
fun ArrayList<AutosuggestLocationModel>?.saveSearchTo(key: String?) {
    if (this != null && key != null) {
        PreferenceKeeperKotlin.searchPreference?.edit()?.putString(key, this.toJson())?.apply()
    }
}

/**
 * Serialises with a new Gson each call; a null receiver gives null.
 */
fun Any?.toJson() = this?.run {
    Gson().toJson(this)
}

/**
 * Sends the CTA's GA category, action, label, value and custom dimensions; nothing is sent if the
 * CTA or context is null.
 */
@JvmOverloads
fun CTA?.fireEvent(context: Context?, nonInteraction: Boolean = false) {
    if (this != null && context != null) {
        AppTracker.getTracker(context)
                .trackEvent(gaCategory, gaAction, gaLabel, gaEventValue, gaHitCdMap, nonInteraction)
    }
}

@JvmOverloads
fun Context?.trackevent(hitmap: HashMap<Int, String>? = null, category: String? = null, action: String? = null, label: String? = null, value: Long? = null, nonInteraction: Boolean = false) {
    if (this != null) {
        // A hit with no category, action, label or value is dropped, even when hitmap has entries.
        if (category == null && action == null && label == null && value == null) return
        AppTracker.getTracker(this).trackEvent(category, action, label, value, hitmap, nonInteraction)
    }
}

fun ErrorEvent?.trackevent(){
    this?.run {
        AppUtil.getInstance().context?.let {
            // Null custom-dimension values are removed before the cast, and every error event is
            // sent as non-interaction.
            AppTracker.getTracker(it).trackEvent(gaEventCategory, gaEventAction, gaLabel, gaValue, gaCdMap?.filterValues { it != null } as Map<Int, String>?, true )
        }
    }
}

/**
 * Rebuilds the layout with one inflated tag view per Tag (icon plus text) on a coloured,
 * optionally bordered background. A null list hides the layout; an empty list leaves it visible
 * with no children.
 */
fun FlexboxLayout?.addTagsWithIcon(tags: ArrayList<Tag>?) {
    if (this != null) {
        removeAllViews()
        tags?.forEach { tag ->
            val itemLayout = View.inflate(context, R.layout.mlp_events_top_tag_layout, null)
            itemLayout?.apply {
                val smileyView = findViewById<ImageView>(R.id.smiley_view)
                smileyView.loadImageFromObject(tag.icon)

                findViewById<NB_TextView>(R.id.tagText).apply {
                    safeAssign(text = tag.title, textColor = tag.textColor, strikeThrough = tag.isStrikeThrough)
                }

                // The layout root's background must be a GradientDrawable; mutate() keeps the
                // colour change from reaching other inflated copies.
                val tagBackground = background.mutate() as GradientDrawable
                tag.bgColor?.let { tagBackground.setColor(Color.parseColor(it)) } ?: run {
                    tagBackground.setColor(this.resources.getColor(R.color.white))
                }
                // Without a border colour the stroke width is 0, so no border is drawn.
                tag.borderColor?.let { tagBackground.setStroke(1.0f.toPx(context).toInt(), Color.parseColor(it)) }
                        ?: run {
                            tagBackground.setStroke(0.0f.toPx(context).toInt(), Color.GRAY)
                        }
                background = tagBackground

                // A tag with neither background nor border gets no padding so it lines up as plain
                // text; otherwise 6 dp horizontal and 4 dp vertical.
                if (tag.bgColor == null && tag.borderColor == null) {
                    setPadding(0, 0, 0, 0)
                } else {
                    setPadding(
                        6.0f.toPx(context).toInt(), 4.0f.toPx(context).toInt(), 6.0f.toPx(context).toInt(), 4.0f.toPx(context).toInt()
                    )
                }
            }
            this.addView(itemLayout)
        }

        // Hides the whole layout only when the list itself is null.
        tags ?: hide()
    }
}

/**
 * Shows textView with the tag's title, text colour and optional background colour; a null tag
 * hides the view.
 */
fun Tag?.setupSponsoredTo(textView: NB_TextView?) {
    this?.let { tag ->
        textView?.apply {
            show()
            tag.bgColor?.let { setBackgroundColor(Color.parseColor(it)) }
            applyTo(TextModel(tag.title, tag.textColor))
        }
    } ?: textView?.hide()
}

/**
 * Removes the view from its current parent so it can be added to another one; addView throws for a
 * view that still has a parent.
 */
fun View?.releaseParent() = this?.let { (it.parent as ViewGroup?)?.removeView(it) }

/**
 * Walks down the ContextWrapper chain until it reaches an Activity, returning null for a null
 * receiver, a non-wrapper context or a wrapper with no base; a ContextThemeWrapper around an
 * activity yields that activity.
 */
fun Context?.baseActivity(): Activity? {
    var context = this;

    while (true) {
        when (context) {
            is Activity -> return context;
             is ContextWrapper -> {
                 if(context.baseContext == null) {
                     return null;
                 }
                 context = context.baseContext;
             }
            else -> return null;
        }
    }
}

/**
 * Same walk as baseActivity, but stops only at a ComponentActivity, which the activity result APIs
 * need.
 */
fun Context?.baseComponentActivity(): ComponentActivity? {
    var context = this;

    while (true) {
        when (context) {
            is ComponentActivity -> return context;
            is ContextWrapper -> {
                if(context.baseContext == null) {
                    return null;
                }
                context = context.baseContext;
            }
            else -> return null;
        }
    }
}

/**
 * Shows a two-button location dialog on this context's activity; nothing happens when the model is
 * null or no activity is found.
 */
fun Context.showHomeServiceLocationPopup(locationPopupModel: LocationPopupModel?, onRequestLocation: (() -> Unit)?) {
    locationPopupModel?.let { model ->
        baseActivity()?.let { act ->
            // Default border colour for the secondary CTA
            model.secondaryCTA?.let {
                // Writes a fallback border colour into the model's secondary CTA, so the model
                // keeps it afterwards.
                if (it.borderColor == null) it.borderColor = "#039be5"
            }
            DialogHandler.getTwoCtaDialog(act, true, model.titleObj, model.primaryCTA, model.secondaryCTA,
                    View.OnClickListener {
                        AppTracker.getTracker(act).setNavigation(model.primaryCTA?.title)
                        // The primary action clears the stored home-services address id before
                        // onRequestLocation runs.
                        PreferenceKeeperKotlin.homeServicesAddressId = null
                        onRequestLocation?.invoke()
                        model.primaryCTA.fireEvent(this)
                    },
                    View.OnClickListener {
                        AppTracker.getTracker(act).setNavigation(model.secondaryCTA?.title)
                        AppUtil.openDeepLink(this, model.secondaryCTA?.deepLink)
                        model.secondaryCTA.fireEvent(this)
                    }) {
                // The trailing block tracks the "select location prompt abandon" event.
                trackevent(category = "select location", action = "select location prompt abandon")
            }?.show()
        }
    }
}

/**
 * Adds a bouncing coach mark at topMargin for 3 seconds, at most once per distinct text: the shown
 * text is saved and compared with the next call's text.
 */
fun ViewGroup.showFoodDeliveryCoachmark(locationCoachMarkText: TextModel?, topMargin: Int) {
    if (locationCoachMarkText != null && PreferenceKeeper.getFDCoachMarkText() != locationCoachMarkText.text) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread; the mark appears after 500 ms.
        Handler().postDelayed({
            val markView = SFCoachMarkView(context)
            markView.setData(locationCoachMarkText)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = topMargin
            addView(markView, params)
            markView.doBounceAnim()
            PreferenceKeeper.setFDCoachMarkText(locationCoachMarkText.text)
            // Removal is scheduled on this ViewGroup 3 seconds after the mark is added.
            postDelayed({ removeView(markView) }, 3000)
        }, 500)
    }
}

/**
 * Lets a plain Activity reference use the ComponentActivity API; the cast throws
 * ClassCastException if the activity is not one.
 */
fun <I, O> Activity.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> = (this as ComponentActivity).registerForActivityResult(contract, callback)

/**
 * Runs onGranted at once when the permission is held; otherwise asks for it through the nearest
 * ComponentActivity and runs onGranted or onRejected with the result. When the permission is
 * missing and no ComponentActivity is found, neither callback runs.
 */
fun Context.requestPermission(permission: String, onGranted: (() -> Unit)? = null, onRejected: (() -> Unit)? = null) {
    val checkPermission = ContextCompat.checkSelfPermission(this, permission)
    val activity = this.baseComponentActivity()

    if (checkPermission != PackageManager.PERMISSION_GRANTED && activity != null) {
        var launcher: ActivityResultLauncher<String>? = null
        // This register overload takes no LifecycleOwner, so it works at any point in the
        // activity's life but must be unregistered by hand, which the callback does first; the key
        // includes the permission so different requests do not collide.
        launcher = activity.activityResultRegistry.register(
            "request_permission_$permission", ActivityResultContracts.RequestPermission()
        ) { res ->
            launcher?.unregister()
            if (res == true) onGranted?.invoke() else onRejected?.invoke()
        }
        launcher?.launch(permission)
    } else if (checkPermission == PackageManager.PERMISSION_GRANTED) {
        onGranted?.invoke()
    }
}

/**
 * Rebuilds the layout with one styled label per tag that has a title; a null or empty list hides
 * the layout and tags without a title are skipped.
 */
fun FlexboxLayout.addTags(tags: ArrayList<Tag>?, padding : Array<Int>? = null) {
    if(tags.isNullOrEmpty()){
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        removeAllViews()
        for (tag in tags) {
            if (AppUtil.isNotNullOrEmpty(tag.title)) {
                val bgDrawable = LayoutInflater.from(context).inflate(R.layout.item_price_tag, null)
                bgDrawable.findViewById<NB_TextView>(R.id.tv_tag).text = tag.title
                // Padding is applied only when exactly four values (left, top, right, bottom) are
                // given.
                if(padding != null && padding.size == 4){
                    bgDrawable.findViewById<NB_TextView>(R.id.tv_tag).setPadding(padding[0], padding[1], padding[2] , padding[3] )
                }
                if(AppUtil.isNotNullOrEmpty(tag.textColor)) {
                    bgDrawable.findViewById<NB_TextView>(R.id.tv_tag).setTextColor(Color.parseColor(tag.textColor))
                }
                if (tag.isStrikeThrough) {
                    bgDrawable.findViewById<NB_TextView>(R.id.tv_tag).setStrike()
                }
                // The background stays null when the tag has neither background nor border colour;
                // a border-only tag gets a GradientDrawable with just a 1 dp stroke.
                var background: GradientDrawable? = null
                tag.bgColor?.let {
                    background = GradientDrawable()
                    background?.setColor(Color.parseColor(it))
                }

                tag.borderColor?.let {
                    background = background ?: GradientDrawable()
                    background?.setStroke(1.0f.toPx(context).toInt(), Color.parseColor(it))
                }

                if(AppUtil.isNotNullOrEmpty(tag.type)){
                    // BOLD, TEXT and OFFER set both the text appearance and the matching font
                    // file; any other type keeps the layout's styling.
                    when(tag.type){
                        "BOLD" -> {
                            bgDrawable.findViewById<NB_TextView>(R.id.tv_tag).apply {
                                setTextAppearance(context, R.style.body_2_b)
                                this.setTypeFace("Roboto-Bold.ttf")
                            }
                        }
                        "TEXT" -> {
                            bgDrawable.findViewById<NB_TextView>(R.id.tv_tag).apply {
                                setTextAppearance(context, R.style.body_2_r)
                                this.setTypeFace("Roboto-Regular.ttf")
                            }
                        }
                        "OFFER" -> {
                            bgDrawable.findViewById<NB_TextView>(R.id.tv_tag).apply {
                                setTextAppearance(context, R.style.body_2_m)
                                this.setTypeFace("Roboto-Medium.ttf")
                            }
                        }
                    }
                }
                // A null background removes any drawable from the label.
                bgDrawable.findViewById<NB_TextView>(R.id.tv_tag).setBackgroundDrawable(background)

                this.addView(bgDrawable)
            }
        }
    }
}


/**
 * Replaces the layout's content with one CTA view chosen by ctaTypeEnum: hollow, text-only
 * (aligned to the end), or a filled button with optional shimmer. A null CTA hides the layout.
 */
fun LinearLayout.addCta(cta: CTA?, clickListener: View.OnClickListener? = null) {
    if (cta == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.removeAllViews()
        // Each inflated layout must contain a tvCta NB_TextView, which is used for the click
        // handler below.
        val ctaView: View = when (cta.ctaTypeEnum) {
                "HOLLOW" -> LayoutInflater.from(context).inflate(R.layout.item_cta_hollow, null).apply {
                    findViewById<NB_TextView>(R.id.tvCta).apply {
                        safeAssign(text = cta.title)
                        cta.textColor?.let { textColor ->
                            findViewById<NB_TextView>(R.id.tvCta).setTextColor(Color.parseColor(textColor))
                        }
                    }
                }

                "TEXT" -> {
                    // Here this is the LinearLayout, so the text-style CTA pushes its content to
                    // the end edge.
                    this.gravity = Gravity.END
                    LayoutInflater.from(context).inflate(R.layout.item_cta_text, null).apply {
                        findViewById<NB_TextView>(R.id.tvCta).apply {
                            safeAssign(text = cta.title)
                            cta.textColor?.let { textColor ->
                                findViewById<NB_TextView>(R.id.tvCta).setTextColor(Color.parseColor(textColor))
                            }
                        }
                    }
                }


                else -> {
                    LayoutInflater.from(context).inflate(R.layout.item_cta, null)
                            .apply {

                                // The shimmer starts with the disabled effect and is switched to
                                // the listing effect only when a bgColor is present and
                                // shimmerEnabled is set.
                                val shimmerCta = this.findViewById<ShimmerFrameLayout>(R.id.shimCta)
                                shimmerCta.setShimmer(AppUtil.getDisableListingShimmerEffect(context))
                                shimmerCta.clearAnimation()
                                this.findViewById<NB_TextView>(R.id.tvCta).apply {
                                    safeAssign(text = cta.title)

                                    cta.bgColor?.let { bgColor ->
                                        val drawable = resources.getDrawable(R.drawable.offering_drawable) as Drawable
                                        // mutate() keeps the colour filter off the shared
                                        // offering_drawable used elsewhere.
                                        drawable.mutate().setColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC)
                                        background = drawable
                                        if (cta.shimmerEnabled) {
                                            shimmerCta.setShimmer(AppUtil.getListingShimmerEffect(context))
                                            shimmerCta.startShimmer()
                                        }
                                    }
                                }
                            }
                }
        }


        // A caller-supplied listener replaces the default, which sets GA navigation when one is
        // given and opens the CTA's deep link if it is non-empty.
        clickListener?.let {
            ctaView.findViewById<NB_TextView>(R.id.tvCta).setOnClickListener(it)
        } ?: kotlin.run {
            ctaView.findViewById<NB_TextView>(R.id.tvCta).setOnClickListener {
                cta.deepLink?.let { deepLink ->
                    if (deepLink.isNotNullOrEmpty()) {
                        if (AppUtil.isNotNullOrEmpty(cta.gaNavigation)) {
                            AppTracker.getTracker(context).setNavigation(cta.gaNavigation)
                        }
                        AppUtil.openDeepLink(context, deepLink)
                    }
                }
            }
        }

        this.addView(ctaView)
    }
}

/**
 * Returns a copy of this string with the first occurrence of each given text made bold; null or
 * absent texts are skipped and an empty receiver gets no spans. "Save 200
 * today".makePartBold("200") bolds indexes 5 to 8.
 */
fun String.makePartBold(vararg boldText: String?): SpannableString {
    if (this.isNotNullOrEmpty()) {
        val spannable = SpannableString(this)

        // Only the first match is found via indexOf, so a repeated word is bolded once.
        for (text in boldText) {
            text?.run {
                if (spannable.contains(this) &&
                        spannable.indexOf(this) + this.length <= spannable.length) {
                    spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            spannable.indexOf(text),
                            spannable.indexOf(text) + this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

        }

        return spannable
    } else {
        return SpannableString(this)
    }

}

/**
 * Marks the first occurrence of highlightedText on this same spannable, coloured when a colour is
 * given and bold otherwise, and returns the receiver; a null or absent text leaves it unchanged.
 */
fun SpannableString.makeTextHighlight(highlightedText: String?, highlightedTextColor: String?) : SpannableString {
    highlightedText?.let {
        if (contains(it)) {
            if (highlightedTextColor != null) {
                this.setSpan(
                        ForegroundColorSpan(Color.parseColor(highlightedTextColor)),
                        indexOf(it),
                        indexOf(it) + it.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                this.setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf(it),
                        indexOf(it) + it.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

    }

    return this
}

/**
 * Converts dp to pixels using the display density; 4 dp at density 2.0 gives 8 px.
 */
fun Float.toPx(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

/**
 * Converts pixels to dp; 8 px at density 2.0 gives 4.0.
 */
fun Float.toDp(context: Context): Float =
        this / context.resources.displayMetrics.density

/**
 * Like toDp but truncates; 5 px at density 2.0 gives 2.5, returned as 2.
 */
fun Float.toIntDp(context: Context): Int =
        (this / context.resources.displayMetrics.density).toInt()


/**
 * Appends one conversion tag view to llTags and makes it visible; it does not clear earlier tags,
 * and a null tag adds nothing.
 */
fun drawConversionTags(activity: Activity, tag: Tag?, llTags: LinearLayout) {
    if (tag != null) {
        val tagsLayout = LayoutInflater.from(activity).inflate(R.layout.item_conversion_tag, null)
        tagsLayout.findViewById<LinearLayout>(R.id.mainLayout).visibility = View.VISIBLE
        tagsLayout.findViewById<ImageView>(R.id.gifTag).visibility = View.GONE

        // A tag with neither icon name nor URL passes null, which hides the icon view.
        val icon = if (tag.iconName.isNullOrEmpty() && tag.iconUrl.isNullOrEmpty()) null
        else Icon(tag.iconName, tag.iconUrl, false)

        tagsLayout.findViewById<ImageView>(R.id.ivIcon).loadImageFromObject(icon)

        tag.title?.let {
            tagsLayout.findViewById<NB_TextView>(R.id.tvText).text = it
        }

        tag.textColor?.let {
            tagsLayout.findViewById<NB_TextView>(R.id.tvText).setTextColor(Color.parseColor(it))
        }

        tag.bgColor?.let {
            val shape = tagsLayout.findViewById<LinearLayout>(R.id.mainLayout).background.mutate() as GradientDrawable
            shape.setColor(Color.parseColor(it))
            // The "GREAT VALUE" title adds a 1 dp stroke, and only when a background colour is
            // also set.
            if (AppUtil.isNotNullOrEmpty(tag.title) && tag.title == "GREAT VALUE") {
                shape.setStroke(AppUtil.dpToPx(1f, activity.resources),
                        activity.resources.getColor(R.color.great_value_promotag_stroke_color))
            }
        }

        llTags.addView(tagsLayout)
        llTags.visibility = View.VISIBLE
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; null number
 * or context does nothing.
 */
fun openNumberInDialer(phoneNumber : String?, context: Context?){
    if (context != null && phoneNumber != null) {
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
            context.startActivity(this)
        }
    }

}

fun String?.isAvailable() = AppUtil.isNotNullOrEmpty(this)

/**
 * Both strings must be non-empty, so two nulls or two empty strings do not match; comparison
 * ignores case unless told otherwise.
 */
fun String?.isMatch(str: String, ignoreCase: Boolean = true): Boolean {
    return isAvailable() && str.isAvailable() && this.equals(str, ignoreCase)
}

/**
 * Only null and the empty String count as empty; an empty collection returns false.
 */
fun Any?.isObjectNullOrEmpty(): Boolean {
    return (this == null || (this is String && this.isEmpty()))
}

/**
 * Kotlin-side equivalent of AppUtil.isNotNullOrEmpty, usable on nullable strings.
 */
fun String?.isNotNullOrEmpty(): Boolean{
    return this != null && this.isNotEmpty();
}

/**
 * Treats a successful package lookup as installed and NameNotFoundException as not installed.
 */
fun String.isPackageInstalled(packageManager: PackageManager?): Boolean{
    try {
        packageManager?.getPackageInfo(this, 0);
        return true;
    } catch (e: PackageManager.NameNotFoundException) {
        return false;
    }
}

/**
 * The setter hides the view for null or empty text and shows it otherwise.
 */
var NB_TextView.visibleText: String?
    get() = this.text as String?
    set(str) {
        if(str.isNullOrEmpty()){
            this.visibility = View.GONE
        }else{
            this.text = str
            this.visibility = View.VISIBLE
        }
    }

/**
 * Encodes code as a 147 dp square QR bitmap and shows it; an encoding failure is printed and the
 * view keeps its previous image.
 */
fun generateAndLoadQrCodeInImageView(code: String?, imageView: ImageView) {
    val multiFormatWriter = MultiFormatWriter()
    try {
        val bitMatrix = multiFormatWriter.encode(code,
                BarcodeFormat.QR_CODE,
                AppUtil.dpToPx(147f, imageView.resources).toInt(),
                AppUtil.dpToPx(147f, imageView.resources).toInt())
        val barcodeEncoder = BarcodeEncoder()
        val bitmap = barcodeEncoder.createBitmap(bitMatrix)
        imageView.setImageBitmap(bitmap)
    } catch (e: WriterException) {
        e.printStackTrace()
    }
}

/**
 * Runs block only when some connection is reported; because the function is inline, a return
 * inside block returns from the caller.
 */
inline fun Context.ifConnected(block: () -> Unit) {
    if (AppUtil.getCurrentConnectivity(this) != AppUtil.Connectivity.No_NetWork) {
        block()
    }
}

/**
 * For each MOVIE order with additional sections, prepends a merchant-detail section and saves the
 * assembled voucher detail so it can be shown offline. The section is inserted into the response's
 * own list, so calling this twice on the same response inserts it twice.
 */
fun VoucherListResponse?.buildAndSaveOfflineDetailData() {
    this?.let { response ->
        response.orders?.forEach {
            if (AppUtil.isNotNullOrEmpty(it.voucherType) && it.voucherType == "MOVIE") {
                val additionalSections = it.additionalSections
                additionalSections?.let { details ->
                    val movieDetails: MovieDetails? = it.movieDetails
                    val ticketDetails: TicketDetails? = it.ticketDetails
                    details.add(0, MovieVoucherSection(MovieVoucherType.MERCHANT_DETAIL.name, movieDetails, ticketDetails))
                    val movies: MovieVoucher? = MovieVoucher(details, it.imageUrl, it.imageName, it.voucherCode, it.voucherType)
                    val chatInfo = response.chatInfo

                    var movieVoucherDetailPartResponse = MovieVoucherDetailResponse(movies, chatInfo)
                    // The storage key is the voucher code followed by
                    // "voucher_detail_part_response", so "AB12" is stored under
                    // "AB12voucher_detail_part_response".
                    PreferenceKeeper.setMovieVoucherDetail(it.voucherCode + "voucher_detail_part_response", movieVoucherDetailPartResponse)
                }
            }
        }
    }
}

/**
 * Sets gradient colours, orientation and an optional stroke on this drawable; a null gradient
 * changes nothing.
 */
fun GradientDrawable?.applyGradient(gradient: Gradient?, context: Context? = null) {
    val color = gradient?.let {
        if (it.centerColor.isAvailable()) {
            // With a centre colour there are three stops, otherwise two; a missing start or end
            // colour stays 0, which as an ARGB value is fully transparent.
            val colorCode: IntArray? = Array(3) { 0 }.toIntArray()
            if (it.startColor.isAvailable()) colorCode?.set(0, Color.parseColor(it.startColor))
            if (it.centerColor.isAvailable()) colorCode?.set(1, Color.parseColor(it.centerColor))
            if (it.endColor.isAvailable()) colorCode?.set(2, Color.parseColor(it.endColor))

            colorCode
        } else {
            val colorCode: IntArray? = Array(2) { 0 }.toIntArray()
            if (it.startColor.isAvailable()) colorCode?.set(0, Color.parseColor(it.startColor))
            if (it.endColor.isAvailable()) colorCode?.set(1, Color.parseColor(it.endColor))

            colorCode
        }
    }

    // The angle is mapped by applyOrientation; angles outside its list leave the orientation as it
    // was.
    gradient?.angle?.let { this?.applyOrientation(it.toInt()) }
    gradient?.stroke?.let {
        it.length.apply {
            // The stroke width is strokeWidth in dp converted to pixels when a context is given,
            // otherwise 3 px; stroke itself is parsed as the colour.
            this@applyGradient?.setStroke(gradient.strokeWidth?.let { width -> context?.let { ctx -> width.toFloat().toPx(ctx).toInt() } } ?: 3, Color.parseColor(it))
        }
    }

    // Colours are set last, after orientation and stroke.
    color?.let { this?.setColors(it) }
}

/**
 * Clears any gradient colours first so the solid background colour shows, then adds a 1 px border.
 */
fun GradientDrawable?.applyBackground(background: NbPayEbaInfoBackground?) {
    background?.run {
        this@applyBackground?.setColors(null)
        this@applyBackground?.setColor(Color.parseColor(background.bgColorCode))
        this@applyBackground?.setStroke(1, Color.parseColor(background.borderColorCode))
    }
}

/**
 * Maps multiples of 45 degrees to GradientDrawable orientations; 90 gives BOTTOM_TOP, and any
 * other value, such as 60 or null, leaves the drawable unchanged.
 */
fun GradientDrawable?.applyOrientation(angle: Int?) {
    val orientation = when (angle) {
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        else -> null
    }

    orientation?.let { this?.orientation = it }
}

/**
 * Renders this string as a CODE_128 barcode bitmap, or returns null for a null string or an
 * encoding failure, which is logged.
 */
fun String?.GenerateBarCode(): Bitmap? {
    var barcodeBitmap: Bitmap? = null

    this?.let {
        val writer: OneDimensionalCodeWriter = Code128Writer()

        try {
            // 900×125 is the requested size; the width and height used for the bitmap are read
            // back from the returned matrix.
            val bitMatrix: BitMatrix = writer.encode(it, BarcodeFormat.CODE_128, 900, 125)

            val width = bitMatrix.width
            val height = bitMatrix.height
            barcodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            barcodeBitmap?.let {
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        it.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.ERROR("Exception", e.message)
        }
    }

    return barcodeBitmap
}

/**
 * Opens the CTA's dialog data as an in-app notification dialog unless mDialogFragment is already
 * showing; nothing happens without dialogData.
 */
fun onKnowMoreClick(activity: Activity, cta: CTA?,
                    eventCategoryPayload: ItemModel.GAPayload? = null,
                    mDialogFragment: DialogFragment?) {
    cta?.dialogData?.let {
        eventCategoryPayload?.let {
            AppTracker.getTracker(activity).trackEvent(it.category, it.action, it.label, null, it.gaCdMap, false)
        }

        // The GA event above has already been sent when this early return happens.
        if (mDialogFragment != null && mDialogFragment.dialog != null && mDialogFragment.dialog.isShowing) {
            return
        }

        val dialog = NB_DialogFragment.newInstance(it, activity, "", "", false)
        dialog?.setStyle(2, R.style.InAppNotificationDialogThemeWithoutAnimation)
        dialog?.show(activity.fragmentManager, "InAppNotification")
    }
}

/**
 * Logs each app signature hash under "sms_hash" and returns the list.
 */
fun getSmsRetrieverHash(context: Context): ArrayList<String> {
    val appSignatureHelper = AppSignatureHelper(context)
    val signatures = appSignatureHelper.appSignatures
    signatures.forEach {
        Log.d("sms_hash", it)
    }
    return signatures
}

/**
 * Configures AppRate from the stored rate-my-app model and, after the model's delay, shows the
 * dialog if the library's conditions are met; nothing happens when the model is missing or
 * shouldShow is false.
 */
fun Activity.showRateMyAppDialouge() {
    val rateMyAppModel = StaticStringPrefHelper.getInstance().rateMyAppModel

    rateMyAppModel?.let { model ->
        if (model.shouldShow) {
            AppRate.with(this)
                    .setInstallDays(0)
                    .setLaunchTimes(-1)
                    .setRemindInterval(model.remindInterval)
                    .setTitle(model.title)
                    .setMessage(model.description)
                    .setTextRateNow(model.positiveButtonText)
                    .setTextLater(model.laterButtonText)
                    .setShowLaterButton(true)
                    .setCancelable(model.dismissable)
                    .setOnClickButtonListener { which ->
                        if (which == Dialog.BUTTON_POSITIVE) {
                            AppTracker.getTracker(this).trackEvent("app rating", "rating prompt tapped", null, null, null, false)
                        }
                    }
                    .setShowNeverButton(false)
                    .setDebug(false)
                    .monitor()

            // Reset the agreed state once per build version
            if (!PreferenceKeeper.getBuildVersionForRateShown().contains(225.toString())) {
                // After the agree state is cleared, 225 is added to the stored list, so the clear
                // happens once while that value remains in the list.
                AppRate.with(this).clearAgreeShowDialog()
                var listVersions = PreferenceKeeper.getBuildVersionForRateShown()
                listVersions.add(225.toString())
                PreferenceKeeper.setBuildVersionForRateShown(listVersions)
            }

            // Completable.timer emits on RxJava's computation scheduler whatever subscribeOn says,
            // which is why the body switches to the UI thread with runOnUiThread.
            Completable.timer(model.showDelay, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe({
                runOnUiThread {
                    if (AppRate.with(this).shouldShowRateDialog()) {
                        AppTracker.getTracker(this).trackEvent("app rating", "rating prompt seen", null, null, null, true)
                    }
                    AppRate.showRateDialogIfMeetsConditions(this)
                }
            })
        }
    }
}


/**
 * Always removes index 0 until none remain, because removal shifts the remaining decorations down.
 */
fun RecyclerView?.removeAllItemDecorators() {
    this?.run {
        while (itemDecorationCount > 0) {
            removeItemDecoration(getItemDecorationAt(0))
        }
    }
}


/**
 * Formats values of 1000 or more in thousands with a "K" suffix, rounding up to decimalCount
 * places; 1234 with 1 place gives "1.3K", 1500 with 0 places gives "2K", and 999 is returned as
 * "999".
 */
fun Long.ceilToK(decimalCount: Int): String {
    if (this < 1000) {
        return this.toString()
    }
    val number = this / 1000.0
    var pattern = "#"
    if (decimalCount > 0) {
        pattern = "#" + "."
        for (i in 0 until decimalCount) {
            pattern += "#"
        }
    }
    var decimalFormat = DecimalFormat(pattern + "K")
    decimalFormat.roundingMode = RoundingMode.CEILING
    return decimalFormat.format(number);
}


/**
 * Formats with at most two decimals and pads a single decimal digit to two; 1234.5 gives
 * "1,234.50", and 550.0 gives "550" with no decimal part.
 */
fun Double.formattedPrice(): String {
    var str = DecimalFormat("#,##,###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(this)
    val tokens = StringTokenizer(str, ".")
    if (tokens.countTokens() > 1) {
        tokens.nextToken()
        if (tokens.nextToken().length == 1) {
            str += "0"
        }
    }
    return str
}


/**
 * Reports the full text after each change; the other TextWatcher callbacks are left empty.
 */
fun EditText.onChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Shows the header logo drawable named in the common screen config, falling back to a built-in
 * name; a name with no matching drawable leaves the image unchanged.
 */
fun ImageView?.setNbHeaderLogo(){
    if(this==null)
        return

    val nbHeaderLogoImage =
        StaticStringPrefHelper.getInstance().commonScreen?.nbHeaderLogoImage ?: "mellatra_logo_black"
    val logoDrawable = resources.getIdentifier(nbHeaderLogoImage, "drawable", context.packageName)
    if (logoDrawable != 0) setImageDrawable(resources.getDrawable(logoDrawable))
}


/**
 * Renders a CTA as this TextView: title and colour, optional underline, background, icon, tint and
 * a click handler that runs ctaClickListener; a null CTA hides the view.
 */
fun TextView.applyCTA(cta: CTA?, activity: Activity? = null, host: String? = null,
                      setDrawable: Boolean = false, skipCtaClick: Boolean = false,
                      padding: Float? = null, bgDrawable: Int? = null,
                      isTextUnderlined: Boolean = false, applyBackground: Boolean = false,
                      background: Int? = null, forceTint: Boolean = false, disableClick: Boolean = false,
                      showProgress: Boolean = false, status: Boolean? = null) {
    if (cta != null) {
        this.show()
        // A null title hides the view again, through safeAssign.
        safeAssign(text = cta.title, textColor = cta.textColor)
        status?.let { isEnabled = it }

        (cta.showUnderline || isTextUnderlined).let {
            if (it && this is NB_TextView) showUnderLine()
        }

        // applyBackground sets the given drawable resource, tinted below with the CTA's colour.
        if (applyBackground && background != null) this.background = resources.getDrawable(background).mutate()

        // bgColor goes to the applied background drawable, or to a rounded or supplied
        // GradientDrawable when setDrawable is set, or else becomes a plain background colour.
        cta.bgColor?.let { bgColor ->
            if (applyBackground && background != null) {
                (this.background as? GradientDrawable)?.setColor(Color.parseColor(bgColor))
            } else if (setDrawable) {
                val drawable =
                    // Mutate the given drawable resource, or create a new one with rounded corners.
                    if (bgDrawable != null) {
                        resources.getDrawable(bgDrawable).mutate() as GradientDrawable
                    }
                    else GradientDrawable().also { it.setCornerRadius(5.0f.toPx(this.context)) }

                drawable.setColor(Color.parseColor(bgColor))

                cta.borderColor?.let {
                    drawable.setStroke(1.0f.toPx(this.context).toInt(), Color.parseColor(it))
                }

                this.background = drawable
                padding?.let {
                    this.setPadding(it.toInt(), it.toInt(), it.toInt(), it.toInt())
                }
            } else this.setBackgroundColor(Color.parseColor(bgColor))
        }

        // The icon is resolved by drawable name and placed at the start; a name with no matching
        // drawable gives 0, which clears the start drawable.
        cta.icon?.let {
            this.setCompoundDrawablesWithIntrinsicBounds(this.resources.getIdentifier(it.iconName, "drawable", this.context.packageName), 0, 0, 0)
            when (cta.ctaTypeEnum) {
                "TEXT_V2" -> {
                    this.setTextAppearance(this.context, R.style.body_1_m)
                    FontManager.getInstance(this.context).setTypeFace(this, "Roboto-Medium.ttf")
                }
            }
        }
        // forceTint gives the drawables the text colour.
        if (forceTint) cta.textColor?.let { color ->
            compoundDrawablesRelative.forEach { it?.mutate()?.setTint(Color.parseColor(color)) }
        }

        // No click handler is set when skipCtaClick or disableClick is true or activity is null.
        if (!skipCtaClick && !disableClick && activity != null) {
            this.onClick {
                // showProgress: the CTA shows as disabled while its action starts, against repeat
                // taps, and is enabled again on the next frame.
                if (showProgress) {
                    isEnabled = false
                    post { isEnabled = true }
                }
                ctaClickListener(cta, activity, host)
            }
        }
    } else this.hide()
}



/**
 * Sets the screen name, tracks a promotion, event or product click according to trackingType
 * (falling back to default), sets navigation and opens the deep link; nothing happens without a
 * deep link.
 */
fun ItemModel.trackGAAndHandleClick(context: Context, default: String = "PRODUCT") {
    deepLink?.let {
        AppTracker.getTracker(context).apply {
            setScreenName(categoryName)
            when ((trackingType ?: default).toUpperCase()) {
                "PROMOTION" -> trackSFPromotionClick(this@trackGAAndHandleClick)
                "EVENT" -> trackSFEventClick(this@trackGAAndHandleClick)
                else -> trackSFProductClick(this@trackGAAndHandleClick)
            }
            setNavigation(gaNavigation ?: "BANNER")
        }
        AppUtil.openDeepLink(context, it, this.gaPayload)
    }
}

/**
 * Shortcut for setting GA navigation from an activity.
 */
fun Activity.setNavigation(navigation: String){
    AppTracker.getTracker(this).setNavigation(navigation)
}

/**
 * Smooth-scrolls to position and snaps the item to the start, end or nearest edge given by
 * snapMode, on whichever axis the layout manager scrolls.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            val recyclerView = this@smoothSnapToPosition
            var speed = super.calculateSpeedPerPixel(displayMetrics)
            val defSpeed =  speed

            // Augment speed during scroll down/right
            val first = recyclerView.getChildAt(0)?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
            // calculateSpeedPerPixel returns the time per pixel, so multiplying by 1.3 makes
            // scrolls toward a later position take 30% longer per pixel; NO_POSITION (-1) for an
            // empty list falls outside the range and keeps the default.
            if(recyclerView.layoutManager?.canScrollHorizontally() == true) {
                if(first in 0 until this.targetPosition) {
                    speed *= 1.3f
                }
            } else if(recyclerView.layoutManager?.canScrollVertically() == true) {
                if(first in 0 until this.targetPosition) {
                    speed *= 1.3f
                }
            }

            // Show warning if the scroll speed exceeds the threshold
            if( defSpeed != 0.0f && defSpeed < SF_SMOOTH_SNAP_SPEED ) {
                Timber.tag("SFScroll").w("Speed=$speed exceeded threshold")
            }

            return speed
        }
    }
    // The target must be set before startSmoothScroll, and calculateSpeedPerPixel reads it.
    smoothScroller.targetPosition = position

    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Moves the view's left edge to minus its width over 500 ms, optionally fading out; the animation
 * starts on its own, and the returned animator lets callers add listeners.
 */
fun View.animateSlideLeft(withFade : Boolean = true): ViewPropertyAnimator{
    return if(withFade){
        animate().setDuration(500).x(-width.toFloat()).alpha(0f)
    }else{
        animate().setDuration(500).x(-width.toFloat())
    }
}

/**
 * Moves the view's left edge to x equal to its own width over 500 ms, optionally fading out.
 */
fun View.animateSlideRight(withFade : Boolean = true): ViewPropertyAnimator{
    return if(withFade){
        animate().setDuration(500).x(width.toFloat()).alpha(0f)
    }else{
        animate().setDuration(500).x(width.toFloat())
    }
}

/**
 * Hides the soft keyboard for the window that holds view.
 */
fun Context.hideKeyboard(view: View){
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Returns the asset file's text, or "{}" when it cannot be read, so callers always get a JSON
 * object string.
 */
fun Context.getJsonDataFromAsset(fileName: String): String {
    try {
        return assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        ioException.printStackTrace()
    }
    return "{}"
}

/**
 * Shares the text and URL as plain text through the system chooser; a null shareText sends only
 * the URL.
 */
fun SocialShare.defaultShare(context: Context?) {
    var msg = (shareText?.let { "${it}\n" } ?: "") + url
    var shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
    shareIntent.type = "text/plain"
    context?.startActivity(Intent.createChooser(shareIntent, null))
}

/**
 * Asks the input method to toggle the soft keyboard for this view's window.
 */
fun View.showSoftKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.toggleSoftInputFromWindow(this.windowToken, InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

/**
 * Hides the soft keyboard for this view's window.
 */
fun View.hideSoftKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Renames every key that starts with a digit to prefix + key, keeping its value, and rewrites this
 * Bundle in place; with prefix "cd_", key "5" becomes "cd_5". Values of unlisted types, such as
 * lists or primitive arrays, are not copied, so the clear() below removes them under any key.
 */
fun Bundle.addPrefixToNumericKeys(prefix: String) {
    val keys = keySet()
    // Matches keys whose first character is a digit, such as the keys written by
    // setCustomDimension.
    val numericKeys = keys.filter { key -> key.matches("^\\d.*".toRegex()) }
    val numericKeyValuePairs = Bundle()

    // Copy all recognized key-value pairs to a new Bundle
    for (key in keys) {
        // Copies each key and value of a supported type into the temporary Bundle.
        when (val value = get(key)) {
            is Boolean -> numericKeyValuePairs.putBoolean(key, value)
            is Byte -> numericKeyValuePairs.putByte(key, value)
            is Char -> numericKeyValuePairs.putChar(key, value)
            is Short -> numericKeyValuePairs.putShort(key, value)
            is Int -> numericKeyValuePairs.putInt(key, value)
            is Long -> numericKeyValuePairs.putLong(key, value)
            is Float -> numericKeyValuePairs.putFloat(key, value)
            is Double -> numericKeyValuePairs.putDouble(key, value)
            is String -> numericKeyValuePairs.putString(key, value)
            is Bundle -> numericKeyValuePairs.putBundle(key, value)
            is Parcelable -> numericKeyValuePairs.putParcelable(key, value)
            is Array<*> -> (value as? Array<Parcelable>)?.let { numericKeyValuePairs.putParcelableArray(key, it) }
            else -> {} // Not putting non-recognized data and list types
        }
    }
    // Remove numeric keys from the copy
    for (key in numericKeys) {
        // Each numeric value is taken out of the copy and put back under the prefixed key.
        val value = numericKeyValuePairs.get(key)
        numericKeyValuePairs.remove(key)

        // Add the value back to the copy under the prefixed key
        val prefixedKey = prefix + key
        when (value) {
            is Boolean -> numericKeyValuePairs.putBoolean(prefixedKey, value)
            is Byte -> numericKeyValuePairs.putByte(prefixedKey, value)
            is Char -> numericKeyValuePairs.putChar(prefixedKey, value)
            is Short -> numericKeyValuePairs.putShort(prefixedKey, value)
            is Int -> numericKeyValuePairs.putInt(prefixedKey, value)
            is Long -> numericKeyValuePairs.putLong(prefixedKey, value)
            is Float -> numericKeyValuePairs.putFloat(prefixedKey, value)
            is Double -> numericKeyValuePairs.putDouble(prefixedKey, value)
            is String -> numericKeyValuePairs.putString(prefixedKey, value)
            is Bundle -> numericKeyValuePairs.putBundle(prefixedKey, value)
            is Parcelable -> numericKeyValuePairs.putParcelable(prefixedKey, value)
            is Array<*> -> (value as? Array<Parcelable>)?.let { numericKeyValuePairs.putParcelableArray(prefixedKey, it) }
            else -> {} // Not putting non-recognized data and list types
        }
    }
    // Clear the original Bundle and add the modified key-value pairs back
    clear()
    // The original keys are cleared first so the unprefixed numeric keys do not remain next to the
    // new ones.
    putAll(numericKeyValuePairs)
}

/**
 * Prints each entry to standard output, not to the Android log.
 */
fun <K, V> Map<K, V>.printValues() {
    for ((key, value) in this) {
        val message = "Key: $key, Value: $value"
        println(message)
    }
}

/**
 * Substitutes the pair into the expression the way applyTo does (x with the first value, y with 1
 * or 0) and returns the engine's result as a string; "x/2+y" with ("10", false) is evaluated as
 * "10/2+0", and a null receiver returns "".
 */
fun String?.evaluateExpr(params: Pair<String, Boolean>): String {
    val engine: ScriptEngine by lazy { ScriptEngineManager().getEngineByName("js") }
    return this?.let { fixedExpr ->
        var str = fixedExpr
        if (fixedExpr.contains("x")) {
            str = fixedExpr.replace("x", params.first)
        }
        if (str.contains("y")) {
            str = str.replace("y", params.second.toInt().toString())
        }

        engine.eval(str).toString()
    } ?: ""
}

/**
 * Prefixes every string value that begins with a digit, recursing into nested Bundles and arrays
 * of Bundles; with prefix "v_", "5star" becomes "v_5star".
 */
fun Bundle.addPrefixToValuesStartingWithNumber(prefix: String) {
    for (key in keySet()) {
        val value = get(key)
        when {
            value is String && value.isNotEmpty() && value[0].isDigit() -> putString(key, prefix + value)
            value is Bundle -> value.addPrefixToValuesStartingWithNumber(prefix)
            value is Array<*> -> value.forEach { item ->
                if (item is Bundle) {
                    item.addPrefixToValuesStartingWithNumber(prefix)
                }
            }
        }
    }
}

/**
 * Logs a Bundle tree under "FA_DEBUG", listing array elements by index; plain Parcelable values go
 * to standard output instead.
 */
fun Bundle.printBundle(prefix: String = "") {
    for (key in keySet()) {
        when (val value = get(key)) {
            is Bundle -> {
                Log.d("FA_DEBUG", "$prefix$key:")
                value.printBundle(prefix)
            }
            is Array<*> -> {
                Log.d("FA_DEBUG", "$prefix$key:")
                value.forEachIndexed { index, item ->
                    if (item is Bundle) {
                        Log.d("FA_DEBUG", "$prefix    [$index]:")
                        item.printBundle(prefix)
                    } else {
                        Log.d("FA_DEBUG", "$prefix    [$index]: $item")
                    }
                }
            }
            is Parcelable -> {
                val message = "$prefix$key: $value"
                println(message)
            }
            else -> {
                if (value != null) {
                    if (value::class.java.isArray && Parcelable::class.java.isAssignableFrom(value::class.java.componentType!!)) {
                        Log.d("FA_DEBUG", "$prefix$key:")
                        val array = value as Array<Parcelable>
                        array.forEachIndexed { index, item ->
                            Log.d("FA_DEBUG", "$prefix    [$index]: $item")
                        }
                    } else {
                        Log.d("FA_DEBUG", "$prefix$key: $value")
                    }
                }
            }
        }
    }
}

/**
 * Stores a custom dimension under its index as a string key, so 5 becomes "5";
 * addPrefixToNumericKeys renames keys of this form.
 */
fun Bundle.setCustomDimension(key: Int, value: String){
    putString(key.toString(), value)
}

/**
 * Splits a query string on "&" and URL-decodes each key and value, where "+" becomes a space; a
 * repeated key keeps its last value.
 */
@Throws(UnsupportedEncodingException::class)
fun String.toUrlQueryParamsMap(): Map<String, String> {
    val queryParamsMap = HashMap<String, String>()
    val pairs = this.split("&")
    for (pair in pairs) {
        val index = pair.indexOf("=")
        // Pairs with no "=", an empty key or an empty value are skipped, so "a=1&b=&=c&d" yields
        // only a=1.
        if (index > 0 && index < pair.length - 1) {
            val key = URLDecoder.decode(pair.substring(0, index), "UTF-8")
            val value = URLDecoder.decode(pair.substring(index + 1), "UTF-8")
            queryParamsMap[key] = value
        }
    }
    return queryParamsMap
}

/**
 * Drops the view 25 px and bounces it back over 1.5 s, starting after 500 ms.
 */
fun View.doBounceAnim(){
    val bounce = ObjectAnimator.ofFloat(this,"translationY",0f,25f,0f)
    bounce.interpolator = BounceInterpolator()
    bounce.startDelay = 500
    bounce.setDuration(1500)
    bounce.start()
}
/**
 * Shows a typed toast through MessageHandler when a type is given, otherwise a plain short toast.
 */
inline fun Context.showToast(message: String?, type: String? = null){
    // A type such as "prompt_error" goes through MessageHandler, which tracks error prompts.
    if (type != null) MessageHandler.showShortToast(this, message, null, type)
    else Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
