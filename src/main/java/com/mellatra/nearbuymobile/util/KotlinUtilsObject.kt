/*
 * Gathers the util package's top-level helpers into one object, so Java can reach them as static
 * methods and Kotlin can reach them under the object's name. Each member passes its arguments to
 * the top-level function imported under a Top alias. The alias stops the call from resolving back
 * to the object's own member of the same name, which member scope would otherwise prefer. Most
 * members return whatever their delegate returns; safeAssign and applyCTA also do work of their
 * own after delegating. The object holds no state, so calls can come in any order.
 */
package com.mellatra.nearbuymobile.util

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.model.AutosuggestLocationModel
import com.mellatra.nearbuymobile.model.ErrorEvent
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.LocationPopupModel
import com.mellatra.nearbuymobile.model.Prompt
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse
import com.mellatra.nearbuymobile.view.NB_TextView
import rx.Observable
import com.mellatra.nearbuymobile.util.addCta as addCtaTop
import com.mellatra.nearbuymobile.util.addTags as addTagsTop
import com.mellatra.nearbuymobile.util.applyCTA as applyCTATop
import com.mellatra.nearbuymobile.util.applyGradient as applyGradientTop
import com.mellatra.nearbuymobile.util.applyTo as applyToTop
import com.mellatra.nearbuymobile.util.buildAndSaveOfflineDetailData as buildAndSaveOfflineDetailDataTop
import com.mellatra.nearbuymobile.util.ceilToK as ceilToKTop
import com.mellatra.nearbuymobile.util.drawConversionTags as drawConversionTagsTop
import com.mellatra.nearbuymobile.util.evaluateExpr as evaluateExprTop
import com.mellatra.nearbuymobile.util.fireEvent as fireEventTop
import com.mellatra.nearbuymobile.util.fromDeeplink as fromDeeplinkTop
import com.mellatra.nearbuymobile.util.GenerateBarCode as generateBarCodeTop
import com.mellatra.nearbuymobile.util.generateAndLoadQrCodeInImageView as generateAndLoadQrCodeInImageViewTop
import com.mellatra.nearbuymobile.util.getDeepLinkParams as getDeepLinkParamsTop
import com.mellatra.nearbuymobile.util.getSmsRetrieverHash as getSmsRetrieverHashTop
import com.mellatra.nearbuymobile.util.hide as hideTop
import com.mellatra.nearbuymobile.util.invisible as invisibleTop
import com.mellatra.nearbuymobile.util.isAvailable as isAvailableTop
import com.mellatra.nearbuymobile.util.isNotNullOrEmpty as isNotNullOrEmptyTop
import com.mellatra.nearbuymobile.util.isPackageInstalled as isPackageInstalledTop
import com.mellatra.nearbuymobile.util.isVisible as isVisibleTop
import com.mellatra.nearbuymobile.util.loadImageFromObject as loadImageFromObjectTop
import com.mellatra.nearbuymobile.util.loadImageFromUrl as loadImageFromUrlTop
import com.mellatra.nearbuymobile.util.onChange as onChangeTop
import com.mellatra.nearbuymobile.util.onKnowMoreClick as onKnowMoreClickTop
import com.mellatra.nearbuymobile.util.openNumberInDialer as openNumberInDialerTop
import com.mellatra.nearbuymobile.util.safeAssign as safeAssignTop
import com.mellatra.nearbuymobile.util.safeAssignObject as safeAssignObjectTop
import com.mellatra.nearbuymobile.util.searchSuggestions as searchSuggestionsTop
import com.mellatra.nearbuymobile.util.setIcon as setIconTop
import com.mellatra.nearbuymobile.util.setNavigation as setNavigationTop
import com.mellatra.nearbuymobile.util.setNbHeaderLogo as setNbHeaderLogoTop
import com.mellatra.nearbuymobile.util.setupSponsoredTo as setupSponsoredToTop
import com.mellatra.nearbuymobile.util.show as showTop
import com.mellatra.nearbuymobile.util.showFoodDeliveryCoachmark as showFoodDeliveryCoachmarkTop
import com.mellatra.nearbuymobile.util.showHomeServiceLocationPopup as showHomeServiceLocationPopupTop
import com.mellatra.nearbuymobile.util.showRateMyAppDialouge as showRateMyAppDialougeTop
import com.mellatra.nearbuymobile.util.showSoftKeyboard as showSoftKeyboardTop
import com.mellatra.nearbuymobile.util.showToast as showToastTop
import com.mellatra.nearbuymobile.util.smoothSnapToPosition as smoothSnapToPositionTop
import com.mellatra.nearbuymobile.util.toInt as toIntTop
import com.mellatra.nearbuymobile.util.toJson as toJsonTop
import com.mellatra.nearbuymobile.util.toPx as toPxTop
import com.mellatra.nearbuymobile.util.trackevent as trackeventTop
import com.mellatra.nearbuymobile.util.trackGAAndHandleClick as trackGAAndHandleClickTop
import com.mellatra.nearbuymobile.util.visibleText as visibleTextTop

