/*
 * Builds and binds one notification alert card in a storefront list. getView stores the activity,
 * inflates the card layout, derives the image height from the device width and then calls
 * setDataInUI. setDataInUI fills the texts, hides empty parts, sizes the image, lays the text
 * section over the image's lower part and wires the click to a deep link. setDataInUI relies on
 * the view and activity set by getView, so getView has to run first for anything to be drawn;
 * trackGAData chooses product or promotion tracking from the item's tracking type.
 */
package com.mellatra.nearbuymobile.feature.discovery.notificationcenter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.view.NB_TextView

import java.util.ArrayList

class NotificationAlertCardItem(private var item: ItemModel?) : SFItem {

    /**
     * Device width, read once when the item is constructed; it is the base for the image height.
     */
    private var screenWith: Int = 0
    /**
     * Only assigned when the text section's layout params are FrameLayout.LayoutParams, and reused
     * on every bind.
     */
    private lateinit var layoutParam: FrameLayout.LayoutParams
    private var activity: Activity? = null
    private var view: View? = null
    private var factor: Float = 0.toFloat()
    /**
     * Image height, computed in getView as screenWith * factor and truncated; for example 1080 *
     * 0.7111 gives 768.
     */
    private var height: Int = 0

    init {
        screenWith = DeviceInfo.get(activity).width
        // image height as a fraction of the screen width
        factor = 0.7111111111111111.toFloat()
    }

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener?) { }

    /**
     * The activity is stored before binding because setDataInUI needs it for resources, image
     * loading and tracking; the layout is inflated without a parent.
     */
    override fun getView(layoutInflater: LayoutInflater?, activity: Activity?): View? {
        this.activity = activity
        view = layoutInflater?.inflate(R.layout.notification_alert_card, null)
        height = (screenWith * factor).toInt()
        setDataInUI(item)
        return view
    }

    override fun trackGAData(): GAEntity? {
        // Product tracking is used only when trackingType equals "PRODUCT" ignoring case; null,
        // empty or any other value falls through to promotion tracking.
        return if (!item?.trackingType.isNullOrEmpty() && item?.trackingType.equals("PRODUCT", ignoreCase = true)) {
            AppTracker.getTracker(activity).trackSFProduct(item)
        } else {
            AppTracker.getTracker(activity).trackSFPromotion(item)
        }
    }

    override fun trackGAListData(): ArrayList<GAEntity>? {
        return null
    }

    override fun trackHorizontalScrollGAData(gaEntities: ArrayList<GAEntity>?) {
        // no implementation for now
    }

    /**
     * A null model changes nothing; a non-null model replaces item even when no view is inflated
     * yet, in which case nothing else happens.
     */
    override fun setDataInUI(itemModel: ItemModel?) {
        if (itemModel != null) {
            item = itemModel
            val notificationCard = view
            if (notificationCard != null) {
                val imageUrl = itemModel.imageUrl

                @Suppress("IGNORE_ANNOTATIONS")
                val notificationImageView = notificationCard.findViewById<View>(R.id.notificationImage) as ImageView?

                @Suppress("IGNORE_ANNOTATIONS")
                val notificationTitleView = notificationCard.findViewById<View>(R.id.notificationTitle) as NB_TextView?

                @Suppress("IGNORE_ANNOTATIONS")
                val notificationSubTitleView = notificationCard.findViewById<View>(R.id.notificationSubtitle) as NB_TextView?

                @Suppress("IGNORE_ANNOTATIONS")
                val newTagTextView = notificationCard.findViewById<View>(R.id.notificationNewTag) as NB_TextView?

                @Suppress("IGNORE_ANNOTATIONS")
                val timingTextView = notificationCard.findViewById<View>(R.id.notificationTimingsText) as NB_TextView?

                notificationImageView?.visibility = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Each text view is set to GONE when its text is null or empty so it takes no
                // space, while the new tag follows isNew alone.
                notificationTitleView?.visibility = if (itemModel.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                notificationSubTitleView?.visibility = if (itemModel.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                newTagTextView?.visibility = if (itemModel.isNew) View.VISIBLE else View.GONE
                timingTextView?.visibility = if (itemModel.timingsText.isNullOrEmpty()) View.GONE else View.VISIBLE
                val notificationTextSectionView: RelativeLayout
                // With an image, the text section gets a flat white background and sits over the
                // image; without one, it gets the rounded grey-bordered drawable instead.
                if (!imageUrl.isNullOrEmpty()) {
                    notificationTextSectionView = notificationCard.findViewById<View>(R.id.notifyTextSection) as RelativeLayout
                    val layoutBg: Int? = activity?.resources?.getColor(R.color.white)
                    
                    // Requires getView to have set a non-null activity, since the colour is looked
                    // up through it.
                    notificationTextSectionView.setBackgroundColor(layoutBg!!)
                    AppUtil.getInstance().loadImageGlide(activity, itemModel.imageUrl, notificationCard.findViewById<View>(R.id.notificationImage) as ImageView?,
                            R.drawable.placeholder)
                } else {
                    notificationTextSectionView = notificationCard.findViewById<View>(R.id.notifyTextSection) as RelativeLayout
                    val layoutBg = activity?.resources?.getDrawable(R.drawable.rounded_white_greyborder)
                    notificationTextSectionView.background = layoutBg
                }
                notificationTitleView?.text = itemModel.title
                notificationSubTitleView?.text = itemModel.subtitle
                timingTextView?.text = itemModel.timingsText
                // The height is applied even when the image is hidden, and the layout must contain
                // notificationImage for this to succeed.
                notificationImageView!!.layoutParams.height = height
                @Suppress("IGNORE_ANNOTATIONS")
                val cardView = notificationCard.findViewById<View>(R.id.cvParent) as CardView
                // Corner radius is 0 dp when cutAllMargin is set, otherwise 3 dp, converted to
                // pixels with the activity's resources.
                cardView.radius = if (itemModel.cutAllMargin) AppUtil.dpToPx(0F, activity!!.resources).toFloat()
                else AppUtil.dpToPx(3F, activity!!.resources).toFloat()
                val notifyTextSection: RelativeLayout = notificationCard.findViewById<View>(R.id.notifyTextSection) as RelativeLayout
                // With an image, the text section starts at 70% of the image height and is at
                // least 30% tall, so it covers the image's lower part; for a height of 768 that
                // gives a top margin of 538 and a minimum height of 230.
                if (notifyTextSection.layoutParams is FrameLayout.LayoutParams) {
                    layoutParam = notifyTextSection.layoutParams as FrameLayout.LayoutParams
                    if (!imageUrl.isNullOrEmpty()) {
                        layoutParam.topMargin = Math.round((0.7 * height)).toInt()
                        notifyTextSection.minimumHeight = Math.round((0.3 * height)).toInt()
                    } else {
                        layoutParam.topMargin = 0
                    }
                    notifyTextSection.layoutParams = layoutParam
                }
                // Right padding widens from 10 dp to 27 dp when the new tag is shown; the other
                // sides stay at 10 dp.
                if(itemModel.isNew) {
                    notifyTextSection.setPadding(AppUtil.dpToPx(10F, activity!!.resources),
                            AppUtil.dpToPx(10F, activity!!.resources),
                            AppUtil.dpToPx(27F, activity!!.resources),
                            AppUtil.dpToPx(10F, activity!!.resources))
                }else {
                    notifyTextSection.setPadding(AppUtil.dpToPx(10F, activity!!.resources),
                            AppUtil.dpToPx(10F, activity!!.resources),
                            AppUtil.dpToPx(10F, activity!!.resources),
                            AppUtil.dpToPx(10F, activity!!.resources))
                }
                // A click does nothing without a deep link; otherwise the navigation label is set
                // first, from gaNavigation or "alerts" when that is empty, and then the link is
                // opened.
                notificationCard.setOnClickListener(View.OnClickListener {
                    val deepLink = itemModel.deepLink
                    if (deepLink != null) {
                        if (AppUtil.isNotNullOrEmpty(itemModel.gaNavigation)) {
                            AppTracker.getTracker(activity).setNavigation(itemModel.gaNavigation)
                        } else {
                            AppTracker.getTracker(activity).setNavigation("alerts")
                        }
                        AppUtil.openDeepLink(activity, deepLink)
                    }
                })
            }
        }
    }

    override fun getItemType(): Int {
        // Type id by which the storefront list identifies this card.
        return AppConstant.StoreFrontItemIds.TYPE_NOTIFICATION_ALERT
    }

}
