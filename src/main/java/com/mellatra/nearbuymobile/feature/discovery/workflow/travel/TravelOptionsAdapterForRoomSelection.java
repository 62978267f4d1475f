/*
 * Supplies one row per DealOption for the room selection list. Each row shows the title and,
 * unless the option is unavailable, its price, cut-off value, saving and short cancellation
 * policy. getView reuses rows through the tag on convertView, and the inner ViewHolder's bindTo
 * sets the text and visibility of the data-bound row.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemTravelOptionOnRoomSelectionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class TravelOptionsAdapterForRoomSelection extends BaseAdapter {

    private Context context;
    private ArrayList<DealOption> options;

    private LayoutInflater inflater;

    public TravelOptionsAdapterForRoomSelection(Context context, ArrayList<DealOption> options) {
        this.context = context;
        this.options = options;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder view;
        // A fresh row is inflated and its holder stored as the view's tag; recycled rows fetch
        // that holder back instead of inflating again.
        if (convertView == null) {
            ItemTravelOptionOnRoomSelectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_travel_option_on_room_selection, parent, false);
            view = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(view);
        } else
            view = (ViewHolder) convertView.getTag();

        view.bindTo(options.get(position));
        return convertView;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemTravelOptionOnRoomSelectionBinding mBinding;

        public ViewHolder(ItemTravelOptionOnRoomSelectionBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(DealOption option) {
            mBinding.tvOfferTitle.setText(option.title);

            // An option counts as unavailable when it is sold out, closed or has any non-null
            // sold-out text; in that case the price block, per-night text and saving message are
            // hidden.
            if (option.isSoldOut || (option.isClosed || option.soldOutText != null)) {
                mBinding.llPrice.setVisibility(View.GONE);
                mBinding.tvTxtPerNight.setVisibility(View.GONE);
                mBinding.tvSaveMsg.setVisibility(View.GONE);
            } else {
                mBinding.llPrice.setVisibility(View.VISIBLE);
                if (option.amountDescriptionText != null) {
                    mBinding.tvTxtPerNight.setVisibility(View.VISIBLE);
                    mBinding.tvTxtPerNight.setText(option.amountDescriptionText);
                } else
                    mBinding.tvTxtPerNight.setVisibility(View.GONE);

                // A null isMrpVisible is treated as visible. The cut-off value and saving show
                // only when the value amount exceeds the price amount. For value 5000 and price
                // 3500, the cut-off shows the rs string with the formatted 5000, and the saving
                // shows savePriceText, the rs string and the formatted 1500. Equal amounts hide
                // both.
                if ((option.isMrpVisible == null || option.isMrpVisible) && Double.compare(option.value.amount, option.price.amount) > 0) {
                    mBinding.tvCutOffPrice.setVisibility(View.VISIBLE);
                    mBinding.tvCutOffPrice.setText(context.getString(R.string.rs) + " " + AppUtil.getFormattedPrice(option.value.amount.doubleValue()));
                    mBinding.tvSaveMsg.setVisibility(View.VISIBLE);
                    mBinding.tvSaveMsg.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().savePriceText + " " + context.getString(R.string.rs) + " " + AppUtil.getFormattedPrice(option.value.amount.doubleValue() - option.price.amount.doubleValue()));
                } else {
                    mBinding.tvCutOffPrice.setVisibility(View.GONE);
                    mBinding.tvSaveMsg.setVisibility(View.GONE);
                }

                if (option.cancellationPolicyShort != null) {
                    mBinding.tvInclusion.setVisibility(View.VISIBLE);
                    mBinding.tvInclusion.setText(option.cancellationPolicyShort);
                } else
                    mBinding.tvInclusion.setVisibility(View.GONE);

                // The price line is set only for available options; value.amount and price.amount
                // are unboxed here and in the comparison above, so both must be non-null.
                mBinding.tvPrice.setText(context.getString(R.string.rs) + " " + AppUtil.getFormattedPrice(option.price.amount.doubleValue()));
            }
        }
    }
}