/**
 * The helpers of KotlinUtils.kt under the name `KotlinUtils`, as its callers use them: Java calls
 * them statically (`KotlinUtils.show(view)`, or through `KotlinUtils.INSTANCE`), Kotlin calls
 * `KotlinUtils.show(view)` with the receiver as first argument, or imports `KotlinUtils.show` and
 * calls `view.show()`. Each member hands on to the top-level function of the same name.
 */
object KotlinUtils {

    @JvmStatic @JvmOverloads
    fun show(view: View?, show: Boolean = true) {
        view?.showTop(show)
    }

    /**
     * Chosen when the first argument is a String. showLong defaults to false, so Java gets both
     * show(message, context) and show(message, context, showLong).
     */
    @JvmStatic @JvmOverloads
    fun show(message: String?, context: Context?, showLong: Boolean = false) = message.showTop(context, showLong)

    /**
     * Returns the delegate's Dialog as it is, null included.
     */
    @JvmStatic
    fun show(prompt: Prompt?, context: Context?): Dialog? = prompt.showTop(context)

    @JvmStatic
    fun hide(view: View?) {
        // The safe call makes a null view a no-op, as in invisible and setVisible below.
        view?.hideTop()
    }

    @JvmStatic
    fun invisible(view: View?) {
        view?.invisibleTop()
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // Writes the isVisible extension property; the write is skipped when view is null.
        view?.isVisibleTop = visible
    }

    @JvmStatic
    fun setVisibleText(textView: NB_TextView, text: String?) {
        // The view must be non-null here; only the text may be null.
        textView.visibleTextTop = text
    }

    @JvmStatic @JvmOverloads
    fun safeAssign(textView: TextView, text: String? = null, textColor: String? = null, backgroundDrawable: Int = 0,
                   textColorRes: Int = 0, useColorRes: Boolean = false, useDrawable: Boolean = false,
                   strikeThrough: Boolean? = false, color: String? = null, defaultColor: Int? = null,
                   isBold: Boolean = false) {
        // color is textColor under another name; defaultColor is the colour resource used when neither is given.
        val finalColor = textColor ?: color
        // If defaultColor is given, it replaces textColorRes. useColorRes turns itself on only
        // when no colour string arrived. For example, safeAssign(tv, defaultColor = R.color.grey)
        // passes R.color.grey with useColorRes true, while adding textColor = "#000000" passes the
        // same resource with useColorRes false. If both textColor and color are set, textColor
        // wins.
        textView.safeAssignTop(text, finalColor, backgroundDrawable, defaultColor ?: textColorRes,
            useColorRes || (finalColor == null && defaultColor != null), useDrawable, strikeThrough)
        // Runs after the delegate, so the bold style is built on whatever typeface the view has at
        // that moment.
        if (isBold) textView.setTypeface(textView.typeface, Typeface.BOLD)
    }

    /**
     * Defaults: no disabled colour and makeInvisible false. The delegate's result is returned
     * unchanged.
     */
    @JvmStatic @JvmOverloads
    fun safeAssignObject(textView: NB_TextView, textModel: TextModel?, disabledTextColor: Int? = null, makeInvisible: Boolean = false) =
        textView.safeAssignObjectTop(textModel, disabledTextColor, makeInvisible)

    /**
     * All eight arguments pass through in order. expressionAttachedViews defaults to a fresh empty
     * array on each call.
     */
    @JvmStatic @JvmOverloads
    fun applyTo(textView: TextView, textModel: TextModel?, exprVar: Observable<Pair<String, Boolean>?>? = null,
                expressionAttachedViews: Array<View?> = arrayOf(), viewToShowinZeroCase: View? = null,
                useDrawable: Boolean = false, padding: Float? = null, attachedViews: List<View>? = null) =
        textView.applyToTop(textModel, exprVar, expressionAttachedViews, viewToShowinZeroCase, useDrawable, padding, attachedViews)

