/*
 * Lists a travel deal's options as selectable rows in an AdapterView, one DealOption per row.
 * getView inflates the item layout through data binding only when no recycled view is offered,
 * stores a ViewHolder in the view's tag and then calls bindTo. bindTo sets every conditional view
 * on each call, because a recycled row still shows the previous option's state. The know-more link
 * opens MerchantDescriptionActivity for a result, so the context passed in must be an Activity.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemTravelOptionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class TravelOptionsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<DealOption> options;
    private LayoutInflater inflater;
    private MerchantDetail merchant;

    public TravelOptionsAdapter(Context context, ArrayList<DealOption> dealOptions, MerchantDetail merchant) {
        this.context = context;
        this.options = dealOptions;
        this.merchant = merchant;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return options.size();
    }

    public Object getItem(int position) {
        return options.get(position);
    }

    public long getItemId(int position) {
        // The list position doubles as the row id, so ids change if the options are reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TravelOptionsAdapter.ViewHolder holder;
        // A null convertView means there is no view to recycle. The layout is inflated with
        // attachToRoot false so the parent attaches it, and the holder is kept in the tag for
        // later reuse.
        if (convertView == null) {
            ItemTravelOptionBinding itemCalendarBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_travel_option, parent, false);
            holder = new TravelOptionsAdapter.ViewHolder(itemCalendarBinding);
            convertView = itemCalendarBinding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (TravelOptionsAdapter.ViewHolder) convertView.getTag();
        }
        holder.bindTo(options.get(position));
        return convertView;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTravelOptionBinding mBinding;

        public ViewHolder(ItemTravelOptionBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }


        public void bindTo(final DealOption dealOption) {
            mBinding.tvOfferTitle.setText(dealOption.title);
            // isSelected is a Boolean, and null counts as unselected.
            if (dealOption.isSelected != null && dealOption.isSelected) {
                mBinding.ivSelectionButton.setBackgroundResource(R.drawable.radio_button_selected);
            } else {
                mBinding.ivSelectionButton.setBackgroundResource(R.drawable.radio_button_green_unselected);
            }

            // The inclusions block is hidden only when both the short cancellation policy and the
            // know-more label are null. Otherwise each of its two texts is shown or hidden
            // independently.
            if (dealOption.knowMoreLabel == null && dealOption.cancellationPolicyShort == null) {
                mBinding.llInclusions.setVisibility(View.GONE);
            } else {
                mBinding.llInclusions.setVisibility(View.VISIBLE);
                if (dealOption.cancellationPolicyShort != null) {
                    mBinding.tvInclusion.setVisibility(View.VISIBLE);
                    mBinding.tvInclusion.setText(dealOption.cancellationPolicyShort);
                } else {
                    mBinding.tvInclusion.setVisibility(View.GONE);
                }

                if (dealOption.knowMoreLabel != null) {
                    mBinding.tvMoreInclusions.setVisibility(View.VISIBLE);
                    mBinding.tvMoreInclusions.setText(dealOption.knowMoreLabel);
                    mBinding.tvMoreInclusions.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When optionDetails is null the tap does nothing. The cast requires
                            // the adapter's context to be an Activity, which receives the result
                            // under the cancellation request code.
                            if (dealOption.optionDetails != null) {
                                Intent intent = new Intent(context, MerchantDescriptionActivity.class);
                                intent.putExtra("know_more_description", dealOption.optionDetails);
                                ((Activity) context).startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_CANCELLATION_SET_DATES);
                            }
                        }
                    });

                } else {
                    mBinding.tvMoreInclusions.setVisibility(View.GONE);
                }
            }

            // In the unavailable branch, any of sold out, closed or a non-null sold-out text hides
            // the price views and replaces the radio background set earlier. This block must stay
            // after the selection step, or a sold-out row could appear selected.
            if (dealOption.isSoldOut || dealOption.isClosed || dealOption.soldOutText != null) {
                mBinding.parentItemTravelOption.setBackgroundResource(R.color.white);
                if (dealOption.soldOutText != null) {
                    mBinding.tvSoldoutMinNightRequired.setVisibility(View.VISIBLE);
                    mBinding.tvSoldoutMinNightRequired.setText(dealOption.soldOutText);
                } else {
                    mBinding.tvSoldoutMinNightRequired.setVisibility(View.GONE);
                }
                mBinding.llPrice.setVisibility(View.GONE);
                mBinding.tvTxtPerNight.setVisibility(View.GONE);
                mBinding.tvSaveMsg.setVisibility(View.GONE);
                mBinding.tvInfo.setVisibility(View.GONE);
                mBinding.tvTaxDisclaimer.setVisibility(View.GONE);
                mBinding.ivSelectionButton.setBackgroundResource(R.drawable.radio_button_grey_unselected);

            } else {
                // The available branch restores what the unavailable branch hid, because the row
                // may be a recycled sold-out one.
                mBinding.parentItemTravelOption.setBackgroundResource(R.drawable.ripple_card_item);
                mBinding.tvSoldoutMinNightRequired.setVisibility(View.GONE);
                mBinding.llPrice.setVisibility(View.VISIBLE);
                mBinding.tvTaxDisclaimer.setVisibility(View.VISIBLE);
                if (dealOption.amountDescriptionText != null) {
                    mBinding.tvTxtPerNight.setVisibility(View.VISIBLE);
                    mBinding.tvTxtPerNight.setText(dealOption.amountDescriptionText);

                } else {
                    mBinding.tvTxtPerNight.setVisibility(View.GONE);
                }
                if (dealOption.infoText != null) {
                    mBinding.tvInfo.setVisibility(View.VISIBLE);
                    mBinding.tvInfo.setText(dealOption.infoText);

                } else {
                    mBinding.tvInfo.setVisibility(View.GONE);
                }

                // The struck-through value and the saving appear when isMrpVisible is null or true
                // and value exceeds price. For example, a value of 1500 and a price of 1200 show
                // the formatted 1500 as the cut-off price and a saving of 1500 − 1200 = 300,
                // prefixed by savePriceText and the rs string. Equal amounts hide both views.
                if ((dealOption.isMrpVisible == null || dealOption.isMrpVisible) && (Double.compare(dealOption.value.amount, dealOption.price.amount) > 0)) {
                    mBinding.tvCutOffPrice.setVisibility(View.VISIBLE);
                    mBinding.tvCutOffPrice.setText(context.getString(R.string.rs) + " " +
                            AppUtil.getFormattedPrice(dealOption.value.amount));
                    mBinding.tvSaveMsg.setVisibility(View.VISIBLE);
                    mBinding.tvSaveMsg.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().savePriceText + " " +
                            context.getString(R.string.rs) + " " + AppUtil.getFormattedPrice((dealOption.value.amount -
                            dealOption.price.amount)));
                } else {
                    mBinding.tvCutOffPrice.setVisibility(View.GONE);
                    mBinding.tvSaveMsg.setVisibility(View.GONE);
                }
                // The selling price is set on every available row, after the cut-off check, using
                // the same rs-string prefix and AppUtil formatting.
                mBinding.tvPrice.setText(context.getString(R.string.rs) + " " +
                        AppUtil.getFormattedPrice(dealOption.price.amount));
            }
        }
    }
}
