/*
 * Builds the rows of a payment-method list for a RecyclerView from a list of PaymentMethodItem.
 * getItemViewType turns each item's itemType into its id. onCreateViewHolder maps that id to a
 * layout and a holder class. onBindViewHolder hands the item at the same position, the activity
 * and one shared view model to that holder. The adapter only reads the list it is given, so a
 * caller that changes the list must notify the adapter for the rows to update.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.PaymentMethodScreenTypes
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.toPx

const val DRAWABLE_RIGHT = 2

class PaymentMethodsAdapter(private val paymentMethods: ArrayList<PaymentMethodItem>,
                            val activity: Activity, val layoutManager: LinearLayoutManager) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(activity) }
    /**
     * This one instance is passed to every saved-card holder, so all saved-card rows see the same
     * LiveData value.
     */
    private val collapseNotifier = MutableLiveData<PaymentMethodItem>()
    /**
     * This is resolved on the first bind, not at construction. The cast needs the activity to be a
     * FragmentActivity, or it throws ClassCastException. The returned instance is scoped to the
     * activity, so every holder shares it with any other code that asks for it from the same
     * activity.
     */
    private val viewModel by lazy {
        activity.let {
            ViewModelProviders.of(it as FragmentActivity).get(PaymentViewModel::class.java)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates with the parent but without attaching, which lets RecyclerView add
        // the view itself while the parent still supplies LayoutParams.
        return when (viewType) {
            PaymentMethodScreenTypes.HEADER.id -> {
                val view = layoutInflater.inflate(R.layout.payment_page_header_item, parent, false)
                HeaderHolder(view)
            }
            PaymentMethodScreenTypes.ALERT_CARD.id -> {
                val view = layoutInflater.inflate(R.layout.item_payment_alert_card, parent, false)
                AlertCardHolder(view)
            }
            PaymentMethodScreenTypes.INFO_CARD.id -> {
                val view = layoutInflater.inflate(R.layout.item_payment_info_card, parent, false)
                InfoCardHolder(view)
            }
            PaymentMethodScreenTypes.BANNER.id -> {
                val view = layoutInflater.inflate(R.layout.item_payment_banner_card, parent, false)
                BannerHolder(view)
            }
            PaymentMethodScreenTypes.LEFT_IMAGE_INFO.id -> {
                val view = layoutInflater.inflate(R.layout.item_payment_left_image_info_card, parent, false)
                LeftImageInfoHolder(view)
            }
            PaymentMethodScreenTypes.PAYMENT_MODE_CARD.id -> {
                val view = layoutInflater.inflate(R.layout.item_payment_mode_card, parent, false)
                PaymentModeHolder(view)
            }
            PaymentMethodScreenTypes.PAYMENT_MODE_CARD_V2.id -> {
                val view = layoutInflater.inflate(R.layout.item_payment_mode_v2_card, parent, false)
                PaymentModeV2Holder(view)
            }
            PaymentMethodScreenTypes.SAVED_CARD.id -> {
                val view = layoutInflater.inflate(R.layout.item_payment_saved_card, parent, false)
                NewSavedCardHolder(view)
            }
            PaymentMethodScreenTypes.MULTI_IMAGE_CARD.id -> {
                val view = layoutInflater.inflate(R.layout.item_payment_multi_image_card, parent, false)
                MultiImageHolder(view)
            }
            PaymentMethodScreenTypes.SEPARATOR.id -> {
                // Separator height is overridden to 10dp
                layoutInflater.inflate(R.layout.separator_15dp_backgroundcolor, parent, false).let {
                    // layoutParams is non-null here only because inflate was given the parent. The
                    // value set replaces whatever height the layout file declares.
                    it.layoutParams.height = 10f.toPx(activity).toInt()
                    SeparatorCardHolder(it)
                }
            }
            else -> {
                // This is the fallback for any id that no branch matches, including the 0 that
                // getItemViewType returns for a null itemType when no listed type uses that id.
                // The result is a bare, empty View.
                EmptyCardHolder(View(activity))
            }
        }
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null itemType maps to 0, so such an item goes through the same when-checks as every
        // other id and lands in the fallback unless some listed type uses 0.
        return paymentMethods[position].itemType?.id ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator and empty holders match no branch, so they receive no data. Adding a new
        // holder type therefore needs a branch here as well as in onCreateViewHolder.
        when (holder) {
            is HeaderHolder -> {
                holder.setData(paymentMethods[position], activity, viewModel)
            }
            is AlertCardHolder -> {
                holder.setData(paymentMethods[position], activity, viewModel)
            }
            is InfoCardHolder -> {
                holder.setData(paymentMethods[position], activity, viewModel)
            }
            is BannerHolder -> {
                holder.setData(paymentMethods[position], activity, viewModel)
            }
            is LeftImageInfoHolder -> {
                holder.setData(paymentMethods[position], activity, viewModel)
            }
            is PaymentModeHolder -> {
                holder.setData(paymentMethods[position], activity, viewModel)
            }
            is PaymentModeV2Holder -> {
                holder.setData(paymentMethods[position], activity, viewModel)
            }
            is NewSavedCardHolder -> {
                // The saved-card holder is the only one that also receives the shared
                // collapseNotifier.
                holder.setData(paymentMethods[position], activity, viewModel, collapseNotifier)
            }
            is MultiImageHolder -> {
                holder.setData(paymentMethods[position], activity, viewModel)
            }
        }
    }

}
