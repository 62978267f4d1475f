/*
 * Binds a list of ItemModel promos into promo_item rows. A row whose itemType is "HEADER" shows
 * only its title, and any other row shows a promo card with discount text, code, subtitle and an
 * apply button. When a CTA subtitle exists, it is appended to the card subtitle as a link that
 * opens a dialog built from cta.dialogData. The apply button passes the promo title to the host
 * screen and tracks the click. The Context is cast to Activity and PromoActivity, so the adapter
 * must be created with a PromoActivity.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import android.app.Activity
import android.app.DialogFragment
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.PromoItemBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.safeAssign
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

class PromoAdapter(private val activity: Context, private val promos: ArrayList<ItemModel>) : RecyclerAdapter<ItemModel, PromoAdapter.BaseViewHolder>(promos) {

    /**
     * Holds the last dialog opened so onKnowMoreClicked can skip opening another while it is still
     * showing.
     */
    private var dialogFragment: DialogFragment? = null

    private val layoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    open class BaseViewHolder(itemView: View) : RecyclerHolder(itemView)

    class PromosViewHolder(itemView: View) : BaseViewHolder(itemView){
        /**
         * Every use goes through ?., so a null binding leaves the row unfilled instead of
         * crashing.
         */
        internal var itemBinding: PromoItemBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val view = layoutInflater.inflate(R.layout.promo_item, viewGroup, false)
        return PromosViewHolder(view)
    }

    override fun getItemCount(): Int {
        return promos.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder creates a PromosViewHolder for every viewType.
        setData((holder as PromosViewHolder), promos[position], position)
    }

    private fun setData(viewHolder: PromosViewHolder, promo: ItemModel?, pos: Int) {
        // With the literal first, a null promo or itemType falls into the card branch instead of
        // throwing.
        if ("HEADER" == promo?.itemType) {
            viewHolder.itemBinding?.tvHeader?.visibility = View.VISIBLE
            viewHolder.itemBinding?.llMainLayout?.visibility = View.GONE
            promo?.title?.let { viewHolder.itemBinding?.tvHeader?.text = it }

        } else {
            viewHolder.itemBinding?.tvHeader?.visibility = View.GONE
            viewHolder.itemBinding?.llMainLayout?.visibility = View.VISIBLE

            // Only the last card gets a footer; with 5 items, only position 4 shows it, and a
            // header in last place shows none.
            if (pos == promos.size - 1) {
                viewHolder.itemBinding?.viewFooter?.visibility = View.VISIBLE
            } else
                viewHolder.itemBinding?.viewFooter?.visibility = View.GONE

            // Stays null unless cta.subTitle exists, which chooses between styled and plain
            // subtitle below.
            var spannableSubTitle: SpannableString? = null;
            promo?.let {
                viewHolder.itemBinding?.promoApplyCTA?.setOnClickListener { view -> onPromoClick(it) }
                it.discountText?.let { it.safeAssign(textView = viewHolder.itemBinding?.promoTitle) }
                it.title?.let { it.safeAssign(textView = viewHolder.itemBinding?.promoCode) }
                // Writes the empty default back into the model, so the concatenation below never
                // produces "null".
                it.subtitle = it.subtitle ?: ""

                // The CTA subtitle is appended to the subtitle as a clickable, recoloured "know more" link
                it.cta?.subTitle?.let { subTitle ->
                    spannableSubTitle = SpannableString(it.subtitle + " " + subTitle)
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onKnowMoreClicked(it)
                        }
                    }
                    // The link spans from the first match of subTitle to the end, e.g. "Flat 10%
                    // off" plus "Know more" gives 13 to 22; if the subtitle already contains that
                    // text, the span starts earlier.
                    spannableSubTitle?.setSpan(clickableSpan, spannableSubTitle?.indexOf(subTitle)!!, spannableSubTitle?.length!!, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    val foregroundColorSpanSubTitle = ForegroundColorSpan(activity.resources.getColor(R.color.smoke))
                    spannableSubTitle?.setSpan(foregroundColorSpanSubTitle, spannableSubTitle?.indexOf(subTitle)!!, spannableSubTitle?.length!!, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                if(spannableSubTitle!=null)
                {
                    viewHolder.itemBinding?.promoSubtitle?.text = spannableSubTitle
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod.
                    viewHolder.itemBinding?.promoSubtitle?.movementMethod = LinkMovementMethod.getInstance()
                }
                else{
                    it.subtitle?.safeAssign(viewHolder.itemBinding?.promoSubtitle)
                }


                // Passes 20dp, converted to pixels, for all four sides of the apply button.
                viewHolder.itemBinding?.promoApplyCTA?.setTouchableArea(AppUtil.dpToPx(20f, activity.resources), AppUtil.dpToPx(20f, activity.resources), AppUtil.dpToPx(20f, activity.resources), AppUtil.dpToPx(20f, activity.resources))
            }
        }
    }



    /**
     * Does nothing without dialogData, and tracking fires only after a dialog is actually shown.
     */
    internal fun onKnowMoreClicked(model: ItemModel?) {
        model?.cta?.dialogData?.let {
            if (dialogFragment != null && dialogFragment!!.dialog != null && dialogFragment!!.dialog!!.isShowing)
                return

            // Requires the adapter's Context to be an Activity; otherwise this cast throws.
            dialogFragment = NB_DialogFragment.newInstance(it, activity as Activity, "", "", false)
            dialogFragment?.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation)
            // Uses the platform fragmentManager because this is android.app.DialogFragment, not
            // the AndroidX one.
            dialogFragment?.show((activity as Activity).fragmentManager, "InAppNotification")

            model?.eventCategoryPayload?.let { eventCategoryPayload ->
                AppTracker.getTracker((activity)).trackEvent(eventCategoryPayload.category, eventCategoryPayload.action, eventCategoryPayload.label, null, eventCategoryPayload.gaCdMap, false)
            }

        }
    }

    /**
     * Acts only when the promo has a title, which is passed as the code to apply together with
     * true; tracking follows the apply call.
     */
    internal fun onPromoClick(model: ItemModel?) {
        model?.title?.let {
            (activity as PromoActivity).onApplyInCouponDialog(it,true)
            AppTracker.getTracker(activity).trackSFPromotionClick(model)
        }

    }

}
