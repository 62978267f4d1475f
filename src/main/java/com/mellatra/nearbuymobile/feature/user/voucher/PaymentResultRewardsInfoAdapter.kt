/*
 * Shows a list of reward info entries, each one inflated from the same row layout. The inner
 * holder fills in the title, subtitle and icon from the model, and styles a "know more" text from
 * the model's cta. Tapping that text passes the cta to KotlinUtils.onKnowMoreClick. The holder is
 * an inner class, so it reads the adapter's dialogFragment field directly.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import android.app.Activity
import android.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.RewardsEBACommonModel
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class PaymentResultRewardsInfoAdapter(
    private val rewardsInfoList: ArrayList<RewardsEBACommonModel>,
    val activity: Activity?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This field is shared by the know-more click on every row.
     */
    private var dialogFragment: DialogFragment? = null

    /**
     * The inflater is created on the first onCreateViewHolder call and reused for all later rows.
     */
    val layoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the list itself.
        val view = layoutInflater.inflate(R.layout.item_rewards_info_list, viewGroup, false)
        return RewardsInfoListingViewHolder(view, activity)
    }

    override fun getItemCount(): Int = rewardsInfoList.size

    /**
     * The cast holds because onCreateViewHolder returns this holder type for every viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RewardsInfoListingViewHolder).bindView(rewardsInfoList[position], position)
    }

    inner class RewardsInfoListingViewHolder(
        val mainView: View,
        val activity: Activity?
    ) : RecyclerView.ViewHolder(mainView) {
        /**
         * A null item skips all binding, so a recycled row keeps whatever it showed for its
         * earlier item.
         */
        fun bindView(rewardInfoItem: RewardsEBACommonModel?, position: Int) {
            rewardInfoItem?.let {
                mainView.findViewById<NB_TextView>(R.id.tvTitle).apply {
                    KotlinUtils.safeAssignObject(this, rewardInfoItem.title)
                }
                mainView.findViewById<NB_TextView>(R.id.tvSubtitle).apply {
                    KotlinUtils.safeAssignObject(this, rewardInfoItem.subTitle)
                }

                val imageView = mainView.findViewById<ImageView>(R.id.ivIcon)
                KotlinUtils.loadImageFromObject(imageView , rewardInfoItem.icon)
                mainView.findViewById<NB_TextView>(R.id.tvKnowMore).apply {
                    // The cta title is shown in bold, using the cta's textColor when it has one
                    // and grey_n otherwise.
                    KotlinUtils.safeAssign(this, rewardInfoItem.cta?.title, color = rewardInfoItem.cta?.textColor, defaultColor = R.color.grey_n, isBold = true)
                }
                // Without an activity the tap does nothing.
                mainView.findViewById<NB_TextView>(R.id.tvKnowMore).setOnClickListener {
                    activity?.let { activity ->
                        KotlinUtils.onKnowMoreClick(activity, rewardInfoItem.cta, null, dialogFragment)
                    }
                }
            }
        }
    }
}