    @JvmStatic @JvmOverloads
    fun applyCTA(textView: TextView, cta: CTA?, activity: Activity? = null, host: String? = null, setDrawable: Boolean = false,
                 skipCtaClick: Boolean = false, padding: Float? = null, bgDrawable: Int? = null,
                 isLayoutStartDrawable: Boolean = false, setMinHeight: Boolean = false, drawableResId: Int? = null,
                 showIcon: Boolean = false, rightAligned: Boolean = false) {
        // Only the first seven arguments reach the delegate. drawableResId, showIcon,
        // isLayoutStartDrawable, setMinHeight and rightAligned are handled here, after it.
        textView.applyCTATop(cta, activity, host, setDrawable, skipCtaClick, padding, bgDrawable)
        // With a null cta, the delegate still runs but none of the extra settings below are
        // applied.
        if (cta == null) return
        // drawableResId (or, with showIcon, the CTA's icon) goes at the start or, by default, at the end.
        val icon = drawableResId ?: cta.icon?.takeIf { showIcon }
            ?.let { textView.resources.getIdentifier(it.iconName, "drawable", textView.context.packageName) }
        // drawableResId wins even when showIcon is false. The CTA's icon is looked up by name only
        // when drawableResId is null and showIcon is true. getIdentifier gives 0 for an unknown
        // name, and this check drops it, so the drawables stay as the delegate left them.
        if (icon != null && icon != 0) {
            // Either branch writes all four relative slots, so any other compound drawable the
            // delegate set is cleared. Under right-to-left layout, start is the right side.
            if (isLayoutStartDrawable) textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            else textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
        }
        // setMinHeight keeps the text at least as tall as its drawables.
        if (setMinHeight) textView.minHeight = textView.compoundDrawablesRelative.maxOf { it?.intrinsicHeight ?: 0 }
        // Runs last and replaces the whole gravity value, so any gravity set earlier on the view
        // is discarded.
        if (rightAligned) textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    /**
     * clickListener is optional; Java gets addCta(layout, cta) and addCta(layout, cta, listener).
     */
    @JvmStatic @JvmOverloads
    fun addCta(layout: LinearLayout, cta: CTA?, clickListener: View.OnClickListener? = null) = layout.addCtaTop(cta, clickListener)

    /**
     * padding defaults to null and is passed through to the delegate unchanged.
     */
    @JvmStatic @JvmOverloads
    fun addTags(layout: FlexboxLayout, tags: ArrayList<Tag>?, padding: Array<Int>? = null) = layout.addTagsTop(tags, padding)

    @JvmStatic
    fun toPx(value: Float, context: Context): Float = value.toPxTop(context)

    /**
     * Converts to Float first, so toPx(8, ctx) gives the same result as toPx(8f, ctx).
     */
    @JvmStatic
    fun toPx(value: Int, context: Context): Float = value.toFloat().toPxTop(context)

    /**
     * Forwards to its own top-level check, separate from isNotNullOrEmpty below; the two are not
     * aliases of each other.
     */
    @JvmStatic
    fun isAvailable(text: String?): Boolean = text.isAvailableTop()

    @JvmStatic
    fun isNotNullOrEmpty(text: String?): Boolean = text.isNotNullOrEmptyTop()

    /**
     * Static form of the Boolean extension, for Java callers.
     */
    @JvmStatic
    fun toInt(value: Boolean): Int = value.toIntTop()

    @JvmStatic
    fun toJson(value: Any?) = value.toJsonTop()

    /**
     * placeHolder defaults to R.drawable.placeholder and shouldGone to true. executeWhenHide is
     * passed by name, so it binds to the delegate's parameter of that name whatever its position.
     */
    @JvmStatic @JvmOverloads
    fun loadImageFromObject(imageView: ImageView, icon: Any? = null, placeHolder: Int? = R.drawable.placeholder,
                            shouldGone: Boolean = true, fixedWidth: Int? = null, useKt: Boolean? = false,
                            options: NBGlideOptions? = null, executeWhenHide: (() -> Unit)? = null) =
        imageView.loadImageFromObjectTop(icon, placeHolder, shouldGone, fixedWidth, useKt, options, executeWhenHide = executeWhenHide)

    /**
     * The view is the receiver; mImageView is an optional second target passed last.
     */
    @JvmStatic @JvmOverloads
    fun loadImageFromUrl(view: View, context: Context?, url: String?, placeHolder: Int? = R.drawable.placeholder,
                         widthAr: Int? = null, heightAr: Int? = null, fixedWidth: Int? = null, mImageView: ImageView? = null) =
        view.loadImageFromUrlTop(context, url, placeHolder, widthAr, heightAr, fixedWidth, mImageView)

    /**
     * A plain function call, not an extension: icon comes first and the image view second.
     */
    @JvmStatic @JvmOverloads
    fun setIcon(icon: Icon?, imageView: ImageView, shouldGone: Boolean, placeHolder: Int? = R.drawable.placeholder,
                useKt: Boolean? = false, options: NBGlideOptions? = null, executeWhenHide: (() -> Unit)? = null) =
        setIconTop(icon, imageView, shouldGone, placeHolder, useKt, options, executeWhenHide)

    /**
     * The receiver may be null; the delegate receives it as it is.
     */
    @JvmStatic
    fun setNbHeaderLogo(imageView: ImageView?) = imageView.setNbHeaderLogoTop()

    /**
     * The Intent form returns String values, while the String form below returns Any values. A
     * bare null from Java matches both overloads and needs a cast.
     */
    @JvmStatic
    fun getDeepLinkParams(intent: Intent?): HashMap<String, String> = intent.getDeepLinkParamsTop()

    @JvmStatic
    fun getDeepLinkParams(deepLink: String?): HashMap<String, Any> = deepLink.getDeepLinkParamsTop()

    /**
     * Takes a non-null Intent, unlike getDeepLinkParams above.
     */
    @JvmStatic
    fun fromDeeplink(intent: Intent): Boolean = intent.fromDeeplinkTop()

    @JvmStatic
    fun evaluateExpr(expression: String?, params: Pair<String, Boolean>): String = expression.evaluateExprTop(params)

    /**
     * When no default is given, the delegate receives "PRODUCT".
     */
    @JvmStatic @JvmOverloads
    fun trackGAAndHandleClick(item: ItemModel, context: Context, default: String = "PRODUCT") =
        item.trackGAAndHandleClickTop(context, default)

    @JvmStatic
    fun onKnowMoreClick(activity: Activity, cta: CTA?, eventCategoryPayload: ItemModel.GAPayload? = null, mDialogFragment: DialogFragment?) =
        onKnowMoreClickTop(activity, cta, eventCategoryPayload, mDialogFragment)

    @JvmStatic @JvmOverloads
    fun trackevent(context: Context?, hitmap: HashMap<Int, String>? = null, category: String? = null, action: String? = null,
                   label: String? = null, value: Long? = null, nonInteraction: Boolean = false) =
        context.trackeventTop(hitmap, category, action, label, value, nonInteraction)

    /**
     * A one-argument Java call with a bare null matches both this overload and
     * trackevent(context), so it needs a cast.
     */
    @JvmStatic
    fun trackevent(errorEvent: ErrorEvent?) = errorEvent.trackeventTop()

    @JvmStatic @JvmOverloads
    fun fireEvent(cta: CTA?, context: Context?, nonInteraction: Boolean = false) = cta.fireEventTop(context, nonInteraction)

    /**
     * The SNAP_TO_START default scrolls until the item lines up with the list's start.
     */
    @JvmStatic @JvmOverloads
    fun smoothSnapToPosition(recyclerView: RecyclerView, position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) =
        recyclerView.smoothSnapToPositionTop(position, snapMode)

    @JvmStatic
    fun showToast(context: Context, message: String) = context.showToastTop(message)

    @JvmStatic
    fun setNavigation(activity: Activity, navigation: String) = activity.setNavigationTop(navigation)

    /**
     * The misspelt name matches the imported top-level function and has to stay as it is for that
     * alias.
     */
    @JvmStatic
    fun showRateMyAppDialouge(activity: Activity) = activity.showRateMyAppDialougeTop()

    @JvmStatic
    fun drawConversionTags(activity: Activity, tag: Tag?, llTags: LinearLayout) = drawConversionTagsTop(activity, tag, llTags)

    @JvmStatic
    fun ceilToK(value: Long, decimalCount: Int): String = value.ceilToKTop(decimalCount)

    /**
     * The drawable receiver and the context may both be null; context defaults to null.
     */
    @JvmStatic @JvmOverloads
    fun applyGradient(drawable: GradientDrawable?, gradient: Gradient?, context: Context? = null) =
        drawable.applyGradientTop(gradient, context)

    @JvmStatic
    fun showSoftKeyboard(view: View) = view.showSoftKeyboardTop()

    @JvmStatic
    fun setupSponsoredTo(tag: Tag?, textView: NB_TextView?) = tag.setupSponsoredToTop(textView)

    /**
     * The nullable key and the nullable list are passed through unchanged.
     */
    @JvmStatic
    fun searchSuggestions(key: String?): ArrayList<AutosuggestLocationModel>? = key.searchSuggestionsTop()

    @JvmStatic
    fun openNumberInDialer(phoneNumber: String?, context: Context?) = openNumberInDialerTop(phoneNumber, context)

    /**
     * From Java, cb is a Function1<String, Unit>, so a Java lambda must return Unit.INSTANCE.
     */
    @JvmStatic
    fun onChange(editText: EditText, cb: (String) -> Unit) = editText.onChangeTop(cb)

    /**
     * The package name becomes the receiver of the delegate; the package manager may be null.
     */
    @JvmStatic
    fun isPackageInstalled(packageName: String, packageManager: PackageManager?): Boolean =
        packageName.isPackageInstalledTop(packageManager)

    @JvmStatic
    fun generateAndLoadQrCodeInImageView(code: String?, imageView: ImageView) = generateAndLoadQrCodeInImageViewTop(code, imageView)

    /**
     * The capitalised name matches its alias; the result is a nullable Bitmap.
     */
    @JvmStatic
    fun GenerateBarCode(code: String?): Bitmap? = code.generateBarCodeTop()

    /**
     * onRequestLocation may be null. From Java it is a Function0<Unit> whose lambda returns
     * Unit.INSTANCE.
     */
    @JvmStatic
    fun showHomeServiceLocationPopup(context: Context, locationPopupModel: LocationPopupModel?, onRequestLocation: (() -> Unit)?) =
        context.showHomeServiceLocationPopupTop(locationPopupModel, onRequestLocation)

    /**
     * topMargin is passed to the delegate as it is.
     */
    @JvmStatic
    fun showFoodDeliveryCoachmark(viewGroup: ViewGroup, locationCoachMarkText: TextModel?, topMargin: Int) =
        viewGroup.showFoodDeliveryCoachmarkTop(locationCoachMarkText, topMargin)

    @JvmStatic
    fun getSmsRetrieverHash(context: Context): ArrayList<String> = getSmsRetrieverHashTop(context)

    /**
     * The same extension the offline purchases cache runs on each fetched tab's response before
     * storing it.
     */
    @JvmStatic
    fun buildAndSaveOfflineDetailData(response: VoucherListResponse?) = response.buildAndSaveOfflineDetailDataTop()

    // The forms that callers import by name (`import ...util.KotlinUtils.show`) and call on a receiver.

    @JvmName("showExt")
    fun View.show(show: Boolean = true) = showTop(show)

    /**
     * The JVM names differ because View.hide() and hide(view: View?) would both compile to
     * hide(View) on this object, and the JVM rejects two such methods. showExt above and the other
     * Ext names below avoid the same clash.
     */
    @JvmName("hideExt")
    fun View.hide() = hideTop()

    /**
     * Takes only text and textColor; background, resources, strike-through and bold need the
     * static safeAssign.
     */
    @JvmName("safeAssignExt")
    fun TextView.safeAssign(text: String? = null, textColor: String? = null) = safeAssignTop(text, textColor)

    @JvmName("safeAssignObjectExt")
    fun NB_TextView.safeAssignObject(textModel: TextModel?, disabledTextColor: Int? = null, makeInvisible: Boolean = false) =
        safeAssignObjectTop(textModel, disabledTextColor, makeInvisible)

    /**
     * Passes only the text model; the delegate's defaults cover the rest.
     */
    @JvmName("applyToExt")
    fun TextView.applyTo(textModel: TextModel?) = applyToTop(textModel)

    /**
     * Only a Float receiver is offered here; Int values go through the static toPx(Int, Context).
     */
    @JvmName("toPxExt")
    fun Float.toPx(context: Context): Float = toPxTop(context)

    @JvmName("isAvailableExt")
    fun String?.isAvailable(): Boolean = isAvailableTop()

    @JvmName("toIntExt")
    fun Boolean.toInt(): Int = toIntTop()

    @JvmName("addTagsExt")
    fun FlexboxLayout.addTags(tags: ArrayList<Tag>?, padding: Array<Int>? = null) = addTagsTop(tags, padding)

    /**
     * Offers only the first three settings; the rest keep the delegate's defaults.
     */
    @JvmName("loadImageFromObjectExt")
    fun ImageView.loadImageFromObject(icon: Any? = null, placeHolder: Int? = R.drawable.placeholder, shouldGone: Boolean = true) =
        loadImageFromObjectTop(icon, placeHolder, shouldGone)

    /**
     * Offers only context, url and placeHolder; the aspect ratio and width settings need the
     * static loadImageFromUrl.
     */
    @JvmName("loadImageFromUrlExt")
    fun View.loadImageFromUrl(context: Context?, url: String?, placeHolder: Int? = R.drawable.placeholder) =
        loadImageFromUrlTop(context, url, placeHolder)
}
