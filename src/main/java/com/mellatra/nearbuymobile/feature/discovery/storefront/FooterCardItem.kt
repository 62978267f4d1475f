/*
 * Renders a storefront footer card: a background colour, an optional icon, a text line and an
 * optional call-to-action that opens a dialog. getView inflates the binding and hands off to
 * setDataInUI, which fills every view and may start a one-second countdown. The countdown measures
 * from when this item was constructed, so re-binding later shows less time left. When the
 * countdown reaches its end, setPromoExpiredState swaps in the expired text and icon.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront

import android.app.Activity
import android.app.DialogFragment
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.databinding.SfFooterItemBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.util.AppUtil
import java.util.Calendar
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FooterCardItem(private var mainItemModel: ItemModel?) : SFItem {

    private var activity: Activity? = null
    private var layoutInflater: LayoutInflater? = null
    private var sfFooterItemBinding: SfFooterItemBinding? = null

    /**
     * Set once at construction; every countdown subtracts the time elapsed since then from the
     * model's intervalTime.
     */
    private var currentSysTime: Long? = null
    /**
     * Only one countdown runs per item: it is cancelled before each re-bind starts a new one.
     */
    private var timeSubscription: Subscription? = null

    private var dialogFragment: DialogFragment? = null
    private var expired = false

    init {
        currentSysTime = Calendar.getInstance().timeInMillis
    }

    override fun getView(
        inflater: LayoutInflater?,
        activityObj: Activity?
    ): View? {
        activity = activityObj
        // Throws a NullPointerException if both the inflater and the activity are null.
        layoutInflater = inflater ?: activityObj!!.layoutInflater
        // Inflating with a null parent and attachToRoot false leaves it to the caller to attach
        // the returned root.
        sfFooterItemBinding = DataBindingUtil.inflate(layoutInflater!!,R.layout.sf_footer_item,null,false)
        // The binding is set before this call, so setDataInUI fills the views instead of calling
        // back into getView.
        setDataInUI(mainItemModel)
        return sfFooterItemBinding!!.root
    }

    override fun setDataInUI(itemModelObj: ItemModel?) {
        mainItemModel = itemModelObj
        if (itemModelObj == null) {
            return
        }
        // With no binding yet, getView inflates one and calls this method again, so this pass
        // stops here.
        if (sfFooterItemBinding == null) {
            getView(layoutInflater, activity)
            return
        }
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // colour name it does not know.
        if (AppUtil.isNotNullOrEmpty(itemModelObj.bgColor)) {
            sfFooterItemBinding!!.parent.setBackgroundColor(
                Color.parseColor(
                    itemModelObj.bgColor
                )
            )
        } else {
            sfFooterItemBinding!!.parent.setBackgroundColor(
                activity!!.resources.getColor(R.color.white)
            )
        }
        if (itemModelObj?.enabledIcon!=null) {
            sfFooterItemBinding?.icon?.visibility = View.VISIBLE
            setImageUrl(sfFooterItemBinding?.icon, itemModelObj.enabledIcon!!.iconUrl,itemModelObj.enabledIcon!!.iconName)
        } else sfFooterItemBinding?.icon?.visibility = View.GONE

        if (AppUtil.isNotNullOrEmpty(itemModelObj.textColor)) {
            sfFooterItemBinding!!.tvFooterText.setTextColor(
                Color.parseColor(
                    itemModelObj.textColor
                )
            )
        } else {
            sfFooterItemBinding!!.tvFooterText.setTextColor(
                activity!!.resources.getColor(R.color.white)
            )
        }

        if (itemModelObj.cta != null && AppUtil.isNotNullOrEmpty(itemModelObj.cta!!.title)) {
            sfFooterItemBinding!!.tvCta.visibility = View.VISIBLE
            sfFooterItemBinding!!.tvCta.text = itemModelObj.cta!!.title

            if (itemModelObj.cta!!.showUnderline) {
                sfFooterItemBinding!!.tvCta.showUnderLine()
            }
            sfFooterItemBinding!!.tvCta.setOnClickListener {
                // Reads mainItemModel when clicked, not when bound, so a later re-bind changes
                // which dialog opens.
                if (mainItemModel?.cta?.dialogData != null) {
                    // A new dialog is built only when none is showing, so repeated taps do not
                    // stack dialogs; the event is tracked only when a dialog is actually shown.
                    if ((dialogFragment == null) || dialogFragment?.dialog == null || !dialogFragment?.dialog!!.isShowing) {
                        dialogFragment = NB_DialogFragment.newInstance(
                            mainItemModel?.cta!!.dialogData,
                            activity, "", "", false
                        )
                        dialogFragment!!.setStyle(
                            DialogFragment.STYLE_NO_FRAME,
                            R.style.InAppNotificationDialogThemeWithoutAnimation
                        )
                        dialogFragment!!.show(activity!!.fragmentManager, "InAppNotification")
                        //Track GA Data
                        if(mainItemModel?.eventCategoryPayload!=null){
                            AppTracker.getTracker(activity).trackEvent(
                                mainItemModel?.eventCategoryPayload?.category,
                                mainItemModel?.eventCategoryPayload?.action,
                                mainItemModel?.eventCategoryPayload?.label,
                                null,
                                mainItemModel?.eventCategoryPayload?.gaCdMap,
                                false
                            )
                        }
                    }
                }
            }
        } else {
            sfFooterItemBinding!!.tvCta.visibility = View.GONE
        }

        if (timeSubscription != null && !timeSubscription!!.isUnsubscribed) {
            timeSubscription!!.unsubscribe()
        }

        val time = itemModelObj.intervalTime
        if (time != null) {
            var timeLeft = time.toLong()
            // Example: intervalTime 3,600,000 and 5,000 ms since construction leave 3,595,000,
            // shown as "title 00:59:55".
            timeLeft -= Calendar.getInstance().timeInMillis - currentSysTime!!

            // At 1,000 ms or less there is no full second left to count, so the card goes straight
            // to its expired state.
            if (timeLeft > 1000) {
                sfFooterItemBinding?.tvFooterText?.text =
                    getFormattedTimeText(timeLeft, itemModelObj.title)
                sfFooterItemBinding!!.tvFooterText.visibility = View.VISIBLE
                val downTo = timeLeft
                // startWith(0) and the first interval tick both map to downTo, so the first value
                // is shown twice before it drops by 1,000 per second; takeWhile then completes the
                // stream at 1,000 ms or less.
                timeSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .startWith(0L)
                    .subscribeOn(Schedulers.io())
                    .map { downTo - it* 1000 }
                    .takeWhile { it > 1000 }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ remainingTime: Long ->
                        sfFooterItemBinding?.tvFooterText?.let {
                            it.text =
                                getFormattedTimeText(remainingTime, itemModelObj.title)
                        }
                        // Stores the running subscription on the model on every tick.
                        itemModelObj.globalTimeSubscription = timeSubscription
                    }, {}, {
                        // Zeroing intervalTime makes any later bind of this model go straight to
                        // the expired state.
                        itemModelObj.intervalTime = 0L
                        setPromoExpiredState(itemModelObj)
                    })
            } else {
                setPromoExpiredState(itemModelObj)
            }
        } else {
            sfFooterItemBinding?.tvFooterText?.visibility = View.VISIBLE
            sfFooterItemBinding?.tvFooterText?.text = itemModelObj.title
        }
    }

    fun setPromoExpiredState(itemModelObj: ItemModel) {
        // Does nothing before the view has been inflated.
        if (sfFooterItemBinding != null) {
            sfFooterItemBinding!!.parent?.setOnClickListener(null)
            if(itemModelObj.disabledIcon!=null){
                PromotionCardItem.setImageUrl(
                    sfFooterItemBinding?.icon,
                    itemModelObj.disabledIcon!!.iconUrl,itemModelObj.disabledIcon!!.iconName
                )
            }
            sfFooterItemBinding?.tvFooterText?.text = itemModelObj.expiredTimingText
            expired = true
        }
    }

    companion object {
        fun setImageUrl(imageView: ImageView?, iconUrl: String?, iconName: String?) {
            if (iconUrl != null) {
                AppUtil.getInstance().loadImageGlide(imageView?.context, iconUrl, imageView, 0)
            } else if (iconName != null) {
                AppUtil.getInstance().loadImageGlide(
                    imageView?.context, "android.resource://" + imageView?.context?.packageName +
                            "/drawable/" + iconName, imageView, 0
                )
            } else {
                imageView!!.setImageResource(0)
            }
        }
    }

    /**
     * Hours do not wrap, only minutes and seconds do: 3,725,000 ms gives "01:02:05", and 100 hours
     * gives "100:00:00".
     */
    fun getFormattedTimeText(timeLeft: Long, preText: String?): String {
        val time = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(timeLeft),
            TimeUnit.MILLISECONDS.toMinutes(timeLeft) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(timeLeft) % TimeUnit.MINUTES.toSeconds(1)
        )
        return "$preText $time"
    }

    /**
     * The footer gives no analytics entities; its only tracking is the event sent when the CTA
     * dialog opens.
     */
    override fun trackGAData(): GAEntity? {
        return null
    }

    override fun trackGAListData(): ArrayList<GAEntity>? {
        return null
    }

    override fun trackHorizontalScrollGAData(gaEntities: ArrayList<GAEntity?>?) {
    }

    override fun getItemType(): Int {
        return AppConstant.StoreFrontItemIds.TYPE_FOOTER
    }

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener) {}
}
